/*
 * A Gson TypeToken subclass that captures User for deserialization.
 */
package app.api

import com.google.gson.reflect.TypeToken
import valrivan.steven.datamodels.User

class UserTypeToken: TypeToken<User>()

/*
 * A Gson TypeToken subclass that captures plain String for deserialization.
 */
package app.api

import com.google.gson.reflect.TypeToken

class StringTypeToken: TypeToken<String>()

/*
 * A Gson TypeToken subclass that captures FilterRequest for deserialization.
 */
package app.api

import com.google.gson.reflect.TypeToken
import valrivan.steven.datamodels.FilterRequest

class FilterRequestTypeToken: TypeToken<FilterRequest>()

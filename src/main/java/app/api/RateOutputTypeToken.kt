/*
 * A Gson TypeToken subclass that captures GetRateOutput for deserialization.
 */
package app.api

import com.google.gson.reflect.TypeToken
import valrivan.steven.datamodels.GetRateOutput

class RateOutputTypeToken: TypeToken<GetRateOutput>()

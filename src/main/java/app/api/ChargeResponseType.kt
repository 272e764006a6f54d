package app.api

import com.google.gson.reflect.TypeToken
import valrivan.steven.datamodels.ChargeResponseDataModel

/**
 * Subclass with no members that fixes TypeToken's type argument to ChargeResponseDataModel.
 */
class ChargeResponseType : TypeToken<ChargeResponseDataModel>()

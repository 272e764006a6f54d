package app.api

import j.p.d.z.a_2
import valrivan.steven.datamodels.ChargeResponseDataModel

/**
 * Subclass with no members that fixes a_2's type argument to ChargeResponseDataModel.
 */
class ChargeResponseType : a_2<ChargeResponseDataModel>()

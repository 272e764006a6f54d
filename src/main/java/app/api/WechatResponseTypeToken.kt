package app.api

import j.p.d.z.a_2
import valrivan.steven.datamodels.WechatResponseData

/**
 * Concrete subclass, so WechatResponseData stays in its generic superclass signature.
 */
class WechatResponseTypeToken: a_2<WechatResponseData>()

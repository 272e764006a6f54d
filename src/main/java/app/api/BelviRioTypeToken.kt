package app.api

import j.p.d.z.a_2
import valrivan.steven.datamodels.BelviRioResp

/**
 * A concrete subclass keeps BelviRioResp in its generic superclass signature.
 */
class BelviRioTypeToken : a_2<BelviRioResp>()

package app.api

import j.p.d.z.a_2
import valrivan.steven.datamodels.GetRateOutput

/**
 * Concrete subclass, so GetRateOutput stays in its generic superclass signature.
 */
class RateOutputTypeTokenAlt: a_2<GetRateOutput>()

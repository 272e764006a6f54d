package app.api

import j.p.d.z.a_2
import valrivan.steven.datamodels.FilterRequest

/**
 * Concrete subclass, so FilterRequest stays in its generic superclass signature.
 */
class FilterRequestTypeToken: a_2<FilterRequest>()

package app.api

import j.p.d.z.a_2
import valrivan.steven.datamodels.ConfirmResult

/**
 * A concrete subclass keeps ConfirmResult in its generic superclass signature.
 */
class ConfirmResultTypeToken : a_2<ConfirmResult>()

package app.api

import j.p.d.z.a_2
import valrivan.steven.datamodels.ConfirmResult

/**
 * Subclass with no members that fixes a_2's type argument to ConfirmResult.
 */
class ConfirmResultType : a_2<ConfirmResult>()

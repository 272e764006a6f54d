package app.api

import j.p.d.z.a_2
import valrivan.steven.datamodels.ResultSmsCode

/**
 * Subclass with no members that fixes a_2's type argument to ResultSmsCode.
 */
class ResultSmsCodeType : a_2<ResultSmsCode>()

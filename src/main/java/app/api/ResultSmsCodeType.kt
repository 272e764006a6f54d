package app.api

import com.google.gson.reflect.TypeToken
import valrivan.steven.datamodels.ResultSmsCode

/**
 * Subclass with no members that fixes TypeToken's type argument to ResultSmsCode.
 */
class ResultSmsCodeType : TypeToken<ResultSmsCode>()

package app.api

import com.google.gson.reflect.TypeToken
import valrivan.steven.datamodels.ConfirmResult

/**
 * Subclass with no members that fixes TypeToken's type argument to ConfirmResult.
 */
class ConfirmResultType : TypeToken<ConfirmResult>()

package app.api

import com.google.gson.reflect.TypeToken
import valrivan.steven.datamodels.BelviRioResp

/**
 * Subclass with no members that fixes TypeToken's type argument to BelviRioResp.
 */
class BelviRioRespType : TypeToken<BelviRioResp>()

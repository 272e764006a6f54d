package app.api

import com.google.gson.reflect.TypeToken
import valrivan.steven.datamodels.BelviRioResp

/**
 * A concrete subclass keeps BelviRioResp in its generic superclass signature.
 */
class BelviRioTypeToken : TypeToken<BelviRioResp>()

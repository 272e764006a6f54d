/*
 * A Gson TypeToken subclass that captures WechatResponseData for deserialization.
 */
package app.api

import com.google.gson.reflect.TypeToken
import valrivan.steven.datamodels.WechatResponseData

class WechatResponseTypeToken: TypeToken<WechatResponseData>()

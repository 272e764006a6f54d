package app.api

import com.google.gson.reflect.TypeToken

import valrivan.steven.datamodels.BelviRioResp

//BelviRioRespTypeToken
class BelviRioRespTypeToken:TypeToken<BelviRioResp>()

package app.api

import com.google.gson.reflect.TypeToken

import valrivan.steven.datamodels.LoginResp

// Captures the generic LoginResp type for deserialization
class LoginRespTypeToken : TypeToken<LoginResp?>()

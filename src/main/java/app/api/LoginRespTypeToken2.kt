/*
 * Subclassing Gson's TypeToken captures LoginResp as a type for deserialization.
 */
package app.api

import com.google.gson.reflect.TypeToken

import valrivan.steven.datamodels.LoginResp

class LoginRespTypeToken2:TypeToken<LoginResp>()

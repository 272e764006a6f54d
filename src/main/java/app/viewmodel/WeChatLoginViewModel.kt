/*
 * Starts a WeChat login by sending an authorization request through the WeChat SDK. The SDK API
 * object is created and registered once, kept on the application, and reused by later calls. If
 * WeChat is not installed, a toast is shown instead.
 */
package app.viewmodel

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ServerConfig
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.galsavo.taptotcn.R
import valrivan.steven.application.ValrivanApplication

class WeChatLoginViewModel : ViewModel() {
    private val resultHolder by lazy { MutableLiveData<Intent>() }

    fun loginWithWeChat(
        activity: Activity
    ) {
        val application = activity.application as ValrivanApplication
        // Creating it lazily on the application keeps one registered API instance across
        // activities and view model instances.
        if (application.weChatApi == null){
            application.weChatApi = WXAPIFactory.createWXAPI(activity, ServerConfig.wechatAppId, true)
            application.weChatApi?.registerApp(ServerConfig.wechatAppId)
        }
        // Comparing with false lets a null API fall through to the else branch, where the safe
        // calls turn sendReq into a no-op.
        if (application.weChatApi?.isWXAppInstalled == false){
            Toast.makeText(activity, activity.getString(R.string.wx_not_installed), Toast.LENGTH_SHORT).show()
        }else{
            // Scope and state are fixed strings sent with every request.
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_xb_live_state"
            application.weChatApi?.sendReq(req)
        }
    }
}

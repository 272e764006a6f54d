/*
 * Receives the WeChat authorization result and turns its code into an app session. The WeChat
 * SDK's handleIntent, called from onResume and onNewIntent, dispatches back to onReq or onResp.
 * The ERR_OK branch of onResp passes the SendAuth code to loginWithWechatCode. That method
 * exchanges the code through ApiClient2, stores the returned id and token, and opens
 * PersonalInfoCheckingActivity.
 */
package com.galsavo.taptotcn.wxapi

import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.galsavo.taptotcn.R
import app.api.ApiClient2
import app.api.Observer
import app.exceptions.ApiErrorException
import valrivan.steven.activities.PersonalInfoCheckingActivity
import valrivan.steven.application.ValrivanApplication
import valrivan.steven.datamodels.WechatResponseData

class WXEntryActivity: AppCompatActivity(), IWXAPIEventHandler {
    /**
     * Set from the response in onResp before the ERR_OK branch reads it.
     */
    var authCode: String? = null
    /**
     * Assigned in onResume and null before that, so onNewIntent's safe call does nothing until the
     * first resume.
     */
    var valrivanApplication: ValrivanApplication? = null

    private fun loginWithWechatCode(code: String){
        // ApiClient2.wechatLogin reports the outcome to this observer through onNext or onError.
        ApiClient2.getInstance().wechatLogin(this, code, object : Observer<WechatResponseData> {
            override fun onNext(data: WechatResponseData) {
                val token = data.token
                val id = data.id
                // The returned id and token go to ApiClient2.login before the next screen starts.
                ApiClient2.getInstance().login(id, token)

                val intent = Intent(this@WXEntryActivity, PersonalInfoCheckingActivity::class.java)
                intent.putExtra("directly", true)
                startActivity(intent)

                this@WXEntryActivity.finish()
            }

            override fun onError(e: Exception) {
                // Double Verification Problem Occurred
                if(e is ApiErrorException && e.code == 418){
                    // Error code 418 gets the fixed double-verification failure text; any other
                    // exception shows its own message.
                    runOnUiThread { Toast.makeText(this@WXEntryActivity, this@WXEntryActivity.getString(R.string.wx_double_verified_failure), Toast.LENGTH_LONG).show() }
                }else{
                    runOnUiThread { Toast.makeText(this@WXEntryActivity, e.message, Toast.LENGTH_LONG).show() }
                }

                // The activity closes after either toast.
                this@WXEntryActivity.finish()
            }
        })
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        valrivanApplication?.weChatApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        // Incoming requests are not handled; the activity simply closes.
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if(resp != null)
            // The cast treats every response as a SendAuth.Resp; its code is kept for the ERR_OK
            // branch.
            authCode = (resp as SendAuth.Resp).code

        // A null resp gives a null errCode, which matches no branch, so the !! below only runs for
        // a non-null response; error codes other than the three listed also match nothing.
        when(resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                loginWithWechatCode(authCode!!)
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                finish()
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        valrivanApplication = (application as ValrivanApplication)
        // Runs on each resume with the activity's current intent, which onNewIntent replaces
        // through setIntent.
        valrivanApplication?.weChatApi?.handleIntent(intent, this)
    }
}

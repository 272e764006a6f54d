/*
 * Drives loading the user and logging in against ApiClient2, and reports results as LiveData. The
 * reported values are the loaded user, a user looked up by invite code, an Intent for the main
 * screen and error messages. login runs two requests in order: loginUser, whose token is stored on
 * the client, then createUser with the id captured by loadUser. loadUser must therefore have set
 * userId, or the non-null assertion fails. Any error text from either request goes to the messages
 * LiveData.
 */
package app.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.sdk.android.man.MANServiceProvider
import app.api.ApiClient2
import app.api.Observer
import app.enums.DisplayMode
import app.util.LoadingDialog
import valrivan.steven.activities.MainEntranceActivity
import valrivan.steven.datamodels.LoginResp
import valrivan.steven.datamodels.User

class LoginViewModel: ViewModel() {

    private val userData by lazy { MutableLiveData<User>() }
    private val inviteUserData by lazy { MutableLiveData<User>() }
    private val intentData by lazy { MutableLiveData<Intent>() }
    private val messageData by lazy { MutableLiveData<String>() }
    private var pollThread: Thread? = null
    private var userId: String? = null

    fun getUser(): LiveData<User>{
        return userData
    }

    fun getIntent(): LiveData<Intent>{
        return intentData
    }

    fun getMessages(): LiveData<String>{
        return messageData
    }

    fun stopThread(){
        // The thread is interrupted and dropped only while it is alive; a thread that has already
        // finished stays referenced.
        pollThread?.let {
            if(it.isAlive){
                pollThread?.interrupt()
                pollThread = null
            }
        }
    }

    fun loadUser(){
        // The id is kept for getUserId and login; a null id skips the fetch entirely.
        userId = ApiClient2.getInstance().memberId
        userId?.let {
            ApiClient2.getInstance().fetchUser(DisplayMode.full, it, object: Observer<User> {
                override fun onNext(data: User) {
                    // The loading dialog is dismissed on both outcomes, but only success publishes
                    // the user.
                    LoadingDialog.dismissLoading()
                    userData.value = data
                }

                override fun onError(e: Exception) {
                    LoadingDialog.dismissLoading()
                }
            })
        }
    }

    fun getUserId(): String?{
        return userId
    }

    fun refreshUser(){
        loadUser()
    }

    override fun onCleared() {
        super.onCleared()
        stopThread()
    }

    /**
     * Starts the lookup and returns the LiveData at once; the user arrives later and may be null,
     * which is published as is.
     */
    fun acceptInvite(inviteCode: String): LiveData<User>?{
        requestInvite(inviteCode)
        return inviteUserData
    }

    private fun requestInvite(inviteCode: String){
        ApiClient2.getInstance().fetchUserByInviteCode(inviteCode, object: Observer<User?> {
            override fun onNext(data: User?) {
                inviteUserData.value = data
            }

            override fun onError(e: Exception) {
                TODO("not implemented")
            }

        })
    }

    fun login(displayName: String, email: String, phone: String?, activity: Activity){
        ApiClient2.getInstance().loginUser(activity, object: Observer<LoginResp> {
            override fun onNext(loginResp: LoginResp) {
                // The token is set on the shared client before createUser is called.
                ApiClient2.getInstance().serverToken = loginResp.token
                ApiClient2.getInstance().createUser(getUserId()!!, displayName, email, phone, object: Observer<String>{
                    override fun onNext(data: String) {
                        // Registration is recorded only when isNew is exactly true; a null value
                        // counts as not new.
                        if(loginResp.isNew == true) {
                            val manAnalytics =
                                MANServiceProvider.getService().getMANAnalytics()
                            manAnalytics.userRegister(getUserId()!!)
                        }
                        val intent = Intent(activity, MainEntranceActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK removes the existing activities, so
                        // going back from the main screen does not return to login.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("welcome_user_dialog", true)
                        intentData.value = intent

                    }

                    override fun onError(e: Exception) {
                        // Falls back to toString when the message is null, so observers always
                        // receive some text.
                        messageData.value = e.message ?: e.toString()
                    }

                })
            }

            override fun onError(e: Exception) {
                messageData.value = e.message ?: e.toString()
            }
        })
    }

    fun trackCampaign(memberId: String, campaign: String){
        // The result of this call is not reported to any LiveData.
        ApiClient2.getInstance().insertReferral(memberId, campaign, null)
    }
}

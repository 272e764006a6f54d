/*
 * Sends a verification code and id to the auth client that ApiClient2 gives for the activity, and
 * turns the callback into LiveData. A LoginResp on success goes to the login result stream and an
 * exception goes to the error stream. Callers read both through getLoginResult and getLoginError
 * as read-only LiveData, and both streams are created lazily on first access.
 */
package app.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import app.api.ApiClient2
import app.api.Observer
import androidx.lifecycle.MutableLiveData
import valrivan.steven.datamodels.LoginResp

class ConfirmCodeViewModel: SmsCodeViewModel() {

    val loginResultLiveData: MutableLiveData<LoginResp> by lazy(LoginResultLiveDataFactory)


    /**
     * Both outcomes use postValue, so the callback may run on any thread and observers still get
     * the value on the main thread.
     */
    fun login(activity: Activity, verCode: String, id: String){
        ApiClient2.getInstance().getAuthClient(activity).loginWithVerificationCode(activity, verCode, id, object : Observer<LoginResp> {
            override fun onNext(data: LoginResp) {
                loginResultLiveData.postValue(data)
            }

            override fun onError(e: Exception) {
                errorLiveData.postValue(e)
            }
        })
    }

    object LoginResultLiveDataFactory : Function0<MutableLiveData<LoginResp>> {
        override fun invoke(): MutableLiveData<LoginResp> {
            return MutableLiveData()
        }
    }

    object ErrorLiveDataFactory : Function0<MutableLiveData<Exception>> {
        override fun invoke(): MutableLiveData<Exception> {
            return MutableLiveData()
        }
    }

    val errorLiveData: MutableLiveData<Exception> by lazy(ErrorLiveDataFactory)



    fun getLoginError(): LiveData<Exception> {
        return errorLiveData
    }

    fun getLoginResult(): LiveData<LoginResp> {
        return loginResultLiveData
    }

}

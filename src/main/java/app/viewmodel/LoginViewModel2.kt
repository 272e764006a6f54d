package app.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import app.api.ApiClient2
import app.api.Observer
import c.p.r_2
import valrivan.steven.datamodels.LoginResp

class LoginViewModel2: SmsCodeViewModel() {

    /**
     * Created on first access by LoginResultLiveDataFactory. getLoginResult exposes it only as
     * read-only LiveData.
     */
    val loginResultLiveData: r_2<LoginResp> by lazy(LoginResultLiveDataFactory)


    fun login(activity: Activity, verCode: String, id: String){
        // A successful response goes to loginResultLiveData and a failure goes to errorLiveData,
        // so observers need both to see every outcome.
        ApiClient2.getInstance().getAuthClient(activity).loginWithVerificationCode(activity, verCode, id, object : Observer<LoginResp> {
            override fun onNext(data: LoginResp) {
                loginResultLiveData.a(data)
            }

            override fun onError(e: Exception) {
                errorLiveData.a(e)
            }
        })
    }

    object LoginResultLiveDataFactory : Function0<r_2<LoginResp>> {
        override fun invoke(): r_2<LoginResp> {
            return r_2()
        }
    }

    object ErrorLiveDataFactory : Function0<r_2<Exception>> {
        override fun invoke(): r_2<Exception> {
            return r_2()
        }
    }

    val errorLiveData: r_2<Exception> by lazy(ErrorLiveDataFactory)



    fun getError2(): LiveData<Exception> {
        return errorLiveData
    }

    fun getLoginResult(): LiveData<LoginResp> {
        return loginResultLiveData
    }

}

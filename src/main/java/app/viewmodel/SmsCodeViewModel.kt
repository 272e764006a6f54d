/*
 * Requests an SMS verification code for a phone number and exposes the outcome as two LiveData
 * streams: result for the server reply and error for a failed call. The loading dialog is
 * dismissed only on success.
 */
package app.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient2
import app.api.Observer
import app.util.LoadingDialog
import valrivan.steven.datamodels.ResultSmsCode

open class SmsCodeViewModel : ViewModel() {
    private val resultHolder: MutableLiveData<ResultSmsCode> by lazy {
        MutableLiveData<ResultSmsCode>()
    }

    private val errorHolder: MutableLiveData<Exception> by lazy {
        MutableLiveData<Exception>()
    }

    val error: LiveData<Exception>
        get() = errorHolder

    val result: LiveData<ResultSmsCode>
        get() = resultHolder

    fun requestSmsCode(countryCodeAndPhoneNumber: String, activity: Activity) {
        // The number string is passed on as given, country code included.
        ApiClient2.getInstance().withActivity(activity).requestSmsCode(activity, countryCodeAndPhoneNumber, object : Observer<ResultSmsCode>{
            override fun onNext(data: ResultSmsCode) {
                // The dismissal is posted to the UI thread, so it may run after resultHolder is
                // set below.
                activity.runOnUiThread {
                    LoadingDialog.dismissLoading()
                }
                resultHolder.value = data
            }

            override fun onError(e: Exception) {
                // The loading dialog is left open on this path.
                errorHolder.value = e
            }
        })
    }
}

/*
 * Holds system parameters from a server subscription in a LiveData. Each getSystemParams call
 * cancels any running subscription and opens a new one before returning the LiveData, which is
 * filled as updates arrive.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient2
import app.api.Observer
import com.apollographql.apollo.ApolloSubscriptionCall
import valrivan.steven.datamodels.SystemParams

class SystemParamsViewModel : ViewModel() {
    private var activeCall: ApolloSubscriptionCall<*>? = null


    private val systemParamsLiveData by lazy {
        MutableLiveData<SystemParams>()
    }

    fun getSystemParams(): LiveData<SystemParams> {
        loadSystemParams()
        return getSystemParamsMutable()
    }

    fun loadSystemParams() {
        cancelActiveCall()
        activeCall = ApiClient2.getInstance().subscribeSystem(object : Observer<SystemParams> {
            override fun onNext(data: SystemParams) {
                getSystemParamsMutable().value = data
            }

            // On failure the LiveData keeps its last value.
            override fun onError(e: Exception) {


            }
        })
    }

    fun getSystemParamsMutable(): MutableLiveData<SystemParams> {
        return systemParamsLiveData
    }

    fun cancelActiveCall() {
        activeCall?.cancel()
        // Nulling the reference makes a repeated cancel do nothing.
        activeCall = null
    }

}

/*
 * Decides which profile step to show for the signed-in member and reports whether the network is
 * available. loadProfileStatus stores the member id, sets the step to -1 and the verified flag
 * from connectivity, then calls checkProfile. checkProfile fetches the full user and posts the
 * resulting step.
 */
package app.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import app.api.ApiClient2
import app.enums.DisplayMode
import app.util.CommonUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import valrivan.steven.datamodels.User

class ProfileCheckViewModel(application: Application): AndroidViewModel(application) {


    private var userId: String?=null

    object VerifiedLiveDataFactory : Function0<MutableLiveData<Boolean>> {
        override fun invoke(): MutableLiveData<Boolean> {
            return MutableLiveData()
        }
    }
    val verifiedLiveData: MutableLiveData<Boolean> by lazy(VerifiedLiveDataFactory)

    object StepLiveDataFactory : Function0<MutableLiveData<Int>> {
        override fun invoke(): MutableLiveData<Int> {
            return MutableLiveData()
        }
    }
    val stepLiveData: MutableLiveData<Int> by lazy(StepLiveDataFactory)

    fun getStep(): LiveData<Int> {
        return stepLiveData
    }

    fun getVerified(): LiveData<Boolean> {
        return verifiedLiveData
    }

    /**
     * Step 0 means there is no member id. Step 1 means country, display name and email are all
     * non-null and non-empty, and step 2 means at least one of them is missing; for example, a
     * user whose email is "" gets 2. A fetch error leaves the step unchanged.
     */
    fun checkProfile(){
        val id = userId
        if (id !=null) {
            ApiClient2.getInstance().fetchUser(DisplayMode.full, id, object : app.api.Observer<User>{
                override fun onNext(data: User) {
                    if (data.country == null || data.displayName == null || data.email == null || data.country == "" || data.displayName!!.isEmpty()|| data.email == "") {
                        stepLiveData.postValue(2)
                    }
                    else{
                        stepLiveData.postValue(1)
                    }
                }

                override fun onError(e: Exception) {

                }
            })
        }
        else{
            stepLiveData.setValue(0)
        }
    }

    /**
     * The step is reset to -1 before the check so observers see a pending value. The verified flag
     * reflects only whether the network is connected, and setValue requires the main thread.
     */
    fun loadProfileStatus(activity: Activity){
        userId = ApiClient2.getInstance().memberId
        stepLiveData.setValue(-1)

        if (CommonUtils.isNetworkConnected(getApplication<Application>())) {
            verifiedLiveData.setValue(true)
        } else {
            verifiedLiveData.setValue(false)
        }

        checkProfile()
    }
}

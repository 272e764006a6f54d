package app.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import app.api.ApiClient2
import app.enums.DisplayMode
import app.util.CommonUtils
import c.p.b_2
import c.p.r_2
import valrivan.steven.datamodels.User

class ProfileCheckViewModel(application: Application): b_2(application) {


    private var userId: String?=null

    object VerifiedLiveDataFactory : Function0<r_2<Boolean>> {
        override fun invoke(): r_2<Boolean> {
            return r_2()
        }
    }
    val verifiedLiveData: r_2<Boolean> by lazy(VerifiedLiveDataFactory)

    object StepLiveDataFactory : Function0<r_2<Int>> {
        override fun invoke(): r_2<Int> {
            return r_2()
        }
    }
    val stepLiveData: r_2<Int> by lazy(StepLiveDataFactory)

    fun getStep(): LiveData<Int> {
        return stepLiveData
    }

    fun getVerified(): LiveData<Boolean> {
        return verifiedLiveData
    }

    /**
     * Without a stored userId no fetch is made and the step becomes 0. A fetch error leaves the
     * step unchanged.
     */
    fun checkProfile(){
        val id = userId
        if (id !=null) {
            ApiClient2.getInstance().fetchUser(DisplayMode.full, id, object : app.api.Observer<User>{
                override fun onNext(data: User) {
                    // The profile counts as incomplete (step 2) when any of country, displayName
                    // or email is null or empty. Otherwise it is step 1.
                    if (data.country == null || data.displayName == null || data.email == null || data.country == "" || data.displayName!!.isEmpty()|| data.email == "") {
                        stepLiveData.a(2)
                    }
                    else{
                        stepLiveData.a(1)
                    }
                }

                override fun onError(e: Exception) {

                }
            })
        }
        else{
            stepLiveData.b(0)
        }
    }

    /**
     * userId must be read before checkProfile runs, since a null id gives step 0. The step stays
     * at -1 until the fetch answers. The verified flag reflects network connectivity only.
     */
    fun loadProfileStatus(activity: Activity){
        userId = ApiClient2.getInstance().memberId
        stepLiveData.b(-1)

        if (CommonUtils.isNetworkConnected(application)) {
            verifiedLiveData.b(true)
        } else {
            verifiedLiveData.b(false)
        }

        checkProfile()
    }
}

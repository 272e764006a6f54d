/*
 * Holds a block list as LiveData fed by a server subscription. loadToken (or refresh) must run
 * first to read the member id. subscribeUsers then opens the subscription only if that id is
 * non-null, and each pushed list replaces the observed value. cancelSubscription stops the pushes
 * and clears the stored handle.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloSubscriptionCall
import app.api.ApiClient2
import valrivan.steven.datamodels.User

class BlockListViewModel : ViewModel() {
    private val usersHolder by lazy { MutableLiveData<ArrayList<User>>() }
    val users: LiveData<ArrayList<User>>
        get() = usersHolder

    private var token: String? = null
    private var subscription: ApolloSubscriptionCall<*>? = null

    fun cancelSubscription() {
        if (subscription != null) {
            subscription?.cancel()
            subscription = null
        }
    }

    fun loadToken() {
        token = ApiClient2.getInstance().memberId
    }

    fun subscribeUsers() {
        if (token != null) {
            // The null check above keeps the !! from throwing; the returned handle is what
            // cancelSubscription later cancels.
            subscription = ApiClient2.getInstance().subscribeBlockList(token!!, object : app.api.LifecycleObserver<ArrayList<User>>{
                override fun onNext(data: ArrayList<User>) {
                    // Setting value rather than calling postValue needs this callback to run on
                    // the main thread.
                    usersHolder.value = data
                }

                override fun onError(e: Exception) {

                }

                override fun onCompleted() {

                }

                override fun onConnected() {

                }

                override fun onTerminated() {

                }
            })
        }
    }

    fun refresh() {
        // Only rereads the member id; an open subscription is left as it is and no new one is
        // opened.
        loadToken()
    }
}

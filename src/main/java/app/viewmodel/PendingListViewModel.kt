package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloSubscriptionCall
import app.api.ApiClient2
import app.api.LifecycleObserver
import valrivan.steven.datamodels.User

/**
 * The member's pending friend requests (users who asked to be friends), kept up to date by a
 * subscription that runs while the list is observed.
 */
class PendingListViewModel : ViewModel() {
    private val userList by lazy { MutableLiveData<ArrayList<User>>() }
    private var subscription: ApolloSubscriptionCall<*>? = null

    /**
     * Starts the subscription when none is open and a member is signed in, so a screen that
     * cancelled it in onPause gets it back by observing again.
     */
    fun getUserListLiveData(): LiveData<ArrayList<User>> {
        val userId = ApiClient2.getInstance().memberId
        if (subscription == null && userId != null) {
            subscription = ApiClient2.getInstance().subscribePendingRelations(userId, object : LifecycleObserver<ArrayList<User>> {
                override fun onNext(data: ArrayList<User>) {
                    userList.value = data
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
        return userList
    }

    fun cancelSubscription() {
        subscription?.cancel()
        subscription = null
    }
}

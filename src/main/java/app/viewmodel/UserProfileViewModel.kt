/*
 * Keeps one LiveData per member uid, fed by a profile subscription that opens on the first request
 * for that uid. Both maps are keyed by uid. users keeps each LiveData for the whole life of the
 * view model, while subscriptions holds only open calls. So cancelling and asking again
 * resubscribes into the same LiveData that its observers already watch.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient2
import app.api.LifecycleObserver
import app.enums.DisplayMode
import com.apollographql.apollo.ApolloSubscriptionCall
import valrivan.steven.datamodels.User

/**
 * One member's public profile (SponsorPageActivity), live while subscribed. One subscription per
 * uid; cancelUserSubscription ends it and a later getUserLiveDataValue subscribes again.
 */
class UserProfileViewModel : ViewModel() {

    private val users = HashMap<String, MutableLiveData<User>>()
    private val subscriptions = HashMap<String, ApolloSubscriptionCall<*>>()

    fun getUserLiveDataValue(uid: String): LiveData<User> {
        val data = users.getOrPut(uid) { MutableLiveData<User>() }
        // A repeat call for a uid that is still subscribed returns the same LiveData and opens
        // nothing new.
        if (!subscriptions.containsKey(uid)) {
            subscriptions[uid] = ApiClient2.getInstance().subscribeUser(DisplayMode.profile, uid, object : LifecycleObserver<User> {
                override fun onNext(value: User) {
                    data.postValue(value)
                }

                override fun onError(e: Exception) {}

                override fun onCompleted() {}

                override fun onConnected() {}

                override fun onTerminated() {}
            })
        }
        return data
    }

    fun cancelUserSubscription(uid: String) {
        // Removing the entry first lets a later request subscribe again; an unknown uid does
        // nothing.
        subscriptions.remove(uid)?.cancel()
    }

    override fun onCleared() {
        for (call in subscriptions.values) call.cancel()
        subscriptions.clear()
    }
}

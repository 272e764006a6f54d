package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient2
import app.api.LifecycleObserver
import app.api.Observer
import app.enums.DisplayMode
import app.enums.NotificationType
import com.apollographql.apollo.ApolloSubscriptionCall
import valrivan.steven.datamodels.User

/**
 * The signed-in member of the settings screens (UserAwareFragment): the full user, live while
 * subscribed, and the member's notification settings.
 */
class UserViewModel : ViewModel() {

    private val userData = MutableLiveData<User>()
    private var subscriptionCall: ApolloSubscriptionCall<*>? = null

    /** Subscribes (again after cancelSubscription) to the member; nothing when signed out. */
    fun getUserLiveDataValue(): LiveData<User> {
        val memberId = ApiClient2.getInstance().memberId
        if (memberId != null && subscriptionCall == null) {
            subscriptionCall = ApiClient2.getInstance().subscribeUser(DisplayMode.full, memberId, object : LifecycleObserver<User> {
                override fun onNext(value: User) {
                    userData.postValue(value)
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
        return userData
    }

    fun cancelSubscription() {
        subscriptionCall?.cancel()
        subscriptionCall = null
    }

    /** Turns one kind of notification on or off for the member. */
    fun updateNotificationSetting(type: NotificationType, enabled: Boolean) {
        ApiClient2.getInstance().updateNotificationSetting(type, enabled, object : Observer<String> {
            override fun onNext(value: String) {
            }

            override fun onError(e: Exception) {
            }
        })
    }

    override fun onCleared() {
        cancelSubscription()
    }
}

/*
 * Keeps the notification list for the UI fed by an Apollo subscription that is sized by limit.
 * fetch cancels any running subscription before opening a new one, so at most one is active. Each
 * onNext replaces the contents of the single notifications list and republishes that same
 * instance. markAsRead and markAllRead send their updates without acting on any result.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient2
import app.api.LifecycleObserver
import app.api.Observer
import com.apollographql.apollo.ApolloSubscriptionCall
import valrivan.steven.datamodels.NotificationsData

class NotificationViewModel : ViewModel() {
    /**
     * This is public and mutable, so code outside the class can also set the loading flag.
     */
    val loadingState by lazy { MutableLiveData<Boolean>() }
    val loadingData: LiveData<Boolean> get() = loadingState

    val endReachedState by lazy { MutableLiveData<Boolean>() }
    val endReached: LiveData<Boolean> get() = endReachedState

    var limit = 30
    private val pageSize = 30
    var isLoadingMore = false

    /**
     * The same ArrayList instance is refilled and republished on every update, rather than a new
     * list each time.
     */
    val notifications: ArrayList<NotificationsData> = ArrayList()
    val notificationsState by lazy { MutableLiveData<ArrayList<NotificationsData>>() }
    val notificationsData: LiveData<ArrayList<NotificationsData>> get() = notificationsState

    private var subscriptionCall: ApolloSubscriptionCall<*>? = null

    fun fetch() {
        // Cancelling first stops a stale subscription from overwriting the list with results for
        // an older limit.
        cancelSubscription()
        loadingState.value = true

        subscriptionCall = ApiClient2.getInstance().subscribeNotifications(
            limit,
            object : LifecycleObserver<ArrayList<NotificationsData>> {
                override fun onNext(data: ArrayList<NotificationsData>) {
                    isLoadingMore = false
                    notifications.clear()
                    notifications.addAll(data)
                    notificationsState.value = notifications
                    loadingState.value = false
                    // With limit 60, a reply of 42 marks the end. endReached is never reset to
                    // false here.
                    if (data.size != limit)
                        endReachedState.value = true
                }

                // On an error the list keeps its last contents. Only the loading and paging flags
                // are cleared.
                override fun onError(e: Exception) {
                    isLoadingMore = false
                    loadingState.value = false

                }

                override fun onCompleted() {}

                override fun onConnected() {}

                override fun onTerminated() {}

            }
        )
    }

    fun loadMore() {
        if (!isLoadingMore) {
            // The window grows by pageSize on each call: 30, 60, 90. The flag clears in onNext or onError.
            limit += pageSize
            isLoadingMore = true
            fetch()
        }
    }

    fun cancelSubscription() {
        if (subscriptionCall != null) {
            subscriptionCall?.cancel()
            subscriptionCall = null
        }
    }

    fun markAsRead(notificationId: String, status: Int) {
        // Both the reply and any error are ignored, so the local list does not change until the
        // subscription delivers again.
        ApiClient2.getInstance().updateNotificationState(notificationId, status, object : Observer<String> {
            override fun onNext(data: String) {
            }

            override fun onError(e: Exception) {

            }
        })
    }
    fun markAllRead(){
        ApiClient2.getInstance().readBigBadge(1)
    }
}

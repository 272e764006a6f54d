/*
 * Adapts the notification-list subscription to a LifecycleObserver. Lifecycle events and failures
 * are forwarded unchanged. Each response becomes a list of NotificationsData, one entry for every
 * UserNotifications_organized row.
 */
package app.api

import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.NotificationListSubscription
import app.exceptions.DataException
import valrivan.steven.datamodels.NotificationsData

class NotificationListSubscriptionCallback(private val observer: LifecycleObserver<ArrayList<NotificationsData>>):
    ApolloSubscriptionCall.Callback<NotificationListSubscription.Data> {
    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onConnected() {
        observer.onConnected()
    }

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<NotificationListSubscription.Data>) {
        if(response.hasErrors()){
            for(error in response.errors()){

            }
        }

        // Server errors do not change the outcome. Whenever data is present the list is emitted,
        // otherwise DataException("noData") goes to onError.
        if(response.data() != null){
            var notifications = ArrayList<NotificationsData>()
            for(notification in response.data()!!.UserNotifications_organized()){
                // Each row is converted from its gLNotifications fragment. A fresh list per
                // response means an empty result emits an empty list, not an error.
                var data = NotificationsData().fromFragment(notification.fragments().gLNotifications())
                notifications.add(data)
            }
            observer.onNext(notifications)
        }
        else {
            observer.onError(DataException("noData"))
        }
    }

    override fun onTerminated() {
        observer.onTerminated()
    }


}

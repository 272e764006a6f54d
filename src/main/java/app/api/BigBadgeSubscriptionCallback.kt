/*
 * Adapts a subscription for one badge record to a LifecycleObserver of BigBadgeData. Connect,
 * complete and terminate events and transport failures pass straight to the observer. Each
 * response becomes exactly one onNext with the converted fragment, or one onError.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.BigBadgeSubscription
import valrivan.steven.datamodels.BigBadgeData

class BigBadgeSubscriptionCallback(private val observer: LifecycleObserver<BigBadgeData>): ApolloSubscriptionCall.Callback<BigBadgeSubscription.Data> {
    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onConnected() {
        observer.onConnected()
    }

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<BigBadgeSubscription.Data>) {
        if (response.hasErrors()) {
            response.errors().forEach {
                // errors are not reported here
            }
        }

        // GraphQL errors above are only iterated, so the outcome rests on data alone: a null data
        // object and a missing NotificationPriorBadges_by_pk row both end in
        // DataException("noData").
        if (response.data() != null) {
            if (response.data()!!.NotificationPriorBadges_by_pk() != null) {

                // The converted fragment is asserted non-null before it reaches onNext.
                observer.onNext(BigBadgeData().fromFragment(response.data()!!.NotificationPriorBadges_by_pk()!!.fragments().gLNotificationPriorBadges())!!)
            } else {
                observer.onError(DataException("noData"))
            }
        }
        else
            observer.onError(DataException("noData"))
    }

    override fun onTerminated() {
        observer.onTerminated()
    }
}

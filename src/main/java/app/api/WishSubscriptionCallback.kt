package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.WishSubscription
import valrivan.steven.datamodels.WishDataModel

/**
 * Forwards the lifecycle one-to-one and turns each payload into one WishDataModel built from the
 * full-wish fragment.
 */
class WishSubscriptionCallback(private val observer: LifecycleObserver<WishDataModel>) : ApolloSubscriptionCall.Callback<WishSubscription.Data> {
    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onConnected() {
        observer.onConnected()
    }

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<WishSubscription.Data>) {
        if (response.hasErrors()) {
            response.errors().forEach {
                // errors are not reported here
            }
        }

        // Errors that come with data are ignored. Only a null data object or a missing wish makes the
        // observer get onError("noData").
        val wish = response.data()?.Wishes_by_pk()
        if (wish != null) {
            val data = WishDataModel().fromFragment(wish.fragments().gLFullWish())
            observer.onNext(data)
        }
        else {
            observer.onError(DataException("noData"))
        }
    }

    override fun onTerminated() {
        observer.onTerminated()
    }
}

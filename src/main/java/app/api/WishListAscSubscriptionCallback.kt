/*
 * Bridges an ascending wish-list subscription to a LifecycleObserver of WishDataModel lists.
 * Lifecycle events and transport failures pass straight through. Each response with data is
 * rebuilt into a new list, with one model per wish in server order, and delivered in a single
 * onNext.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.WishListAscSubscription
import valrivan.steven.datamodels.WishDataModel

class WishListAscSubscriptionCallback(private val observer: LifecycleObserver<ArrayList<WishDataModel>>) : ApolloSubscriptionCall.Callback<WishListAscSubscription.Data> {
    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onConnected() {
        observer.onConnected()
    }

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<WishListAscSubscription.Data>) {
        if (response.hasErrors()) {
            response.errors().forEach {
                // errors are not reported here
            }
        }

        // Errors that come with data still end in onNext; only a null data object yields
        // onError("noData").
        if (response.data() != null) {
            // A fresh list per response means every onNext carries a full snapshot, and zero
            // wishes sends an empty list rather than an error.
            val list = ArrayList<WishDataModel>()
            response.data()!!.Wishes().forEach { wish ->
                val dataModel = WishDataModel().fromFragment(wish.fragments().gLBaseWish())
                list.add(dataModel)
            }

            observer.onNext(list)
        }
        else
            observer.onError(DataException("noData"))
    }

    override fun onTerminated() {
        observer.onTerminated()
    }
}

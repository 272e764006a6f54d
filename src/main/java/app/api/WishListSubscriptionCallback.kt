/*
 * Adapts a WishListDescSubscription to a LifecycleObserver: connect, complete, terminate and
 * failure are forwarded as they arrive, and each pushed Wishes set is mapped through its
 * gLBaseWish fragment into a list of WishDataModel.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.WishListDescSubscription
import valrivan.steven.datamodels.WishDataModel

class WishListSubscriptionCallback(val observer : LifecycleObserver<ArrayList<WishDataModel>>) : com.apollographql.apollo.ApolloSubscriptionCall.Callback<com.apollographql.apollo.sample.WishListDescSubscription.Data> {
    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onConnected() {
        observer.onConnected()
    }

    override fun onFailure(t: ApolloException) {
        observer.onError(t)
    }

    override fun onResponse(response: Response<WishListDescSubscription.Data>) {
        if (response.hasErrors()) {
            response.errors().forEach { error ->
            }
        }


        // A response without data, even one carrying errors, goes to onError as DataException
        // "noData".
        if(response?.data() != null) {
            var data = response.data()!!
            var wishes = ArrayList<WishDataModel>()
            // No sorting or filtering happens here; rows keep the order the response delivers, and
            // an empty Wishes list emits an empty list.
            data.Wishes().forEach { wish ->
                var wishDataModel = WishDataModel()
                    .fromFragment(wish.fragments().gLBaseWish())
                wishes.add(wishDataModel)
            }
            observer.onNext(wishes)
        }
        else{
            observer.onError(DataException("noData"))
        }

    }

    override fun onTerminated() {
        observer.onTerminated()
    }

}

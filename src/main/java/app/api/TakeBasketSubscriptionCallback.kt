/*
 * Adapts a SubscribeUserTakeBasketSubscription to a LifecycleObserver, forwarding connect,
 * complete, terminate and failure events and turning each pushed TakeBasket set into a list of
 * Posts.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.SubscribeUserTakeBasketSubscription
import valrivan.steven.datamodels.Post

class TakeBasketSubscriptionCallback(val observer : LifecycleObserver<ArrayList<Post>>)
    : ApolloSubscriptionCall.Callback<SubscribeUserTakeBasketSubscription.Data> {

    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onConnected() {
        observer.onConnected()
    }

    override fun onFailure(t: ApolloException) {
        observer.onError(t)
    }

    override fun onResponse(response: Response<SubscribeUserTakeBasketSubscription.Data>) {

        // Response errors are not inspected here; only a null data object reaches onError as
        // "noData".
        if (response?.data() != null) {
            var data = response.data()!!
            var posts = ArrayList<Post>()
            // Each TakeBasket row holds a post whose gLBasePost fragment is mapped to a Post; no
            // other fields of the row are kept.
            data.TakeBasket().forEach { tb ->
                var post = Post()
                    .fromFragment(tb.fragments().gLTakeBaskets().post().fragments().gLBasePost())
                posts.add(post)
            }
            observer.onNext(posts)
        }
        else{
            observer.onError(DataException("noData"))
        }

    }

    override fun onTerminated() {
        observer.onTerminated()
    }
}

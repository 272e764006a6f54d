/*
 * Bridges a post-list subscription to a LifecycleObserver of Post lists. Lifecycle events and
 * transport failures pass straight through. Each response with data is rebuilt into a new list,
 * with one Post per row in server order, and delivered in a single onNext.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.TakenListPostSubscription
import valrivan.steven.datamodels.Post

class TakenListPostSubscriptionCallback(private val observer: LifecycleObserver<ArrayList<Post>>) : ApolloSubscriptionCall.Callback<TakenListPostSubscription.Data> {
    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onConnected() {
        observer.onConnected()
    }

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<TakenListPostSubscription.Data>) {
        if (response.hasErrors()) {
            response.errors().forEach {
                // errors are not reported here
            }
        }

        // Errors that come with data still end in onNext; only a null data object yields
        // onError("noData").
        if (response.data() != null) {
            // A fresh list per response means every onNext carries a full snapshot, and zero rows
            // sends an empty list rather than an error.
            val list = ArrayList<Post>()
            response.data()!!.Posts().forEach { post ->
                val dataModel = Post().fromFragment(post.fragments().gLBasePost())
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

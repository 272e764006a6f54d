/*
 * Bridges the descending post-list subscription to a LifecycleObserver. Failures and the
 * onConnected, onTerminated and onCompleted events pass through unchanged, while each data message
 * is mapped into a list of Post.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.PostListDescSubscription
import valrivan.steven.datamodels.Post

class PostListDescSubscriptionCallback(private val observer: LifecycleObserver<ArrayList<Post>>) : ApolloSubscriptionCall.Callback<PostListDescSubscription.Data> {
    override fun onFailure(e: ApolloException) {

        observer.onError(e)

    }

    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onResponse(response: Response<PostListDescSubscription.Data>) {
        if (response.hasErrors()) {
            for (error in response.errors()) {

            }
        }
        if (response.data() != null) {
            // A new list is built for each message, so each onNext carries only the posts of that
            // one message, not an accumulation.
            val posts = ArrayList<Post>()
            for (basePost in response.data()!!.Posts()) {
                val post = Post().fromFragment(basePost.fragments().gLBasePost())
                posts.add(post)
            }
            observer.onNext(posts)
        } else {
            // Null data ends in a DataException, whatever the error list holds.
            observer.onError(DataException("noData"))
        }
    }

    override fun onConnected() {
        observer.onConnected()
    }

    override fun onTerminated() {
        observer.onTerminated()
    }
}

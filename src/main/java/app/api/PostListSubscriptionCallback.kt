/*
 * Connects an Apollo subscription to a LifecycleObserver. Each PostListAscSubscription payload
 * becomes a new list of Post objects. The connected, completed, terminated and failure events are
 * passed through unchanged.
 */
package app.api

import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.PostListAscSubscription

import valrivan.steven.datamodels.Post

import app.exceptions.DataException

class PostListSubscriptionCallback(private val observer: LifecycleObserver<ArrayList<Post>>) : ApolloSubscriptionCall.Callback<PostListAscSubscription.Data> {


    /**
     * Runs once per pushed update, and every call sends a new ArrayList rather than adding to
     * earlier ones.
     */
    override fun onResponse(response: Response<PostListAscSubscription.Data>) {
        if (response.hasErrors()) {
            for (e in response.errors()) {
                // errors are ignored
            }
        }
        val posts = response.data()
        if (posts != null) {
            val newPosts = ArrayList<Post>()
            for (p in posts.Posts()) {
                val newPost = Post().fromFragment(p.fragments().gLBasePost())
                newPosts.add(newPost)
            }
            observer.onNext(newPosts)
        } else {
            // Null data, even when GraphQL errors came with it, reaches the observer as a
            // DataException instead of the server's errors.
            observer.onError(DataException("noData"))
        }
    }

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onTerminated() {
        observer.onTerminated()
    }

    override fun onConnected() {
        observer.onConnected()
    }
}

/*
 * Forwards a single-post subscription to a LifecycleObserver: lifecycle events pass straight
 * through, and each pushed post is built from its gLFullPost fragment and emitted on its own.
 */
package app.api

import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.PostsSubscription

import app.exceptions.DataException

import valrivan.steven.datamodels.Post

class PostSubscriptionCallback(val observer: LifecycleObserver<Post>) :
    ApolloSubscriptionCall.Callback<PostsSubscription.Data> {
    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onFailure(exception: ApolloException) {
        observer.onError(exception)
    }

    override fun onResponse(response: Response<PostsSubscription.Data>) {


        if (response.hasErrors()) {
            response.errors().forEach {
            }
        }
        // Both the data object and Posts_by_pk must be present; a push that finds no post with
        // that key reports noData instead of emitting.
        if (response.data() != null && response.data()!!.Posts_by_pk() != null) {
            val post = Post()
                .fromFragment(response.data()!!.Posts_by_pk()!!.fragments().gLFullPost())
            observer.onNext(post)
        } else {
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

/*
 * Relays a sub-comment subscription to a LifecycleObserver. Lifecycle callbacks pass straight
 * through, while each pushed result is turned into a list of Comments built from the gLSubcomments
 * fragment of every entry and delivered in a single onNext.
 */
package app.api

import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.SubCommentSubscription

import app.exceptions.DataException

import valrivan.steven.datamodels.Comments

class SubCommentSubscriptionCallback(val observer: LifecycleObserver<ArrayList<Comments>>) :
    ApolloSubscriptionCall.Callback<SubCommentSubscription.Data> {
    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onFailure(exception: ApolloException) {
        observer.onError(exception)
    }

    override fun onResponse(response: Response<SubCommentSubscription.Data>) {
        // A null data object is the only failure case here; an empty SubComments list is emitted
        // as an empty list.
        if (response.data() != null) {
            val comments = ArrayList<Comments>()
            response.data()!!.SubComments().forEach {

                val comment = Comments()
                    .fromFragment(it.fragments().gLSubcomments())
                comments.add(comment!!)
            }
            observer.onNext(comments)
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

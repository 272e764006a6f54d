/*
 * Streams one parent comment to a LifecycleObserver, forwarding lifecycle events directly and
 * converting each pushed result's first ParentComments entry through its gLParentComments
 * fragment.
 */
package app.api

import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.SingleParentSubscription

import app.exceptions.DataException

import valrivan.steven.datamodels.Comments

class SingleParentCommentSubscriptionCallback(val observer: LifecycleObserver<Comments>) :
    ApolloSubscriptionCall.Callback<SingleParentSubscription.Data> {
    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onFailure(exception: ApolloException) {
        observer.onError(exception)
    }

    override fun onResponse(response: Response<SingleParentSubscription.Data>) {
        // The size check guards the [0] access below: with three comments only index 0 is emitted,
        // and an empty or null list reports noData instead.
        if (response.data() != null && response.data()!!.ParentComments() != null && response.data()!!.ParentComments().size>0){

            val comment = Comments()
                .fromFragment(response.data()!!.ParentComments()[0]!!.fragments().gLParentComments())
            observer.onNext(comment!!)
        } else{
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

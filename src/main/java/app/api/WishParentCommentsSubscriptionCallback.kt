/*
 * Forwards a parent-comments subscription to a lifecycle-aware observer. Each pushed message
 * becomes a new list of Comments. The connected, completed, terminated and failure events pass
 * straight through to the matching observer calls.
 */
package app.api

import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.WishParentCommentsSubscription
import app.exceptions.DataException
import valrivan.steven.datamodels.Comments

class WishParentCommentsSubscriptionCallback(val observer : LifecycleObserver<ArrayList<Comments>>): ApolloSubscriptionCall.Callback<WishParentCommentsSubscription.Data> {


    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onConnected() {
        observer.onConnected()
    }

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<WishParentCommentsSubscription.Data>) {
        // Each emit is a new list built only from that message's ParentComments, in the order they
        // were received. A message without data reports DataException("noData").
        response.data()?.let {

            val returnedData : ArrayList<Comments> = arrayListOf()
            for (i in it.ParentComments()) {
                // The !! throws if any fragment fails to convert, so no partial list reaches the
                // observer.
                val comments = Comments().fromFragment(i.fragments().gLParentComments())!!
                returnedData.add(comments)
            }
            observer.onNext(returnedData)
        } ?: observer.onError(DataException("noData"))
    }

    override fun onTerminated() {
        observer.onTerminated()
    }

}

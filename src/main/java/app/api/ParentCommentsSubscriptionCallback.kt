/*
 * Bridges a PostParentCommentsSubscription to a LifecycleObserver: connect, complete, terminate
 * and failure events are forwarded one-to-one, and each pushed response is rebuilt as a list of
 * Comments from its gLParentComments fragments.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.PostParentCommentsSubscription
import valrivan.steven.datamodels.Comments

class ParentCommentsSubscriptionCallback(val observer : LifecycleObserver<ArrayList<Comments>>) : com.apollographql.apollo.ApolloSubscriptionCall.Callback<com.apollographql.apollo.sample.PostParentCommentsSubscription.Data> {
    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onConnected() {
        observer.onConnected()
    }

    override fun onFailure(t: ApolloException) {
        observer.onError(t)
    }

    /**
     * Every response builds a new list from its own ParentComments rows, so each push reaches the
     * observer as a separate list.
     */
    override fun onResponse(response: Response<PostParentCommentsSubscription.Data>) {

        if (response.hasErrors()) {
            response.errors().forEach { error ->

            }
        }

        // A response without data is reported through onError as DataException "noData".
        if(response?.data() != null) {
            var data = response.data()!!
            var parentComments = ArrayList<Comments>()
            data.ParentComments().forEach { rc ->
                var comment = Comments().fromFragment(rc.fragments().gLParentComments())!!
                parentComments.add(comment)
            }
            observer.onNext(parentComments)
        }
        else{
            observer.onError(DataException("noData"))
        }

    }

    override fun onTerminated() {
        observer.onTerminated()
    }

}

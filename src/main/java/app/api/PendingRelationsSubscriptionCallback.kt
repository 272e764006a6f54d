/*
 * Feeds the pending-relations subscription to a LifecycleObserver as a list of related users.
 * Lifecycle events and failures are forwarded directly.
 */
package app.api

import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UserPendingSubscription
import app.exceptions.DataException
import valrivan.steven.datamodels.User

class PendingRelationsSubscriptionCallback(private val observer: LifecycleObserver<ArrayList<User>>):
    ApolloSubscriptionCall.Callback<UserPendingSubscription.Data> {
    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onConnected() {
        observer.onConnected()
    }

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<UserPendingSubscription.Data>) {
        if(response.data()!= null){
            var relations=ArrayList<User>()
            for(relation in response.data()!!.Relations()){
                // Each relation is reduced to its relatedUser, read through gLFullRelations and
                // then gLBaseUser. The relation's other fields are not kept.
                var relatedUser = User().fromFragment(relation.fragments().gLFullRelations().relatedUser().fragments().gLBaseUser())
                // The !! throws NullPointerException inside the callback if fromFragment yields
                // null, and then no list is emitted for that response.
                relations.add(relatedUser!!)
            }
            observer.onNext(relations)
        }
        else{
            // Null data becomes DataException("noData"). Errors alongside data are not inspected.
            observer.onError(DataException("noData"))
        }
    }

    override fun onTerminated() {
        observer.onTerminated()
    }
}

/*
 * Bridges the block-list subscription to a LifecycleObserver<ArrayList<User>>. Each data message
 * becomes a fresh user list. Lifecycle callbacks and transport failures are forwarded unchanged,
 * and error lists inside responses are not checked.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UserBlockListSubscription
import valrivan.steven.datamodels.User

class UserBlockListSubscriptionCallback(private val observer: LifecycleObserver<ArrayList<User>>) : ApolloSubscriptionCall.Callback<UserBlockListSubscription.Data> {
    override fun onResponse(response: Response<UserBlockListSubscription.Data>) {
        if (response.data() != null) {
            val users = ArrayList<User>()
            for (relation in response.data()!!.Relations()) {
                // Each relation adds the user read from its relatedUser through the gLBaseUser
                // fragment, so the list holds one user per relation in the order returned. No
                // relations give an empty list.
                val user = User().fromFragment(relation.fragments().gLFullRelations().relatedUser().fragments().gLBaseUser())
                users.add(user!!)
            }
            observer.onNext(users)
        } else {
            observer.onError(DataException("noData"))
        }
    }

    override fun onFailure(e: ApolloException) {
        observer.onError(e)

    }

    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onConnected() {
        observer.onConnected()
    }

    override fun onTerminated() {
        observer.onTerminated()
    }
}

/*
 * Bridges the profile-user subscription to a LifecycleObserver<User>. Each message with a user row
 * is converted and sent through onNext, while failure, completion, connection and termination
 * callbacks are forwarded one to one. Errors reported inside a response do not trigger onError by
 * themselves; only the presence of Users_by_pk decides the branch.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.ProfileUserSubscription
import valrivan.steven.datamodels.User

class ProfileUserSubscriptionCallback(private val observer: LifecycleObserver<User>) : ApolloSubscriptionCall.Callback<ProfileUserSubscription.Data> {
    override fun onResponse(response: Response<ProfileUserSubscription.Data>) {
        if (response.hasErrors()) {
            for (error in response.errors()) {

            }
        }
        // Only Users_by_pk is read; a null user reaches onError. A null fromFragment result throws
        // NullPointerException through !! instead of reaching onError.
        if (response.data()?.Users_by_pk() != null) {
            val user =
                User().fromFragment(response.data()!!.Users_by_pk()!!.fragments().gLProfileUser())
            observer.onNext(user!!)
        } else {
            observer.onError(DataException("noData"))
        }
    }

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onCompleted() {
        // The lifecycle events carry no data and are relayed as they arrive.
        observer.onCompleted()
    }

    override fun onConnected() {
        observer.onConnected()
    }

    override fun onTerminated() {
        observer.onTerminated()
    }
}

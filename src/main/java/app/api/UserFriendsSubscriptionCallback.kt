/*
 * Connects a UserFriendsSubscription to a LifecycleObserver: lifecycle events pass straight
 * through, and every pushed Relations set is turned into the list of related users, each built
 * from its gLBaseUser fragment.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UserFriendsSubscription
import valrivan.steven.datamodels.User

class UserFriendsSubscriptionCallback(val observer : LifecycleObserver<ArrayList<User>>) : ApolloSubscriptionCall.Callback<UserFriendsSubscription.Data> {

    override fun onFailure(t: ApolloException) {
        observer.onError(t)
    }

    override fun onResponse(response: Response<UserFriendsSubscription.Data>) {

        if (response?.data() != null) {
            var data = response.data()!!
            var relations = ArrayList<User>()
            // Only relatedUser of each relation is kept, so the list holds Users rather than
            // relations; an empty Relations list emits an empty list.
            data.Relations().forEach { relation ->
                var friend = User()
                    .fromFragment(relation.fragments().gLFullRelations().relatedUser().fragments().gLBaseUser())!!
                relations.add(friend)
            }
            observer.onNext(relations)
        }
        else{
            observer.onError(DataException("noData"))
        }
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

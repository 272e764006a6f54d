/*
 * Apollo callback for PostLikesQuery that takes the base-user fragment from the user of every like
 * and emits the resulting Users as one list.
 */
package app.api

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.PostLikesQuery
import valrivan.steven.datamodels.User

class PostLikesCallback(val observer : Observer<ArrayList<User>>) : com.apollographql.apollo.ApolloCall.Callback<com.apollographql.apollo.sample.PostLikesQuery.Data>() {
    /**
     * Apollo request failures reach the observer unchanged.
     */
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<PostLikesQuery.Data>) {
        // A null PostLikes list is reported to the observer through onError.
        if(response.data()?.PostLikes()!=null)
        {
            var users = ArrayList<User>()
            // Each like adds one User in response order, so a user appearing on two likes is added
            // twice.
            response.data()!!.PostLikes().forEach { like ->
                var usr = User().fromFragment(like.fragments().gLPostLikes().user()!!.fragments().gLBaseUser())!!
                users.add(usr)
            }

            observer.onNext(users)
        }
        else
        {
            observer.onError(ApolloException("PostLikes returned no data"))
        }
    }
}

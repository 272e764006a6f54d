/*
 * Apollo callback for WishLikesQuery that turns the user of each like into a User through its
 * gLBaseUser fragment and emits them as one list.
 */
package app.api

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.WishLikesQuery
import valrivan.steven.datamodels.User

class WishLikesCallback(val observer : Observer<ArrayList<User>>) : com.apollographql.apollo.ApolloCall.Callback<com.apollographql.apollo.sample.WishLikesQuery.Data>() {
    /**
     * Apollo request failures reach the observer unchanged.
     */
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<WishLikesQuery.Data>) {
        // A null WishLikes list is reported to the observer through onError.
        if(response.data()?.WishLikes()!=null)
        {
            var users = ArrayList<User>()
            // Users are added in response order, so a user appearing on two likes is added twice.
            response.data()!!.WishLikes().forEach { like ->
                var usr = User().fromFragment(like.fragments().gLWishLikes().user()!!.fragments().gLBaseUser())!!
                users.add(usr)
            }
            observer.onNext(users)
        }
        else
        {
            observer.onError(ApolloException("Response has no wish likes data"))
        }
    }
}

package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UserByInviteCodeQuery

import valrivan.steven.datamodels.User

/**
 * The observer type is nullable, so an unknown invite code arrives as onNext(null).
 */
class UserByInviteCodeCallback(private val observer: Observer<User?>) : ApolloCall.Callback<UserByInviteCodeQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<UserByInviteCodeQuery.Data>) {
        if (response.hasErrors()) {
            for (e in response.errors()) {
                // errors are ignored
            }
        }
        val users = response.data()?.Users()
        // A non-empty list yields its first user and an empty one yields null. A null Users list
        // is treated as empty.
        if (users != null && users.size > 0) {
            val user = User().fromFragment(response.data()?.Users()?.get(0)!!.fragments().gLProfileUser())
            observer.onNext(user)
        } else {
            observer.onNext(null)
        }
    }
}

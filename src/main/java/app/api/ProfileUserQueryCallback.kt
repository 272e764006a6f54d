/*
 * Converts the Users_by_pk result of a profile query into a User through its gLProfileUser
 * fragment and emits it. Transport failures are passed unchanged to onError.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.ProfileUserQuery
import app.exceptions.DataException
import valrivan.steven.datamodels.User

class ProfileUserQueryCallback (val observer: Observer<User>) : ApolloCall.Callback<ProfileUserQuery.Data>(){

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<ProfileUserQuery.Data>) {
        // A response with no data, no Users_by_pk or no converted User reaches onError.
        val user = response.data()?.let { data->
            data.Users_by_pk()?.let { User().fromFragment(it.fragments().gLProfileUser()) }
        }
        // Each response calls exactly one of onNext or onError. Server errors are not checked, so
        // a response that has both errors and a user still emits the user.
        if (user != null) observer.onNext(user) else observer.onError(DataException("noData"))

    }

}

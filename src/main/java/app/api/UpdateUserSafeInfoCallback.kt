/*
 * Handles the result of a user safe-info mutation with no observer attached, so callers learn
 * nothing back; failures and responses stay inside this callback.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpdateUserSafeInfoMutation

class UpdateUserSafeInfoCallback : ApolloCall.Callback<UpdateUserSafeInfoMutation.Data>() {
    override fun onFailure(exception: ApolloException) {
    }

    override fun onResponse(response: Response<UpdateUserSafeInfoMutation.Data>) {
        if (response.hasErrors()) {
            response.errors().forEach {

            }
        }
        response.data()
    }

}

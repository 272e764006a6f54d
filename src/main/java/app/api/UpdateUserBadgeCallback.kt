/*
 * Receives the outcome of the badge-update mutation without passing it on. No observer is held,
 * responses are only checked for errors, and onFailure has an empty body.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpdateUserBadgeMutation

class UpdateUserBadgeCallback : ApolloCall.Callback<UpdateUserBadgeMutation.Data>() {
    override fun onResponse(response: Response<UpdateUserBadgeMutation.Data>) {
        if (response.hasErrors()) {
            for (e in response.errors()) {
                // errors are ignored
            }
        }
    }

    override fun onFailure(e: ApolloException) {}
}

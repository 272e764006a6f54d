/*
 * Receives the result of a user display-state mutation without reporting it anywhere: there is no
 * observer, and neither failures nor responses are passed on to callers.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpdateUserDisplayStateMutation

class UpdateUserDisplayStateCallback : ApolloCall.Callback<UpdateUserDisplayStateMutation.Data>() {
    override fun onFailure(exception: ApolloException) {
    }

    override fun onResponse(response: Response<UpdateUserDisplayStateMutation.Data>) {
        if (response.hasErrors()) {
            response.errors().forEach {

            }
        }
    }

}

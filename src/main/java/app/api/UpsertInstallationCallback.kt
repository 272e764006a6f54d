/*
 * Apollo callback for UpsertInstallationMutation; it holds no observer, so neither onResponse nor
 * onFailure passes the outcome on to other code.
 */
package app.api

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpsertInstallationMutation

class UpsertInstallationCallback : com.apollographql.apollo.ApolloCall.Callback<com.apollographql.apollo.sample.UpsertInstallationMutation.Data>() {
    override fun onResponse(response: Response<UpsertInstallationMutation.Data>) {

        if (response.hasErrors()) {
            response.errors().forEach { error ->

            }
        }
        response.data()
    }

    override fun onFailure(e: ApolloException) {

    }
}

/*
 * Handles the method-preference upsert mutation with no observer and no side effects. The
 * response's errors, its data and any failure are not passed to anyone.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpsertMethodPrefMutation

class UpsertMethodPrefCallback : ApolloCall.Callback<UpsertMethodPrefMutation.Data>() {
    override fun onResponse(response: Response<UpsertMethodPrefMutation.Data>) {
        // the result is read but not used
        response.hasErrors()
        response.data()
    }

    override fun onFailure(e: ApolloException) {}
}

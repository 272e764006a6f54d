/*
 * Reports the outcome of the inviter-update mutation to an optional observer. Success needs data
 * and no GraphQL errors.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpdateUserInviterMutation

class UpdateUserInviterCallback(private val observer: Observer<String>?) : ApolloCall.Callback<UpdateUserInviterMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer?.onError(e)
    }

    override fun onResponse(response: Response<UpdateUserInviterMutation.Data>) {
        if (response.data() != null) {
            if (response.hasErrors()) {
                // The message gives only the number of errors, so two errors produce a message
                // ending in 2.
                observer?.onError(ApolloException("GraphQL errors in inviter update: " + response.errors().size))
            } else {
                observer?.onNext("Success")
            }
        } else if (response.hasErrors()) {
            observer?.onError(ApolloException("GraphQL errors in inviter update: " + response.errors().size))
        }
    }
}

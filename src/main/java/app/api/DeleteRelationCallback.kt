/*
 * Forwards the delete-relation mutation result to an Observer<String>, and emits success whenever
 * data is present, even alongside errors.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.DeleteRelationMutation

class DeleteRelationCallback(private val observer: Observer<String>) : ApolloCall.Callback<DeleteRelationMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<DeleteRelationMutation.Data>) {
        if (response.hasErrors()) {
            for (error in response.errors()) {

            }
            if (response.data() == null)
                // orEmpty turns a null message into empty text, so errors x and a null message
                // join as "x, ".
                observer.onError(ApolloException(response.errors().joinToString { it.message().orEmpty() }))
        }
        if (response.data() != null) {

            observer.onNext("success")
        }
    }
}

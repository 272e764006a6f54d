/*
 * Reports the remove-post mutation to an Observer<String>, and GraphQL errors take precedence over
 * data.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.RemovePostMutation

class RemovePostCallback(private val observer: Observer<String>) : ApolloCall.Callback<RemovePostMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<RemovePostMutation.Data>) {
        if (response.hasErrors()) {
            for (error in response.errors()) {
                // The return inside the loop means only the first error's message is sent, and any
                // data in the same response is ignored. With errors a and b, only a reaches
                // onError.
                observer.onError(ApolloException(error.message()))
                return
            }
        }
        // Non-null data triggers onNext only when no errors are reported. The emitted
        // string is fixed.
        if (response.data() != null)
            observer.onNext("postDeleted")
    }
}

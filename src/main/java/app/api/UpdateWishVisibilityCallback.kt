/*
 * Reports a wish-visibility mutation to the observer, sending the fixed string visibilityUpdated
 * on success and the original exception on network failure.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpdateWishVisibilityMutation

class UpdateWishVisibilityCallback(val observer: Observer<String>) :
    ApolloCall.Callback<UpdateWishVisibilityMutation.Data>() {
    override fun onFailure(exception: ApolloException) {

        observer.onError(exception)
    }

    override fun onResponse(response: Response<UpdateWishVisibilityMutation.Data>) {
        if (response.hasErrors()) {
            // All error messages are joined with the default ", " separator into one
            // ApolloException, and returning here skips the success path.
            observer.onError(ApolloException(response.errors().joinToString { it.message().toString() }))
            return
        }
        // With no errors and no data, the observer receives nothing.
        if (response.data() != null) {
            observer.onNext("visibilityUpdated")
        }

    }
}

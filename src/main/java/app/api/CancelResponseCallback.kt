package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.CancelResponseMutation

class CancelResponseCallback(private val observer: Observer<String>) : ApolloCall.Callback<CancelResponseMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<CancelResponseMutation.Data>) {
        // Success is reported only when data is present and no GraphQL errors came back. Any other
        // response is reported to the observer as an error.
        if (response.data() != null) {
            if (response.hasErrors()) {
                observer.onError(ApolloException("Cancel mutation failed: " + response.errors()))
            } else {
                observer.onNext("Success")
            }
        } else {
            observer.onError(ApolloException("Cancel mutation returned no data: " + response.errors()))
        }
    }
}

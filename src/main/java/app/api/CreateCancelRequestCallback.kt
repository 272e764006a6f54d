package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.CreateCancelRequestMutation

class CreateCancelRequestCallback(private val observer: Observer<String>) : ApolloCall.Callback<CreateCancelRequestMutation.Data>() {
    override fun onResponse(response: Response<CreateCancelRequestMutation.Data>) {
        // Success is reported only when data is present and no GraphQL errors came back. Any other
        // response is reported to the observer as an error.
        if (response.data() != null) {
            if (response.hasErrors()) {
                observer.onError(ApolloException(response.errors().joinToString { it.message().toString() }))
            } else {
                observer.onNext("Success")
            }
        } else {
            observer.onError(ApolloException(if (response.hasErrors()) response.errors().joinToString { it.message().toString() } else "No data in response"))
        }
    }

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }
}

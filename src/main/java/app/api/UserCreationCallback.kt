package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UserCreationMutation

class UserCreationCallback(private val observer: Observer<String>) : ApolloCall.Callback<UserCreationMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<UserCreationMutation.Data>) {
        // Success is reported only when data is present and no GraphQL errors came back. Any other
        // response notifies the observer of nothing.
        if (response.data() != null) {
            if (response.hasErrors()) {
                for (e in response.errors()) {
                    // errors are ignored
                }
            } else {
                observer.onNext("Success")
            }
        }
    }
}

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
        // response is reported to the observer as an error.
        if (response.data() != null) {
            if (response.hasErrors()) {
                observer.onError(ApolloException("User creation returned errors: " + response.errors()))
            } else {
                observer.onNext("Success")
            }
        } else {
            observer.onError(ApolloException("User creation returned errors: " + response.errors()))
        }
    }
}

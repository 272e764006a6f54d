/*
 * Maps the news-push mutation result to an Observer<String>, and only a response with data and no
 * errors emits Success.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UserNotificationNewsPushMutation

/**
 * class to update news notification setting
 */
class UserNotificationNewsPushCallback(private val observer: Observer<String>) : ApolloCall.Callback<UserNotificationNewsPushMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<UserNotificationNewsPushMutation.Data>) {

        if (response.data() != null) {
            if (response.hasErrors()) {
                for (error in response.errors()) {
                }
                // Errors beside data and a missing data object each give their own fixed
                // ApolloException message. The observer can tell the two cases apart but never
                // sees the server's text.
                observer.onError(ApolloException("Mutation returned errors"))
            } else
                observer.onNext("Success")
        } else {
            observer.onError(ApolloException("Mutation returned no data"))
        }
    }
}

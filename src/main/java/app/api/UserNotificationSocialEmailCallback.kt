/*
 * Maps the social-email mutation result to an Observer<String>. Unlike the news-email and
 * news-push callbacks, it carries the server's error text into the ApolloException.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UserNotificationSocialEmailMutation

/**
 * class to update social notification setting
 */
class UserNotificationSocialEmailCallback(private val observer: Observer<String>) : ApolloCall.Callback<UserNotificationSocialEmailMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<UserNotificationSocialEmailMutation.Data>) {

        if (response.data() != null) {
            if (response.hasErrors()) {
                val message = StringBuilder()
                for (error in response.errors()) {
                    // Messages are joined one per line, and trim drops the trailing newline:
                    // errors a and b build a, newline, b, newline, which ends as a, newline, b. A
                    // null message adds an empty line.
                    message.append(error.message().orEmpty()).append("\n")
                }
                observer.onError(ApolloException(message.toString().trim()))
            } else
                observer.onNext("Success")
        } else {
            // With no data, the error texts joined by newlines are used when there are any,
            // otherwise the fixed text Empty response.
            observer.onError(ApolloException(
                if (response.hasErrors()) response.errors().joinToString("\n") { it.message().orEmpty() }
                else "Empty response"))
        }
    }
}

/*
 * Maps the news-email mutation result to an Observer<String>, and only data without errors emits
 * Success.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UserNotificationNewsEmailMutation

/**
 * class to update user notification setting
 */
class UserNotificationNewsEmailCallback(private val observer: Observer<String>) : ApolloCall.Callback<UserNotificationNewsEmailMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<UserNotificationNewsEmailMutation.Data>) {

        if (response.data() != null) {
            if (response.hasErrors()) {
                for (error in response.errors()) {
                }
                // Data that arrives with errors still counts as failure. The message is fixed, so
                // individual error texts are not passed on, and null data gives a second fixed
                // message.
                observer.onError(ApolloException("Notification update returned errors"))
            } else
                observer.onNext("Success")
        } else
            observer.onError(ApolloException("Notification update returned no data"))
    }
}

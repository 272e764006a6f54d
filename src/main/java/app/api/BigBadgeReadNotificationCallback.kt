/*
 * Takes the result of a read-notification mutation and lets it end here. No observer is held, so
 * neither a response nor a transport failure is passed to any other code.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.BigBadgeReadNotificationMutation

class BigBadgeReadNotificationCallback : ApolloCall.Callback<BigBadgeReadNotificationMutation.Data>() {

    override fun onResponse(response: Response<BigBadgeReadNotificationMutation.Data>) {

        response.data()?.let {
            if (response.hasErrors()) {
                for (e in response.errors()) {
                }
            }
        }

    }

    override fun onFailure(e: ApolloException) {

    }
}

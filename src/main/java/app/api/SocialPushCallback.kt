/*
 * Reports a UserNotificationSocialPushMutation to a String observer as either "Success" or an
 * ApolloException.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UserNotificationSocialPushMutation

class SocialPushCallback(private val observer: Observer<String>): ApolloCall.Callback<UserNotificationSocialPushMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    /**
     * A response with errors is reported through onError; a response without data and without
     * errors emits nothing.
     */
    override fun onResponse(response: Response<UserNotificationSocialPushMutation.Data>) {
        if (response != null && response.hasErrors()) {
            // Errors are checked before data, so a response that carries both still fails. The
            // exception message is the error list's toString.
            observer.onError(ApolloException(response.errors().toString()))
        } else if (response != null && response.data() != null) {
            if(response!!.hasErrors()){
               for(error in response!!.errors()){

               }
            }else {
                // Reached only for an error-free response that has data.
                observer.onNext("Success")

            }
        }
    }
}

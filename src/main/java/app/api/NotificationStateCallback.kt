/*
 * Reports a NotificationSingleStateMutation to a String observer. The observer gets "Success" only
 * when data arrives without errors. Transport failures from onFailure pass through unchanged.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.NotificationSingleStateMutation

class NotificationStateCallback(private val observer: Observer<String>):
    ApolloCall.Callback<NotificationSingleStateMutation.Data>(){
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    /**
     * A response with errors or without data is reported to the observer through onError.
     */
    override fun onResponse(response: Response<NotificationSingleStateMutation.Data>) {
        if (response != null && response.data() != null) {
            if(response!!.hasErrors()){
                for(error in response!!.errors()){

                }
                // The observer gets this fixed text, not the server's own error messages.
                observer.onError(ApolloException("Mutation returned errors"))
            }else {
                observer.onNext("Success")

            }
        } else {
            // This branch also covers a response that has errors but no data, so those error
            // details are not passed on.
            observer.onError(ApolloException("Mutation returned no data"))
        }
    }

}

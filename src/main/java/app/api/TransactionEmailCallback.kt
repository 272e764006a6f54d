package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UserNotificationTransactionEmailMutation

/**
 * Reports one "Success" when the mutation returns data and no errors.
 */
class TransactionEmailCallback(private val observer: Observer<String>):
    ApolloCall.Callback<UserNotificationTransactionEmailMutation.Data>(){
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    /**
     * A response with errors or without data emits nothing, so the observer hears neither onNext
     * nor onError.
     */
    override fun onResponse(response: Response<UserNotificationTransactionEmailMutation.Data>) {
        if (response != null && response.data() != null) {
            if(response!!.hasErrors()){
                for(error in response!!.errors()){

                }
            }else {
                observer.onNext("Success")

            }
        }
    }
}

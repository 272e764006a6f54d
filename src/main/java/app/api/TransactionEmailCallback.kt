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
     * A response with errors reports them through onError. A response without data or errors
     * emits nothing, so the observer hears neither onNext nor onError.
     */
    override fun onResponse(response: Response<UserNotificationTransactionEmailMutation.Data>) {
        if (response != null && response.data() != null) {
            if(response!!.hasErrors()){
                for(error in response!!.errors()){

                }
                observer.onError(ApolloException(response.errors().toString()))
            }else {
                observer.onNext("Success")

            }
        } else if (response != null && response.hasErrors()) {
            observer.onError(ApolloException(response.errors().toString()))
        }
    }
}

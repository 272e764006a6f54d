/*
 * Reports the outcome of a taker-read update mutation to an optional observer; with a null
 * observer every callback does nothing.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpdateTakerReadMutation

class UpdateTakerReadCallback(val observer: Observer<String>?) : ApolloCall.Callback<UpdateTakerReadMutation.Data>(){

    override fun onFailure(exception: ApolloException) {

            observer?.onError(exception)

    }

    override fun onResponse(response: Response<UpdateTakerReadMutation.Data>){
        if (response.hasErrors()){
            response.errors().forEach {

            }
            // An error is reported only when no data came back; with both errors and data present,
            // the observer gets onNext alone.
            if (response.data() == null) {
                observer?.onError(ApolloException(response.errors().joinToString { it.message().toString() }))
            }
        }
        if (response.data() != null) {
            // affected_rows is sent as text, so 3 becomes "3"; if update_TransactionRead is null
            // the string sent is "null".
            observer?.onNext(response.data()!!.update_TransactionRead()?.affected_rows().toString())
        }
    }

}

/*
 * Relays the result of an UpdateGiverReadMutation to an optional observer, as the affected row
 * count in text form.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpdateGiverReadMutation

class GiverReadCallback(private val observer: Observer<String>?): ApolloCall.Callback<UpdateGiverReadMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        if(observer != null)
            observer!!.onError(e)
    }

    override fun onResponse(response: Response<UpdateGiverReadMutation.Data>) {
        if(response.hasErrors()){
            for(error in response.errors()){

            }
            // Errors alone reach onError as their joined messages. If data also arrives, the
            // errors are ignored and onNext still fires.
            if(response.data() == null && observer != null)
                observer!!.onError(ApolloException(response.errors().joinToString { it.message().toString() }))
        }
        if(response.data() != null){
            if(observer != null)
                // If update_TransactionRead() is null, the safe call yields null and the observer
                // receives the text "null".
                observer!!.onNext(response.data()!!.update_TransactionRead()?.affected_rows().toString())
        }
    }
}

/*
 * Relays an installation upsert to an optional observer. Transport failures and server errors
 * without data go to onError. Otherwise the upserted record's _id goes to onNext.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpsertInstallationMutation

class UpsertInstallationCallback2(val observer: Observer<String>?) : ApolloCall.Callback<UpsertInstallationMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer?.onError(e)

    }

    override fun onResponse(response: Response<UpsertInstallationMutation.Data>) {
        if(response.hasErrors()){
            for(e in response.errors()){

            }
            // Only errors without data return early, so onError and onNext never both run for one
            // response.
            if(response.data() == null){
                // Messages are joined with ", ". A null message contributes an empty string.
                observer?.onError(ApolloException(response.errors().joinToString { it.message().orEmpty() }))
                return
            }
        }
       // Emits the upserted installation's _id. A null observer drops it, and a response without
       // data or errors emits nothing.
       response.data()?.let {
           observer?.onNext(it.upsert_Installation()._id())
       }
    }

}

package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.SetDefaultAddressMutation

class SetDefaultAddressCallback(private val observer: Observer<String>): ApolloCall.Callback<SetDefaultAddressMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    /**
     * Emits the id of the first row in returning(); errors without data reach onError. Null data
     * without errors, or a null update, emits nothing.
     */
    override fun onResponse(response: Response<SetDefaultAddressMutation.Data>) {

        if(response.hasErrors()){
            for(error in response.errors()){

            }
            if(response.data() == null)
                observer.onError(ApolloException(response.errors().joinToString { it.message().orEmpty() }))
        }
        if(response.data() != null){
            if(response.data()?.updatedsettrue() != null){
                // Assumes a String id.
                val returning = response.data()?.updatedsettrue()!!.returning()
                if (returning.isEmpty()) {
                    observer.onError(ApolloException("No rows returned"))
                } else {
                    val id = returning[0].id() as String
                    observer.onNext(id)
                }
            }
        }
    }
}

package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.InsertAddressMutation

class InsertAddressCallback(private val observer: Observer<String>) : ApolloCall.Callback<InsertAddressMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<InsertAddressMutation.Data>) {
        if (response.hasErrors()) {
            response.errors().forEach {
                // errors are reported together below when no address was inserted
            }
            if (response.data()?.insert_Addresses() == null) {
                observer.onError(ApolloException(response.errors().joinToString { it.message().toString() }))
                return
            }
        }

        // When data or insert_Addresses is null without errors, the observer receives no callback at all.
        if (response.data() != null) {
            if (response.data()?.insert_Addresses() != null) {
                // Only the first returned row is used, and its id is cast to String.
                val addressId = response.data()?.insert_Addresses()!!.returning()[0].id() as String
                observer.onNext(addressId)
            }
        }
    }
}

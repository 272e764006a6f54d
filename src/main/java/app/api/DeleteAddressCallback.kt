/*
 * Reports the delete-address mutation to an Observer<String>. The only success path is data whose
 * delete_Addresses field is non-null; it emits success and returns early. Everything else,
 * including null data, falls through to a DataException with a fixed message.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.DeleteAddressMutation

class DeleteAddressCallback(private val observer: Observer<String>) : ApolloCall.Callback<DeleteAddressMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<DeleteAddressMutation.Data>) {
        if (response.hasErrors()) {
            for (error in response.errors()) {

            }
        }

        if (response.data() != null) {
            if (response.data()?.delete_Addresses() != null) {
                observer.onNext("success")
                return
            }
        }
        observer.onError(DataException("DeliveryMethods_fromAddress_id_fkey"))

    }
}

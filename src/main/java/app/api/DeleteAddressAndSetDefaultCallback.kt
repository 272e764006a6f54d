/*
 * Reports the delete-address-and-set-default mutation to an Observer<String>. Success needs both
 * non-null data and a non-null deladdr field, and it emits success. Every other response, with or
 * without GraphQL errors, ends in one DataException with a fixed message, and the error texts are
 * not passed on.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.DeleteAddressAndSetDefaultMutation

class DeleteAddressAndSetDefaultCallback(private val observer: Observer<String>) : ApolloCall.Callback<DeleteAddressAndSetDefaultMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<DeleteAddressAndSetDefaultMutation.Data>) {
        if (response.hasErrors()) {
            for (error in response.errors()) {

            }
        }

        if (response.data() != null) {
            if (response.data()?.deladdr() != null) {
                observer.onNext("success")
                return
            }
        }
        observer.onError(DataException("DeliveryMethods_fromAddress_id_fkey"))

    }
}

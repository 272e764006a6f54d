/*
 * Reports the id of the address row inserted by an address mutation, or the server's error
 * messages when no data came back.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpdateAddressMutation

class UpdateAddressCallback(val observer: Observer<String>) : ApolloCall.Callback<UpdateAddressMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<UpdateAddressMutation.Data>) {
        if(response.hasErrors()) {
            for (e in response.errors()) {

            }
            if (response.data() == null) {
                // Messages are joined with ", " and a null message becomes empty. Two errors "a"
                // and null give "a, ".
                observer.onError(ApolloException(response.errors().joinToString { it.message() ?: "" }))
                return
            }
        }

        // Errors that arrive with data do not block this step. A null insert_Addresses emits
        // nothing.
        response.data()?.let { data->
            data.insert_Addresses()?.let {
                // Takes the id of the first returned row. The cast requires that id to be a
                // String.
                observer.onNext(it.returning()[0].id() as String)
            }
        }
    }

}

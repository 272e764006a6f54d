/*
 * Forwards the result of the add-wish-like mutation to an Observer<String>. Transport failures go
 * straight to onError, and a response with errors but no data becomes one ApolloException. Any
 * response carrying data emits the fixed string postDeleted.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.AddWishLikeMutation

class AddWishLikeCallback(private val observer: Observer<String>) : ApolloCall.Callback<AddWishLikeMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<AddWishLikeMutation.Data>) {
        if (response.hasErrors()) {
            for (error in response.errors()) {

            }
            if (response.data() == null)
                // Kotlin's toString on a null message gives the text null, so errors x and a null
                // message join as "x, null".
                observer.onError(ApolloException(response.errors().joinToString { it.message().toString() }))
        }
        if (response.data() != null)
            observer.onNext("postDeleted")
    }
}

/*
 * Sends onError with the joined error messages only when errors come without data. Any response
 * with data, with or without errors, emits the fixed string postDeleted.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.DeleteWishLikeMutation

/**
 * Class for observing the delete wish like mutation
 */
class DeleteWishLikeCallback(private val observer: Observer<String>) : ApolloCall.Callback<DeleteWishLikeMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)

    }

    override fun onResponse(response: Response<DeleteWishLikeMutation.Data>) {
        if (response.hasErrors()) {
            for (error in response.errors()) {

            }
            if (response.data() == null)
                // orEmpty turns each null message into empty text before the messages are joined
                // with ", ".
                observer.onError(ApolloException(response.errors().joinToString { it.message().orEmpty() }))
        }
        if (response.data() != null) {

            observer.onNext("postDeleted")
        }
    }
}

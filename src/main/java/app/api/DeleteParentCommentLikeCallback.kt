/*
 * Passes the result of the delete-like mutation to an optional observer, treating any response
 * that has data as success, whatever errors it also carries.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.DeleteParentCommentLikeMutation

class DeleteParentCommentLikeCallback(private val observer: Observer<String>?) : ApolloCall.Callback<DeleteParentCommentLikeMutation.Data>() {
    override fun onResponse(response: Response<DeleteParentCommentLikeMutation.Data>) {
        if (response.hasErrors()) {
            for (e in response.errors()) {
                // errors are ignored
            }
        }
        // When data is null, the observer gets neither onNext nor onError for this response.
        if (response.data() != null) {
            observer?.onNext("success")
        }
    }

    override fun onFailure(e: ApolloException) {
        observer?.onError(e)
    }
}

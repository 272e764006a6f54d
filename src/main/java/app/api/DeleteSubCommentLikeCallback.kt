/*
 * Passes the delete-sub-comment-like result to an optional observer, and a null observer drops
 * every outcome. Non-null data emits success.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.DeleteSubCommentLikeMutation

class DeleteSubCommentLikeCallback(private val observer: Observer<String>?) : ApolloCall.Callback<DeleteSubCommentLikeMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer?.onError(e)
    }

    override fun onResponse(response: Response<DeleteSubCommentLikeMutation.Data>) {
        if (response.hasErrors()) {
            for (error in response.errors()) {
            }
        }

        // Null data, with or without errors, calls neither onNext nor onError.
        if (response.data() != null) {
            observer?.onNext("success")
        }
    }
}

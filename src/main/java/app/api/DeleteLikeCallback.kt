package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.DeleteLikeMutation

class DeleteLikeCallback(val observer: Observer<String>) : ApolloCall.Callback<DeleteLikeMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<DeleteLikeMutation.Data>) {

        if (response.hasErrors()) {
            for (e in response.errors()) {
            }
            if (response.data() == null) {
                observer.onError(ApolloException(response.errors().joinToString { it.message().orEmpty() }))
            }
        }
        // Emits the fixed string "postDeleted" only when data is present. A response without data
        // and without errors emits nothing and does not call onError.
        response.data()?.let {
            observer.onNext("postDeleted")
        }
    }
}

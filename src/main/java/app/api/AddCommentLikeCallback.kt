package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.AddCommentLikeMutation

class AddCommentLikeCallback(val observer: Observer<String>?) : ApolloCall.Callback<AddCommentLikeMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer?.onError(e)
    }

    override fun onResponse(response: Response<AddCommentLikeMutation.Data>) {

        if (response.hasErrors()) {
            for (e in response.errors()) {
            }
            if (response.data() == null) {
                observer?.onError(ApolloException(response.errors().joinToString { it.message().toString() }))
            }
        }
        // Emits the fixed string "success" only when data is present. A response without data
        // and without errors neither emits nor calls onError.
        response.data()?.let {
            observer?.onNext("success")
        }
    }
}

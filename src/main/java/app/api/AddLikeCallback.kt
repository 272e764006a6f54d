package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.AddLikeMutation

class AddLikeCallback(val observer: Observer<String>)  : ApolloCall.Callback<AddLikeMutation.Data>() {
    override fun onFailure(e: ApolloException) {
       observer.onError(e)
    }

    override fun onResponse(response: Response<AddLikeMutation.Data>) {

        if (response.hasErrors()) {
            for (e in response.errors()) {
            }
            if (response.data() == null) {
                observer.onError(ApolloException(response.errors().joinToString { it.message().toString() }))
                return
            }
        }
        // Emits the fixed string "postDeleted" when data is present. Without data, server
        // errors are passed to onError; otherwise nothing is emitted.
        response.data() ?.let {
          observer.onNext("postDeleted")
        }
    }

}

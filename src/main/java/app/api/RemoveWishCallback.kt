package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.RemoveWishMutation

class RemoveWishCallback(private val observer:Observer<String>): ApolloCall.Callback<RemoveWishMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    /**
     * Errors do not block the result: any response carrying data emits "postDeleted", and one
     * without data but with errors reports them through onError.
     */
    override fun onResponse(response: Response<RemoveWishMutation.Data>) {
        if(response.hasErrors()){
            for(error in response.errors()){

            }
        }
        if(response.data() != null){
            observer.onNext("postDeleted")
        } else if(response.hasErrors()){
            observer.onError(ApolloException(response.errors().joinToString { "${it.message()}" }))
        }
    }
}

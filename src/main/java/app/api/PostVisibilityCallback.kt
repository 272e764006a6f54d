package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpdatePostVisibilityMutation

class PostVisibilityCallback(private val observer: Observer<String>): ApolloCall.Callback<UpdatePostVisibilityMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    /**
     * Errors do not block the result: any response carrying data emits "visibilityUpdated", and
     * one without data but with errors reports them through onError.
     */
    override fun onResponse(response: Response<UpdatePostVisibilityMutation.Data>) {
        if(response.hasErrors()!!){
            for(error in response.errors()!!){

            }
            if(response.data() == null)
                observer.onError(ApolloException(response.errors().joinToString { it.message().orEmpty() }))
        }
        if(response.data() != null){
            observer.onNext("visibilityUpdated")
        }
    }
}

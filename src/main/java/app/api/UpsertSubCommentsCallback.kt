/*
 * Converts the first sub-comment returned by an upsert into a Comments object for an optional
 * observer. Transport failures and server errors without data go to onError.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpsertSubCommentsMutation
import valrivan.steven.datamodels.Comments

class UpsertSubCommentsCallback(val observer: Observer<Comments>?) : ApolloCall.Callback<UpsertSubCommentsMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer?.onError(e)

    }

    override fun onResponse(response: Response<UpsertSubCommentsMutation.Data>) {
        if(response.hasErrors()){
            for(e in response.errors()){

            }
            // No return follows, but null data also skips the emit below. A response without data
            // therefore reaches only onError.
            if(response.data() == null){
                observer?.onError(ApolloException(response.errors().joinToString { it.message().toString() }))
            }
        }
        // Errors that arrive with data still emit. Only the first returned row is used. The !!
        // calls throw if insert_SubComments or the conversion is null.
        response.data()?.let { data->
            observer?.onNext(Comments().fromFragment(data.insert_SubComments()!!.returning()[0].fragments().gLSubcomments())!!)
        }
    }


}

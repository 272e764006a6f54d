/*
 * Apollo callback for UpsertParentCommentsMutation that rebuilds the first returned ParentComments
 * row as a Comments object for an optional observer.
 */
package app.api

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpsertParentCommentsMutation
import valrivan.steven.datamodels.Comments

class UpsertParentCommentsCallback(val observer: Observer<Comments>?)
    : com.apollographql.apollo.ApolloCall.Callback<com.apollographql.apollo.sample.UpsertParentCommentsMutation.Data>(){
    override fun onFailure(e: ApolloException) {
       observer?.onError(e)
    }

    override fun onResponse(response: Response<UpsertParentCommentsMutation.Data>) {


        if (response.hasErrors()) {
            response.errors().forEach { error ->

            }
            // An error is sent only when data is also missing; errors that come with data still
            // fall through to the success path below.
            if (response.data() == null) {
                observer?.onError(ApolloException(response.errors().joinToString { it.message() ?: "" }))
            }
        }

        if (response.data() != null) {
            observer?.let {
                // Only element 0 of returning is emitted, so a mutation that returns several rows
                // reports just the first.
                var pc = Comments().fromFragment(
                    response.data()!!.insert_ParentComments()!!.returning().get(0).fragments().gLParentComments()
                )!!
                it.onNext(pc)
            }

        }
    }
}

/*
 * Converts the result of a post-by-key query into a Post for an Observer, passing transport
 * failures and a missing data object on as errors.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.PostsQuery
import valrivan.steven.datamodels.Post

class PostQueryCallback(private val observer: Observer<Post>) : ApolloCall.Callback<PostsQuery.Data>() {
    override fun onFailure(e: ApolloException) {

        observer.onError(e)
    }

    override fun onResponse(response: Response<PostsQuery.Data>) {
        if (response.hasErrors()) {
            response.errors().forEach {
                // errors are not reported here
            }
        }

        if (response.data() != null)
            // Only a null data object counts as no data: if Posts_by_pk is null, fromFragment
            // still receives the resulting null fragment and its result goes to onNext.
            observer.onNext(Post().fromFragment(response.data()?.Posts_by_pk()?.fragments()?.gLOwnPost()))
        else
            observer.onError(DataException("noData"))
    }
}

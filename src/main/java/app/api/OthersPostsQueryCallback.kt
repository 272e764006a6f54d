/*
 * Delivers the first post from a posts query to the observer, converted from its gLBasePost
 * fragment. Transport failures and missing or empty results go to onError instead.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.OthersPostsQuery
import app.exceptions.DataException
import app.exceptions.LoadException
import valrivan.steven.datamodels.Post

class OthersPostsQueryCallback(val observer: Observer<Post>) : ApolloCall.Callback<OthersPostsQuery.Data>() {

    /**
     * Transport failures are passed on unchanged.
     */
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<OthersPostsQuery.Data>) {

        if (response.hasErrors()) {
            for (e in response.errors()) {
            }
        }
        // Null data or Posts reports DataException; only an empty list reports LoadException.
        if ((response.data()?.Posts()?.size ?: 0) > 0) {
            // Only element 0 is used: with three posts, the other two are dropped. The !! throws
            // if the fragment cannot be converted.
            Post().fromFragment(response.data()!!.Posts()!![0].fragments().gLBasePost())!!.let {
                observer.onNext(it)
            }
        } else {
            observer.onError(if (response.data()?.Posts() == null) DataException("noData") else LoadException("noData"))
        }
    }
}

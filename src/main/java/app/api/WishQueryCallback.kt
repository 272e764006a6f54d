/*
 * Converts the result of a wish-by-key query into a WishDataModel for an Observer, passing
 * transport failures and a missing data object on as errors.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.WishesQuery
import valrivan.steven.datamodels.WishDataModel

class WishQueryCallback(private val observer: Observer<WishDataModel>) : ApolloCall.Callback<WishesQuery.Data>() {
    override fun onFailure(e: ApolloException) {

        observer.onError(e)
    }

    override fun onResponse(response: Response<WishesQuery.Data>) {
        if (response.hasErrors()) {
            response.errors().forEach {
                // errors are not reported here
            }
        }

        if (response.data() != null)
            // Only a null data object counts as no data: if Wishes_by_pk is null, fromFragment
            // still receives the resulting null fragment and its result goes to onNext.
            observer.onNext(WishDataModel().fromFragment(response.data()?.Wishes_by_pk()?.fragments()?.gLOwnWish()))
        else
            observer.onError(DataException("noData"))
    }
}

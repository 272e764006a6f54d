package app.api

import app.exceptions.DataException
import app.exceptions.LoadException
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.OthersWishQuery
import valrivan.steven.datamodels.WishDataModel

class OthersWishCallback( private val observer: Observer<WishDataModel>): ApolloCall.Callback<OthersWishQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<OthersWishQuery.Data>) {
        if (response.hasErrors()) {
            for (error in response.errors()) {

            }
        }
        // Only the first entry of Wishes is used, and an empty list gives LoadException. Null data
        // or a null Wishes list gives DataException.
        if ((response.data()?.Wishes()?.size ?: 0) > 0) {
            val wish = WishDataModel().fromFragment(response.data()?.Wishes()?.get(0)!!.fragments().gLBaseWish())
            observer.onNext(wish!!)
        } else {
            observer.onError(if (response.data()?.Wishes() == null) DataException("noData") else LoadException("noData"))
        }
    }
}

/*
 * Turns a one-shot banners query result into a list of Banners models and hands it to the
 * observer, or reports failure through onError. GraphQL errors take priority over any data, and
 * network failures are passed on unchanged.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.BannersQuery

import app.exceptions.LoadException

import valrivan.steven.datamodels.Banners

class BannersCallback(val observer: Observer<ArrayList<Banners>>) :
    ApolloCall.Callback<BannersQuery.Data>() {
    override fun onFailure(exception: ApolloException) {

        observer.onError(exception)

    }

    override fun onResponse(response: Response<BannersQuery.Data>) {
        // Any GraphQL error stops processing here, even if data also arrived, so the observer
        // never sees a partial banner list.
        if (response.hasErrors()) {
            observer.onError(LoadException(response.errors().toString()))
            return
        }
        if (response.data() != null) {
            val banners = ArrayList<Banners>()
            response.data()!!.Banners().forEach {
                val banner = Banners().fromFragment(it.fragments().gLBanners())
                banners.add(banner!!)
            }
            observer.onNext(banners)
        } else {
            observer.onError(LoadException("empty Data"))
        }

    }
}

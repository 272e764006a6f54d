/*
 * Maps the take-basket query response to a list of Post objects and sends the whole list to the
 * observer in one onNext call. Each Post is built from the base-post fragment nested inside a
 * basket entry.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.FetchUserTotalTakeBasketQuery

import valrivan.steven.datamodels.Post

import app.exceptions.DataException

class FetchTakeBasketCallback(private val observer: Observer<ArrayList<Post>>) : ApolloCall.Callback<FetchUserTotalTakeBasketQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<FetchUserTotalTakeBasketQuery.Data>) {
        val takeBasketList = response.data()
        if (takeBasketList != null) {
            val pList = ArrayList<Post>()
            // An empty TakeBasket list still produces onNext with an empty ArrayList. Only null
            // data is reported as an error.
            for (b in takeBasketList.TakeBasket()) {
                val p = Post().fromFragment(b.fragments().gLTakeBaskets().post().fragments().gLBasePost())
                pList.add(p)
            }
            observer.onNext(pList)
        } else {
            observer.onError(DataException("noData"))
        }
    }
}

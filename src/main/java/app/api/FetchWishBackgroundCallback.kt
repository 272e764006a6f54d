/*
 * Turns the wish-background query result into an ArrayList of WishBackgroundImages for an
 * Observer. GraphQL errors are not inspected: any non-null data is mapped, and only null data or a
 * transport failure reaches onError.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.FetchWishBackgroundQuery
import valrivan.steven.datamodels.WishBackgroundImages

class FetchWishBackgroundCallback(private val observer: Observer<ArrayList<WishBackgroundImages>>) :
    ApolloCall.Callback<FetchWishBackgroundQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<FetchWishBackgroundQuery.Data>) {
        if ((response.data() != null)) {
            val wishImages = ArrayList<WishBackgroundImages>()
            // Each WishBackground fragment maps to one image, in the order returned. An empty list
            // still reaches onNext as an empty ArrayList.
            for (gLWishBackground in response.data()!!.WishBackground()) {
                val wishImage = WishBackgroundImages().fromFragment(gLWishBackground.fragments().gLWishBackground())
                wishImages.add(wishImage)
            }
            observer.onNext(wishImages)
        } else {
            observer.onError(DataException("noData"))
        }
    }
}

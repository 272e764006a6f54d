/*
 * Builds the list of browse categories from a query result, mapping each entry's gLCategories
 * fragment into a CategoryDataModel, and delivers the whole list in one onNext. Response errors
 * are not checked, so any returned data is used as it is.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.FetchBrowseCategoriesQuery

import app.exceptions.DataException

import valrivan.steven.datamodels.CategoryDataModel

class BrowseCategoriesCallback(val observer: Observer<ArrayList<CategoryDataModel>>) :
    ApolloCall.Callback<FetchBrowseCategoriesQuery.Data>() {
    override fun onFailure(exception: ApolloException) {

        observer.onError(exception)

    }

    override fun onResponse(response: Response<FetchBrowseCategoriesQuery.Data>) {

        if (response.data() != null) {
            val categories = ArrayList<CategoryDataModel>()
            response.data()!!.Categories().forEach {
                var category = CategoryDataModel().fromFragment(it.fragments().gLCategories())
                categories.add(category)
            }
            observer.onNext(categories)
        } else {
            // Only a missing data object counts as failure; an empty category list still reaches
            // onNext.
            observer.onError((DataException("noData")))
        }
    }
}

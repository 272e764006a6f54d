/*
 * Converts a post-categories query result into a list of CategoryDataModel, each built from an
 * entry's gLCategories fragment, and emits the list once through onNext. Network failures go
 * straight to onError with the original exception.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.FetchPostCategoriesQuery

import app.exceptions.DataException

import valrivan.steven.datamodels.CategoryDataModel

class PostCategoriesCallback(val observer: Observer<ArrayList<CategoryDataModel>>) :
    ApolloCall.Callback<FetchPostCategoriesQuery.Data>() {
    override fun onFailure(exception: ApolloException) {

        observer.onError(exception)

    }

    override fun onResponse(response: Response<FetchPostCategoriesQuery.Data>) {
        if (response.hasErrors()) {
            response.errors().forEach {

            }
        }
        // Data is used even when errors are present; only a null data object yields the noData
        // error, while an empty result still emits an empty list.
        if (response.data() != null) {
            val categories = ArrayList<CategoryDataModel>()
            response.data()!!.Categories().forEach {
                val category = CategoryDataModel().fromFragment(it.fragments().gLCategories())
                categories.add(category)
            }
            observer.onNext(categories)

        } else {
            observer.onError((DataException("noData")))
        }
    }
}

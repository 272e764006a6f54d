/*
 * Maps a category-by-code query result into CategoryDataModel values and pushes them to the
 * observer; transport failures and a null data object go to onError.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.FetchCategoryByCodeQuery

import app.exceptions.DataException

import valrivan.steven.datamodels.CategoryDataModel

class CategoryByCodeCallback(val observer: Observer<CategoryDataModel>) :
    ApolloCall.Callback<FetchCategoryByCodeQuery.Data>() {
    override fun onFailure(exception: ApolloException) {

        observer.onError(exception)

    }

    override fun onResponse(response: Response<FetchCategoryByCodeQuery.Data>) {
            if (response.data() != null) {
                // onNext fires once per returned category, so two matches give two calls, and an
                // empty result gives none and raises no error either.
                response.data()!!.Categories().forEach {
                    val category = CategoryDataModel().fromFragment(it.fragments().gLCategories())
                    observer.onNext(category)
                }
            } else {
                observer.onError((DataException("noData")))
            }
        }
    }

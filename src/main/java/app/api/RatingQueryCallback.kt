package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.RatingQuery
import valrivan.steven.datamodels.RatingDataModel

class RatingQueryCallback(val observer: Observer<ArrayList<RatingDataModel>>) : ApolloCall.Callback<RatingQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<RatingQuery.Data>) {

        // If data or Ratings is null, nothing is emitted and onError is not called. An empty list
        // still emits an empty list.
        response.data() ?.Ratings() ?.let { ratings->
            val dataModels : ArrayList<RatingDataModel> = arrayListOf()
            ratings.forEach {
                val model: RatingDataModel = RatingDataModel().fromFragment(it.fragments().gLRating())
                dataModels.add(model)
            }

            observer.onNext(dataModels)
        }
    }
}

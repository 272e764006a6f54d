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

        // If there is no data and the server returned errors, onError is called. Otherwise, if data
        // or Ratings is null, nothing is emitted. An empty list still emits an empty list.
        if (response.data() == null && response.hasErrors()) {
            observer.onError(ApolloException(response.errors().toString()))
            return
        }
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

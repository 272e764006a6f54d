/*
 * Apollo callback for LogisticAndroidQuery that maps the gLLogistics fragment of each Logistics
 * row to a Logistic and emits the list; null data becomes DataException "noData", and transport
 * failures pass through onFailure.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.LogisticAndroidQuery
import valrivan.steven.datamodels.Logistic

class LogisticCallback(val observer : Observer<ArrayList<Logistic>>) : com.apollographql.apollo.ApolloCall.Callback<com.apollographql.apollo.sample.LogisticAndroidQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<LogisticAndroidQuery.Data>) {

        if (response.hasErrors()) {
            response.errors().forEach { error ->

            }
        }

        if(response?.data() != null) {
            var data = response.data()!!
            var logistics = ArrayList<Logistic>()
            // Rows keep their response order, and an empty Logistics list emits an empty ArrayList
            // rather than an error.
            data.Logistics().forEach { lg ->
                var logistic = Logistic().fromFragment(lg.fragments().gLLogistics())
                logistics.add(logistic)
            }
            observer.onNext(logistics)
        }
        else{
            observer.onError(DataException("noData"))
        }
    }
}

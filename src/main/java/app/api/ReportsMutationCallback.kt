package app.api

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.ReportsMutation

class ReportsMutationCallback(val observer: Observer<String>)
    : com.apollographql.apollo.ApolloCall.Callback<com.apollographql.apollo.sample.ReportsMutation.Data>(){
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<ReportsMutation.Data>) {


        // Response errors are looped over without effect, so a mutation rejected with errors emits
        // neither onNext nor onError.
        if (response.hasErrors()) {
            response.errors().forEach { error ->

            }
        }

        if (response.data() != null) {
            var response = response.data()
            // Only a non-null insert_Reports emits "success"; absent data or a null result emits
            // nothing and no error.
            if(response?.insert_Reports()!=null)
            {
                //Insertion successful
                observer.onNext("success")
            }
        }
    }
}

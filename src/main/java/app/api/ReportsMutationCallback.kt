/*
 * Apollo callback for ReportsMutation that emits "success" when insert_Reports is non-null and
 * turns response errors into one ApolloException.
 */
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


        // Response errors are collected and reported to the observer through onError.
        if (response.hasErrors()) {
            // Messages are joined one per line and trimmed, so errors "a" and "b" become "a" and
            // "b" on two lines.
            val messages = StringBuilder()
            response.errors().forEach { error ->
                messages.append(error.message()).append('\n')
            }
            observer.onError(ApolloException(messages.toString().trim()))
            // Returning keeps any data sent with the errors from also producing "success".
            return
        }

        // Without errors and with a null insert_Reports, no notification is sent.
        if (response.data() != null) {
            var data = response.data()
            if(data?.insert_Reports()!=null)
            {
                //Insertion successful
                observer.onNext("success")
            }
        }
    }
}

/*
 * Apollo callback for InsertRatingMutation that sends "success" to an optional observer when
 * insert_Ratings comes back non-null, and an ApolloException otherwise.
 */
package app.api

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.InsertRatingMutation

/**
 * With a null observer the ?. calls skip every notification.
 */
class InsertRatingCallback(val observer: Observer<String>?)
    : com.apollographql.apollo.ApolloCall.Callback<com.apollographql.apollo.sample.InsertRatingMutation.Data>(){
    override fun onFailure(e: ApolloException) {
        observer?.onError(e)
    }

    override fun onResponse(response: Response<InsertRatingMutation.Data>) {


        if (response.hasErrors()) {
            response.errors().forEach { error ->

            }
        }

        if (response.data() != null) {
            var data = response.data()
            // Only a non-null insert_Ratings emits "success"; absent data or a null result emits
            // an error.
            if(data?.insert_Ratings()!=null)
            {
                //Insertion successful
                observer?.onNext("success")
                // Returning here keeps the error path below from also firing.
                return
            }
        }
        // Error messages are joined with the default comma separator, so errors "a" and "b" become
        // "a, b"; with no errors a fixed message is used.
        val message = if (response.hasErrors()) response.errors().joinToString { it.message().orEmpty() } else "Rating insert returned no result"
        observer?.onError(ApolloException(message))
    }
}

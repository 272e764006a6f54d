/*
 * Emits the id of the first row that insert_UserPreference returns after a meetup-info upsert, or
 * reports server errors.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpsertMeetupInfoMutation

class UpsertMeetupInfoCallback(val observer: Observer<String>) : ApolloCall.Callback<UpsertMeetupInfoMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<UpsertMeetupInfoMutation.Data>) {
        if (response.hasErrors()) {
            for (e in response.errors()) {

            }
            // Any server error fails the call, even when data is present, and the return skips the
            // emit.
            observer.onError(ApolloException(response.errors().joinToString { it.message().toString() }))
            return
        }
        response.data()?.let {
            // Needs insert_UserPreference, the first returned row and its id all non-null. Each !!
            // throws otherwise.
            observer.onNext( it.insert_UserPreference()!!.returning()[0]?.id()!!)
        }
    }

}

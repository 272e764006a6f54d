/*
 * Turns the insert_Relations mutation result into RelationData, built from the full-relations
 * fragment of the first returned row, and delivers it to the observer. A failure or null data
 * becomes onError.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpsertRelationMutation

import valrivan.steven.datamodels.RelationData

class UpsertRelationCallback(private val observer: Observer<RelationData>) : ApolloCall.Callback<UpsertRelationMutation.Data>() {
    override fun onResponse(response: Response<UpsertRelationMutation.Data>) {
        if (response.hasErrors()) {
            for (e in response.errors()) {
                // errors are ignored
            }
        }
        // Null data is reported through onError.
        if (response.data() != null) {
            val dRelation = response.data()!!.insert_Relations()
            // Only returning()[0] is read, so any further rows returned by the insert are not
            // passed on.
            val relationData = RelationData().fromFragment(dRelation!!.returning()[0].fragments().gLFullRelations())
            observer.onNext(relationData)
        } else {
            // Server errors appear only in this message's text. When data is present, they are not
            // reported.
            observer.onError(ApolloException("Relation upsert returned no data: " + response.errors()))
        }
    }

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }
}

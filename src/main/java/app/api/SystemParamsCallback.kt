/*
 * Builds SystemParams from the System_by_pk fragment of the system query and delivers it to the
 * observer. A failed call or a missing record goes to onError instead.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.SystemQuery

import valrivan.steven.datamodels.SystemParams

import app.exceptions.LoadException

class SystemParamsCallback(private val observer: Observer<SystemParams>) : ApolloCall.Callback<SystemQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<SystemQuery.Data>) {
        if (response.hasErrors()) {
            for (e in response.errors()) {
                // errors are ignored
            }
        }
        // The safe-call chain gives null when the data, the System_by_pk row or its fragments are
        // absent, and any of these leads to LoadException.
        val fragments = response.data()?.System_by_pk()?.fragments()
        if (fragments != null) {
            val systemParams = SystemParams().fromFragment(response.data()?.System_by_pk()?.fragments()!!.gLSystem())
            observer.onNext(systemParams)
        } else {
            observer.onError(LoadException("noData"))
        }
    }
}

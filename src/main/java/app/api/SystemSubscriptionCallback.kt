/*
 * Turns each push of a system subscription into a SystemParams built from the System_by_pk entry's
 * gLSystem fragment. The observer is a plain Observer, so only responses and failures reach it;
 * connection, completion and termination have no effect.
 */
package app.api

import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.SystemSubscription

import app.exceptions.DataException

import valrivan.steven.datamodels.SystemParams

class SystemSubscriptionCallback(val observer: Observer<SystemParams>) :
    ApolloSubscriptionCall.Callback<SystemSubscription.Data> {
    override fun onCompleted() {

    }

    override fun onFailure(exception: ApolloException) {

        observer.onError(exception)

    }

    override fun onResponse(response: Response<SystemSubscription.Data>) {
        if (response.data() != null) {
            val systemParams = SystemParams()
                .fromFragment(response.data()!!.System_by_pk()!!.fragments().gLSystem())
            observer.onNext(systemParams)
        } else {
            observer.onError(DataException("noData"))
        }
    }

    override fun onConnected() {
    }

    override fun onTerminated() {
    }
}

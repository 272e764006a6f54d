/*
 * Relays a completed-transaction subscription to a LifecycleObserver: connection, completion and
 * termination events are forwarded directly, and each pushed result becomes a fresh list of
 * TransactionsDataModel built from every entry's gLBaseTransactions fragment.
 */
package app.api

import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.GiverCompletedTransactionSubscription

import app.exceptions.DataException

import valrivan.steven.datamodels.TransactionsDataModel

class GiverTransactionsSubscriptionCallback(val observer: LifecycleObserver<ArrayList<TransactionsDataModel>>) :
      ApolloSubscriptionCall.Callback<GiverCompletedTransactionSubscription.Data>{
    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onFailure(exception: ApolloException) {
        observer.onError(exception)
    }

    override fun onResponse(response: Response<GiverCompletedTransactionSubscription.Data>) {
        if (response.data() != null) {

            // A new list is built for every push, so each onNext carries the full set from that
            // response rather than only new items.
            val transactions = ArrayList<TransactionsDataModel>()
            response.data()!!.Transactions().forEach {

                val dataModel = TransactionsDataModel().fromFragment(it.fragments().gLBaseTransactions())
                transactions.add(dataModel)
            }
            observer.onNext(transactions)
        } else {
            observer.onError(DataException("noData"))
        }
    }

    override fun onConnected() {
        observer.onConnected()
    }

    override fun onTerminated() {
        observer.onTerminated()
    }
}

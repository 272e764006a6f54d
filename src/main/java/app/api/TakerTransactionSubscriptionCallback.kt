/*
 * Adapts the taker's ongoing-transactions subscription to a LifecycleObserver. Lifecycle events
 * and failures pass straight through, and each response is converted into a list of
 * TransactionsDataModel from the gLBaseTransactions fragments.
 */
package app.api

import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.TakerOnGoingTransactionSubscription
import app.exceptions.DataException
import valrivan.steven.datamodels.TransactionsDataModel

class TakerTransactionSubscriptionCallback(private val observer: LifecycleObserver<ArrayList<TransactionsDataModel>>):
    ApolloSubscriptionCall.Callback<TakerOnGoingTransactionSubscription.Data> {
    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onConnected() {
        observer.onConnected()
    }

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<TakerOnGoingTransactionSubscription.Data>) {
        if(response.data() != null){
            // A fresh list per response means each emission mirrors exactly one response's rows.
            var transactions = ArrayList<TransactionsDataModel>()
            for(transaction in response.data()!!.Transactions()){
                var data = TransactionsDataModel().fromFragment(transaction.fragments().gLBaseTransactions())
                transactions.add(data)
            }
            observer.onNext(transactions)
        }
        else {
            // Null data becomes DataException("noData"). Errors that come with data are not
            // examined.
            observer.onError(DataException("noData"))
        }
    }

    override fun onTerminated() {
        observer.onTerminated()
    }


}

package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.SingleTransactionSubscription
import valrivan.steven.datamodels.TransactionsDataModel

/**
 * Forwards each subscription lifecycle event to the observer one-to-one, and maps each payload to
 * a single TransactionsDataModel.
 */
class TransactionSubscriptionCallback(private val observer: LifecycleObserver<TransactionsDataModel>) : ApolloSubscriptionCall.Callback<SingleTransactionSubscription.Data> {
    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onConnected() {
        observer.onConnected()
    }

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<SingleTransactionSubscription.Data>) {
        if (response.hasErrors()) {
            response.errors().forEach {
                // errors are not reported here
            }
        }

        // Only the presence of the transaction decides the outcome. GraphQL errors sent alongside it
        // still end in onNext, and with no data or no transaction the observer gets onError("noData").
        if (response.data()?.Transactions_by_pk() != null) {
            val fragment = response.data()!!.Transactions_by_pk()!!.fragments().gLFullTransactions()
            val data = TransactionsDataModel().fromFragment(fragment)
            data.pickupDate = fragment.pickupDate()?.toString()
            observer.onNext(data)
        }
        else {
            observer.onError(DataException("noData"))
        }
    }

    override fun onTerminated() {
        observer.onTerminated()
    }
}

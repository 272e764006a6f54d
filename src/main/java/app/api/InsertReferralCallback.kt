package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.InsertReferralMutation

/**
 * A null observer turns every callback into a no-op.
 */
class InsertReferralCallback(private val observer: Observer<String>?) : ApolloCall.Callback<InsertReferralMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        observer?.onError(e)
    }

    override fun onResponse(response: Response<InsertReferralMutation.Data>) {
        // Errors are reported whether or not data is present, with one onError per error. Null data
        // without errors produces no callback at all.
        if (response.data() != null || response.hasErrors()) {
            if (response.hasErrors()) {
                response.errors().forEach {
                    observer?.onError(DataException(it.message()!!))
                }
            }
            else
                observer?.onNext("Success")
        }
    }
}

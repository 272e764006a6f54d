/*
 * Turns a referral-reward query result into ReferralRewardWordings objects for an Observer.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.ReferralRewardQuery
import valrivan.steven.datamodels.ReferralRewardWordings

class ReferralRewardCallback(private val observer: Observer<ReferralRewardWordings>) : ApolloCall.Callback<ReferralRewardQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<ReferralRewardQuery.Data>) {

        // Each reward row gets its own onNext, so an empty result produces no call at all. GraphQL
        // errors are never checked, and only a null data object becomes onError("noData").
        if (response.data() != null) {
            response.data()!!.ReferralReward().forEach {
                observer.onNext(ReferralRewardWordings().fromFragment(it.fragments().gLReferralReward())!!)
            }
        }
        else
            observer.onError(DataException("noData"))
    }
}

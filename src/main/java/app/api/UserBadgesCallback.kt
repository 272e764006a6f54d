/*
 * Callback for FetchUserBadgesQuery that turns each returned gLUserBadges fragment into a Badge
 * and emits the full list at once.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.FetchUserBadgesQuery
import app.exceptions.DataException
import valrivan.steven.datamodels.Badge

class UserBadgesCallback(private val observer:Observer<ArrayList<Badge>>): ApolloCall.Callback<FetchUserBadgesQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<FetchUserBadgesQuery.Data>) {
        if(response.data() != null){
            var badgeArray = ArrayList<Badge>()
            for(badge in response.data()!!.UserBadges()){
               var data = Badge().fromFragment(badge.fragments().gLUserBadges())
                badgeArray.add(data)
            }
            observer.onNext(badgeArray)
        }
        else  {
            // Null data becomes DataException("noData"). Errors sent with data are not inspected,
            // and an empty result emits an empty list.
            observer.onError(DataException("noData"))

        }
    }

}

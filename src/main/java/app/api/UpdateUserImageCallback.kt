/*
 * Apollo callback for the user image URL mutation; both its response and failure handlers are
 * empty, so no result is passed anywhere.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpdateUserImageUrlMutation

class UpdateUserImageCallback : ApolloCall.Callback<UpdateUserImageUrlMutation.Data>() {
    override fun onFailure(e: ApolloException) {

    }

    override fun onResponse(response: Response<UpdateUserImageUrlMutation.Data>) {

    }
}

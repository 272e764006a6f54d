package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.ProfileUserQuery
import app.exceptions.DataException
import valrivan.steven.datamodels.User

class ProfileUserQueryCallback (val observer: Observer<User>) : ApolloCall.Callback<ProfileUserQuery.Data>(){

    override fun onFailure(e: ApolloException) {
        observer.onError(e)
    }

    override fun onResponse(response: Response<ProfileUserQuery.Data>) {
        // Throws NullPointerException if Users_by_pk or the converted User is null. Only a
        // response with no data at all reaches onError.
        response.data()?.let { data->
            observer.onNext(User().fromFragment(data.Users_by_pk()!!.fragments().gLProfileUser())!!)
        } ?: observer.onError(DataException("noData"))

    }

}

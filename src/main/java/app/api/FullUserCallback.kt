/*
 * Apollo callback for FullUserQuery that converts the gLFullUser fragment of the Users_by_pk
 * result into a User and hands it to the observer.
 */
package app.api

import app.exceptions.DataException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.FullUserQuery
import valrivan.steven.datamodels.User

class FullUserCallback(val observer : Observer<User>) : com.apollographql.apollo.ApolloCall.Callback<com.apollographql.apollo.sample.FullUserQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // Apollo request failures go to the observer unchanged.
        observer.onError(e)
    }

    override fun onResponse(response: Response<FullUserQuery.Data>) {

        if (response.hasErrors()) {
            response.errors().forEach { error ->

            }
        }


        // A null data object and a null Users_by_pk result are both reported as DataException
        // "noData".
        if(response?.data()?.Users_by_pk() != null) {
            var user = User().fromFragment(response.data()!!.Users_by_pk()!!.fragments().gLFullUser())!!
            observer.onNext(user)
        }
        else{
            observer.onError(DataException("noData"))
        }
    }
}

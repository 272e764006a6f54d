/*
 * Relays a profile-posts subscription to a LifecycleObserver, passing connection, completion and
 * termination through unchanged. Every pushed result is mapped entry by entry from its gLBasePost
 * fragment into Post objects and sent as one list.
 */
package app.api

import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.ProfilePostSubscription

import app.exceptions.DataException

import valrivan.steven.datamodels.Post

class ProfilePostSubscriptionCallback(val observer: LifecycleObserver<ArrayList<Post>>) :
    ApolloSubscriptionCall.Callback<ProfilePostSubscription.Data>{
    override fun onCompleted() {
        observer.onCompleted()
    }

    override fun onFailure(exception: ApolloException) {

        observer.onError(exception)

    }

    override fun onResponse(response: Response<ProfilePostSubscription.Data>) {

        if (response.hasErrors()) {
            response.errors().forEach {
            }
        }
        // An empty Posts list still emits an empty list; only null data becomes the noData error,
        // and errors on the response do not block the data.
        if (response.data() != null) {
            val posts = ArrayList<Post>()
            response.data()!!.Posts().forEach {
                val post = Post().fromFragment(it.fragments().gLBasePost())
                posts.add(post)
            }

            observer.onNext(posts)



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

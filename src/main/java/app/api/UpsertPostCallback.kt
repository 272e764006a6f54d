/*
 * Finishes a post upload. When the response contains an upserted post, its id goes to the optional
 * observer and an uploadComplete HomeUploadProcess event is posted on the default EventBus. Any
 * other outcome goes through onFailure, which posts a failed event that carries the picture list
 * and post given to the constructor.
 */
package app.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpsertPostMutation

import org.greenrobot.eventbus.EventBus

import valrivan.steven.datamodels.HomeUploadProcess
import valrivan.steven.datamodels.Post
import valrivan.steven.datamodels.PictureTypeModel

import app.enums.UploadEvent

class UpsertPostCallback(private val observer: Observer<String>?, private val pictureList: ArrayList<PictureTypeModel>, private val post: Post) : ApolloCall.Callback<UpsertPostMutation.Data>() {
    override fun onResponse(response: Response<UpsertPostMutation.Data>) {
        if (response.hasErrors()) {
            for (e in response.errors()) {
                // errors are ignored
            }
        }
        if (response.data() != null) {
            if (response.data()?.upsert_Post() != null) {
                val id = response.data()?.upsert_Post()!!.id()
                observer?.onNext(id)
                var event = HomeUploadProcess()
                event.uploadEvent = UploadEvent.uploadComplete
                EventBus.getDefault().post(event)
                // Returning here stops the shared onFailure call below from also running after
                // success.
                return
            }
        }
        // Sending missing data through onFailure makes it produce the same failed event and
        // observer onError as a transport failure.
        onFailure(ApolloException("Post upsert returned no data"))
    }

    override fun onFailure(e: ApolloException) {
        var event = HomeUploadProcess()
        event.uploadEvent = UploadEvent.failed
        event.pictureList = pictureList
        event.setData(post)
        EventBus.getDefault().post(event)
        observer?.onError(e)
    }
}

/*
 * Relays the upsert-wish mutation and announces the upload outcome on the default EventBus as a
 * HomeUploadProcess. A failure event carries the picture list and the wish model the attempt used.
 * Success first sends the new wish id to the observer, then posts a bare uploadComplete event.
 */
package app.api

import app.enums.UploadEvent
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.sample.UpsertWishesMutation
import valrivan.steven.datamodels.HomeUploadProcess
import valrivan.steven.datamodels.WishDataModel
import org.greenrobot.eventbus.EventBus
import valrivan.steven.datamodels.PictureTypeModel

/**
 * observer may be null; the failed and uploadComplete events are still posted on the default EventBus either
 * way.
 */
class UpsertWishCallback(
    private val observer: Observer<String>?,
    private val pictureList: ArrayList<PictureTypeModel>,
    private val model: WishDataModel) : ApolloCall.Callback<UpsertWishesMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        val process: HomeUploadProcess = HomeUploadProcess()
        process.setUploadEvent(UploadEvent.failed)
        process.setPictureList(pictureList)
        process.setData(model)
        EventBus.getDefault().post(process)
        observer?.onError(e)
    }

    override fun onResponse(response: Response<UpsertWishesMutation.Data>) {
        if (response.hasErrors()) {
            for (error in response.errors()) {
            }
            if (response.data() == null) {
                // Errors without data are routed through onFailure, so the failed event is posted
                // too. The message joins the error texts with ", "; for example, a and b give "a,
                // b".
                onFailure(ApolloException(response.errors().joinToString { it.message().orEmpty() }))
                return
            }
        }
        if (response.data() != null) {
            // Data without an upsert_Wish object posts no event and calls no observer method.
            if ((response.data()?.upsert_Wish() != null)) {
                val wish = response.data()?.upsert_Wish()
                observer?.onNext(wish!!.id())
                val process: HomeUploadProcess = HomeUploadProcess()
                process.setUploadEvent(UploadEvent.uploadComplete)
                EventBus.getDefault().post(process)
            }
        }
    }
}

package app.api

import org.json.JSONObject
import valrivan.steven.datamodels.ChatMsgDataModel

class ChatMessageSocketListener(val observer: Observer<ChatMsgDataModel>) : l.e.c.a_2.a_3 {

    override fun call(vararg args: Any?) {
        // The first argument must be a JSONObject, or the cast throws.
        val data = args[0]
        val dataObj = data as JSONObject
        val dataModel = ChatMsgDataModel().deserializeFromJsonOb(dataObj)
        observer.onNext(dataModel)
    }
}

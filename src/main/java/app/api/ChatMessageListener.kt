package app.api

import l.e.c.a_2
import org.json.JSONObject
import valrivan.steven.datamodels.ChatMsgDataModel

class ChatMessageListener(val observer: Observer<ChatMsgDataModel>) : a_2.a_3 {
    override fun call(vararg args: Any?) {
        // args[0] must be a single JSONObject, not the array form.
        var jsonObj = args[0] as JSONObject
        var msg = ChatMsgDataModel().deserializeFromJsonOb(jsonObj)
        observer.onNext(msg)
    }
}

/*
 * Turns a socket event's first argument, a JSONObject, into a ChatMsgDataModel and passes it to
 * the observer's onNext.
 */
package app.api

import io.socket.emitter.Emitter
import org.json.JSONObject
import valrivan.steven.datamodels.ChatMsgDataModel

class ChatMessageListener(val observer: Observer<ChatMsgDataModel>) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        var jsonObj = args[0] as JSONObject
        var msg = ChatMsgDataModel().deserializeFromJsonOb(jsonObj)
        observer.onNext(msg)
    }
}

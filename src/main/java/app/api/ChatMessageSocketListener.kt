/*
 * Turns each socket event's first argument, a JSON object, into a ChatMsgDataModel and passes it
 * to the observer's onNext.
 */
package app.api

import io.socket.emitter.Emitter
import org.json.JSONObject
import valrivan.steven.datamodels.ChatMsgDataModel

class ChatMessageSocketListener(val observer: Observer<ChatMsgDataModel>) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        // Only the first argument is read, and it must be a JSONObject or the cast throws.
        val dataObj = args[0] as JSONObject
        val dataModel = ChatMsgDataModel().deserializeFromJsonOb(dataObj)
        observer.onNext(dataModel)
    }
}

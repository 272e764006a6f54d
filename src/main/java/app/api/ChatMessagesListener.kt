/*
 * Reads a socket event's first argument as a JSONArray, deserializes every element into a
 * ChatMsgDataModel and emits the whole list in one onNext call.
 */
package app.api

import io.socket.emitter.Emitter
import org.json.JSONArray
import valrivan.steven.datamodels.ChatMsgDataModel

class ChatMessagesListener(val observer: Observer<ArrayList<ChatMsgDataModel>>)
    : Emitter.Listener {
    override fun call(vararg args: Any?) {
        var msgs = ArrayList<ChatMsgDataModel>()
        var jsonObjArray = args[0] as JSONArray
        // An empty array gives an empty range, so an empty list is still emitted.
        for (i in 0..(jsonObjArray.length() - 1)) {
            var msg = ChatMsgDataModel().deserializeFromJsonOb(jsonObjArray.getJSONObject(i))
            msgs.add(msg)
        }

        observer.onNext(msgs)
    }
}

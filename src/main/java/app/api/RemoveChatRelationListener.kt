/*
 * Deserializes the first socket event argument, cast to a JSONObject, into a ChatRelation and
 * passes it to the observer as it is.
 */
package app.api

import org.json.JSONObject

import valrivan.steven.datamodels.ChatRelation

import io.socket.emitter.Emitter

class RemoveChatRelationListener(private val observer: Observer<ChatRelation>) : Emitter.Listener {
    override fun call(vararg args: Any) {
        val obj = args[0] as JSONObject
        val chatRelation = ChatRelation().deserializeFromJsonOb(obj)
        observer.onNext(chatRelation)
    }
}

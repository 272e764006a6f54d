/*
 * Converts a socket event's JSON array into a list of ChatRelation, one per element and in array
 * order, and hands the whole list to the observer at once.
 */
package app.api

import io.socket.emitter.Emitter
import org.json.JSONArray
import valrivan.steven.datamodels.ChatRelation

class ChatRelationsSocketListener(val observer : Observer<ArrayList<ChatRelation>>) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        val chatRelations : ArrayList<ChatRelation> = arrayListOf()
        val data = args[0] as JSONArray

        // An empty array gives the range 0..-1, which runs no steps, so an empty list is still
        // emitted.
        for (i in 0 .. data.length() - 1) {
            val obj = data.getJSONObject(i)

            val relation = ChatRelation().deserializeFromJsonOb(obj)
            chatRelations.add(relation)
        }

        observer.onNext(chatRelations)

    }
}

/*
 * Socket.IO listener that, whenever its event fires, ignores the event arguments and sends the
 * stored paging object as JSON on the messages event.
 */
package app.api

import app.util.AppUtils
import kotlin.jvm.internal.Ref
import io.socket.client.Socket
import io.socket.emitter.Emitter
import valrivan.steven.datamodels.ChatMsgDetailPaging

class ChatMessagesEmitListener(private val ref: Ref.ObjectRef<*>, private val paging: ChatMsgDetailPaging): Emitter.Listener {

    override fun call(vararg args: Any?) {
        // The reference must already hold a Socket when the event fires, or this cast throws.
        val socket = (ref.element as Socket)
        socket.emit("messages", AppUtils.createDefault().toJson(paging))
    }
}

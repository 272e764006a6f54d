/*
 * When its event fires, emits a chatRelations request over the socket, with the paging data
 * serialized to JSON as the payload.
 */
package app.api

import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlin.jvm.internal.Ref
import app.util.AppUtils
import valrivan.steven.datamodels.ChatPaging

class ChatRelationsRequestListener(val socket : Ref.ObjectRef<Socket>, val pagingData : ChatPaging) : Emitter.Listener {

    override fun call(vararg args: Any?) {

        // The socket is read from the reference only at call time, so a socket set after this
        // listener was built is the one used.
        socket.element.emit("chatRelations", AppUtils.createDefault().toJson(pagingData))
    }
}

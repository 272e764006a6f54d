/*
 * When its Socket.IO event fires, this sends "beginEditing" with the submit serialized to JSON,
 * using the socket the ref holds at that moment. It then tells the observer "success".
 */
package app.api

import app.util.AppUtils
import kotlin.jvm.internal.Ref
import io.socket.client.Socket
import io.socket.emitter.Emitter
import valrivan.steven.datamodels.EditDetailSocketSubmit

class BeginEditingListener(private val socket: Ref.ObjectRef<Socket>, private val submit: EditDetailSocketSubmit, private val observer: Observer<String>): Emitter.Listener {
    override fun call(vararg args: Any?) {
        socket.element.emit("beginEditing", AppUtils.createDefault().toJson(submit))
        observer.onNext("success")
    }
}

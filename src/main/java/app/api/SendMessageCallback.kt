/*
 * Observer that, on any onNext, emits the stored message model as JSON on the socket's message
 * event; the received string is ignored and onError does nothing.
 */
package app.api

import app.util.AppUtils
import io.socket.client.Socket
import valrivan.steven.datamodels.SendMsgDataModel

class SendMessageCallback(private val connection: Socket,
                          private val model: SendMsgDataModel) : Observer<String> {

    override fun onNext(data: String) {

        connection.emit("message", AppUtils.createDefault().toJson(model))
    }

    override fun onError(e: Exception) {

    }
}

/*
 * A Socket.IO listener that reports any event as DataException("Failed"), ignoring the event's
 * arguments.
 */
package app.api

import app.exceptions.DataException
import io.socket.emitter.Emitter

class FailedConnectionListener (private val observer: Observer<*>): Emitter.Listener {
    override fun call(vararg args: Any?) {
        observer.onError(DataException("Failed"))
    }

}

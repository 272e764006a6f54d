/*
 * Socket listener that ignores the event arguments and reports DataException "Failed" to the
 * observer.
 */
package app.api

import app.exceptions.DataException
import io.socket.emitter.Emitter

class SocketFailureListener(val observer : Observer<*>) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        observer.onError(DataException("Failed"))

    }
}

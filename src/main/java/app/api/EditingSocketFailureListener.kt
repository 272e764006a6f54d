/*
 * Whenever its socket event fires, reports DataException("Failed") to the observer and ignores the
 * event's arguments.
 */
package app.api

import io.socket.emitter.Emitter
import app.exceptions.DataException

class EditingSocketFailureListener(val observer: Observer<*>) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        observer.onError(DataException("Failed"))
    }
}

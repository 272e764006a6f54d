package app.api

import app.exceptions.DataException

class SocketFailureListener2(val observer: Observer<*>) : l.e.c.a_2.a_3 {

    override fun call(vararg args: Any?) {
        // Every call reports the same DataException("Failed"), whatever the arguments are.
        observer.onError(DataException("Failed"))
    }
}

package app.api

import app.exceptions.DataException
import l.e.c.a_2

class SocketFailureListener(val observer : Observer<*>) : a_2.a_3 {
    override fun call(vararg args: Any?) {
        // The arguments are ignored; every call reports the same DataException("Failed").
        observer.onError(DataException("Failed"))

    }
}

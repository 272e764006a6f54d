package app.api

import app.exceptions.DataException
import l.e.c.a_2

class FailedConnectionListener (private val observer: Observer<*>): a_2.a_3 {
    /**
     * Whatever arguments arrive, every call reports DataException("Failed"); the observer's type
     * never matters.
     */
    override fun call(vararg args: Any?) {
        observer.onError(DataException("Failed"))
    }

}

/*
 * Extends Observer with three parameterless callbacks, onCompleted, onConnected and onTerminated,
 * that carry no value.
 */
package app.api

interface LifecycleObserver<T> : Observer<T> {

    fun onCompleted()

    fun onConnected()

    fun onTerminated()
}

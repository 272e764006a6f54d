/*
 * Callback contract that takes values of type T through onNext and an Exception through onError.
 */
package app.api

interface Observer<T> {

    fun onNext(value: T)

    fun onError(e: Exception)
}

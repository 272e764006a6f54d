/*
 * Declares a callback that receives a single integer count.
 */
package app.listeners

interface CountListener {

    fun onCount(count: Int)
}

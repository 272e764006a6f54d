/*
 * Declares a callback that receives one DataModel result.
 */
package app.listeners

import app.enums.DataModel

interface DataCallback {

    fun onResult(data: DataModel)
}

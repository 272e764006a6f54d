package app.util

import app.enums.DataModel
import app.listeners.DataCallback
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

/**
 * Tooltip listener that reports the tooltip type to the callback.
 */
class TooltipActionCallback(val callback: DataCallback?,
                            val type: DataModel): SimpleTooltip.OnDismissListener {

    /**
     * Forwards the tooltip type to the callback, if any.
     */
    override fun onDismiss(tooltip: SimpleTooltip?) {
        // Only the tooltip type is passed on. With a null callback the action does nothing.
        callback?.onResult(type)
    }
}

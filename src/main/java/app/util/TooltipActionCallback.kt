package app.util

import app.enums.DataModel
import app.listeners.DataCallback
import lib.tooltip.HintTooltip

/**
 * Tooltip listener that reports the tooltip type to the callback.
 */
class TooltipActionCallback(val callback: DataCallback?,
                            val type: DataModel): HintTooltip.HintTooltipListener {

    /**
     * Forwards the tooltip type to the callback, if any.
     */
    override fun onAction(tooltip: HintTooltip?) {
        // Only the tooltip type is passed on. With a null callback the action does nothing.
        callback?.onResult(type)
    }
}

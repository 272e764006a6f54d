package app.util

import lib.tooltip.HintTooltip

/**
 * Runnable that shows a built tooltip.
 */
class TooltipDismissTask(val tooltip: HintTooltip): Runnable{

    /**
     * Runs on the target view's queue and shows the tooltip.
     */
    override fun run(){
        tooltip.show()
    }
}

package app.util

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

/**
 * Runnable that shows a built tooltip.
 */
class TooltipShowTask(val tooltip: SimpleTooltip): Runnable{

    /**
     * Runs on the target view's queue and shows the tooltip.
     */
    override fun run(){
        tooltip.show()
    }
}

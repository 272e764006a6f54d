/*
 * A shared click listener whose onClick ignores every tap.
 */
package valrivan.steven.activities

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

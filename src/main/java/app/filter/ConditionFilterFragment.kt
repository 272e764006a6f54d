/*
 * Lists the three condition choices, highlights the stored one, and passes the picked value to the
 * open filter sheet, if one is found, before closing.
 */
package app.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galsavo.taptotcn.R

/**
 * Picks the item condition for the filter sheet: all (null), new (0) or used (1).
 */
class ConditionFilterFragment : BottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val values = listOf(null, 0, 1)
        val current = arguments?.getSerializable("filter_condition") as Int?
        val labels = listOf(getString(R.string.all), getString(R.string.new_), getString(R.string.used))
        // indexOf finds the highlighted row: a stored 1 gives index 2, a missing argument gives
        // null and so index 0 (all), and any other value gives -1, which highlights no row.
        return choiceList(labels, values.indexOf(current)) { index ->
            filterCallback()?.setCondition(values[index])
            hideKeyboardAndDismiss()
        }
    }
}

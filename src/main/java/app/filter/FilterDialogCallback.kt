package app.filter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galsavo.taptotcn.R

/**
 * What the filter sheet hears back from its condition, shipping and province dialogs.
 */
interface FilterDialogCallback {
    fun setCondition(condition: Int?)
    fun setMethod(method: String?)
    fun setProvince(province: String?)
}

/**
 * The sheet that opened this dialog: the FilterDialogCallback shown on the same fragment manager.
 */
internal fun Fragment.filterCallback(): FilterDialogCallback? =
    parentFragmentManager.fragments.filterIsInstance<FilterDialogCallback>().firstOrNull()

/**
 * A plain list of choices; the chosen row is drawn in light red, the others in black.
 */
internal fun Fragment.choiceList(labels: List<String>, selected: Int, onPick: (Int) -> Unit): View {
    val list = LinearLayout(requireContext())
    list.orientation = LinearLayout.VERTICAL
    labels.forEachIndexed { index, label ->
        val row = TextView(requireContext())
        row.text = label
        row.setPadding(48, 36, 48, 36)
        row.setTextColor(ContextCompat.getColor(requireContext(),
            if (index == selected) R.color.light_red else R.color.pure_black))
        row.setOnClickListener { onPick(index) }
        list.addView(row)
    }
    return list
}

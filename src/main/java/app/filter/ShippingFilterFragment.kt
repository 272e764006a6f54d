package app.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galsavo.taptotcn.R

/**
 * Picks the delivery method for the filter sheet: all (null), shipping ("sf") or meetup. When the
 * filter is free-only, meetup is not offered, as the filter sheet's rule says.
 */
class ShippingFilterFragment : BottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val values = arrayListOf(null, "sf", "meetup")
        val labels = arrayListOf(getString(R.string.all), getString(R.string.shipping), getString(R.string.give_meetup))
        if (arguments?.getSerializable("filter_is_free") == true) {
            values.removeAt(2)
            labels.removeAt(2)
        }
        val current = arguments?.getString("filter_method")
        return choiceList(labels, values.indexOf(current)) { index ->
            filterCallback()?.setMethod(values[index])
            hideKeyboardAndDismiss()
        }
    }
}

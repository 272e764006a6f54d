package app.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ShippingStatusAdapter
import valrivan.steven.datamodels.ShippingStatusInfo

/**
 * Bottom sheet listing the shipping statuses given under "shipping_status", newest first as the
 * transaction holds them. setStatuses replaces them while the sheet is shown.
 */
class ShippingStatusFragment : BottomSheetFragment() {

    private var adapter: ShippingStatusAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        val statuses = arguments?.getSerializable("shipping_status") as ArrayList<ShippingStatusInfo>? ?: ArrayList()
        val recycler = RecyclerView(requireContext())
        recycler.layoutManager = LinearLayoutManager(requireContext())
        adapter = ShippingStatusAdapter(statuses)
        recycler.adapter = adapter
        return recycler
    }

    fun setStatuses(statuses: ArrayList<ShippingStatusInfo>) {
        adapter?.updateStatuses(statuses)
    }
}

/*
 * Builds the sheet's view in code as a vertical RecyclerView. Its ProvinceAdapter gets the loaded
 * province list, the current choice from "filter_province" (null when absent) and this fragment as
 * listener. A pick goes to the filter callback, then the sheet is dismissed.
 */
package app.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ProvinceAdapter
import app.util.CommonUtils

/**
 * Picks the province for the filter sheet from the bundled province list.
 */
class ProvinceFilterFragment : BottomSheetFragment(), ProvinceAdapter.ProvinceSelectListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recycler = RecyclerView(requireContext())
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = ProvinceAdapter(CommonUtils.loadCnProvinces(requireContext()),
            arguments?.getString("filter_province"), this)
        return recycler
    }

    /**
     * A null name is passed on unchanged, and hideKeyboardAndDismiss runs even when
     * filterCallback() returns null.
     */
    override fun onProvinceSelected(provinceName: String?) {
        filterCallback()?.setProvince(provinceName)
        hideKeyboardAndDismiss()
    }

    companion object {
        fun tag(): String = ProvinceFilterFragment::class.java.name
    }
}

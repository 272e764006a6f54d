/*
 * Presents a bottom sheet for editing a listing filter, holding the choices in its own nullable
 * fields until submit. When the view is created, it binds every click target and then loads its
 * starting state. That state comes from a FilterRequest passed in the arguments or, failing that,
 * from the filter saved on ApiClient2, which it offers as a one-tap summary row. Clicks, and
 * values sent back by the condition, shipping and province dialogs through the
 * FilterDialogCallback setters, change a field and then call updateViews to redraw. On submit it
 * builds a new FilterRequest, saves it on ApiClient2, tells the host activity through
 * FilterListener and dismisses.
 */
package app.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.api.ApiClient2
import app.util.CommonUtils
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.FilterRequest

/**
 * The host activity must implement FilterListener, and onAttach enforces this. The dialogs opened
 * from onClick report back through the setCondition, setMethod and setProvince overrides.
 */
class FilterFragment : BottomSheetFragment(), FilterDialogCallback, View.OnClickListener {

    private var listener: FilterListener? = null

    /**
     * Set from the "filter_model" argument when one is given, and replaced by a fresh object in
     * saveFilter before it is handed to the listener.
     */
    var filterModel: FilterRequest? = null
    /**
     * The filter last stored on ApiClient2, read once in loadFilterState. It drives both the
     * summary row and the restore action in onClick.
     */
    private var previousFilter: FilterRequest? = null

    private var province: String? = null
    private var method: String? = null
    /**
     * Null means every condition and 0 means new. Any other value is treated as used by
     * updateViews and by the summary text.
     */
    private var condition: Int? = null
    /**
     * Null and false both render as newest-first. Only true selects oldest-first.
     */
    private var ascending: Boolean? = false
    private var sponsorOnly: Boolean? = false
    private var payerGiver: Boolean? = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Fails at attach time, rather than later at submit, when the activity does not
            // implement FilterListener; the rethrown exception keeps the original message and adds
            // a hint to it.
            listener = context as FilterListener
        } catch (e: ClassCastException) {
            throw ClassCastException(e.message + "Activity要先實作這個東西")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_filter, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are bound before loadFilterState because that method may also bind iv_cancel
        // and the summary row.
        bindClickListeners()
        loadFilterState()
    }

    /**
     * Redraws every row from the fields alone, so every state change only has to set a field and
     * call this. It is not a pure redraw, because the payer block can clear method.
     */
    private fun updateViews() {

        when (condition) {
            null -> {
                requireView().findViewById<TextView>(R.id.txt_new).text = getString(R.string.all)
                // The `activity!!` calls assume the fragment is still attached whenever this runs.
                requireView().findViewById<TextView>(R.id.txt_new).setTextColor(ContextCompat.getColor(activity!!, R.color.pure_black))
            }
            0 -> {
                requireView().findViewById<TextView>(R.id.txt_new).text = getString(R.string.new_)
                requireView().findViewById<TextView>(R.id.txt_new).setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
            }
            else -> {
                requireView().findViewById<TextView>(R.id.txt_new).text = getString(R.string.used)
                requireView().findViewById<TextView>(R.id.txt_new).setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
            }
        }

        if (ascending == true) {
            // Passing 0 to setImageResource clears the check mark, so exactly one of the two sort
            // rows shows a check.
            requireView().findViewById<ImageView>(R.id.iv_new_to_old).setImageResource(0)
            requireView().findViewById<TextView>(R.id.txt_new_to_old).setTextColor(ContextCompat.getColor(activity!!, R.color.pure_black))
            requireView().findViewById<ImageView>(R.id.iv_old_to_new).setImageResource(R.drawable.pure_red_check_no_bk)
            requireView().findViewById<TextView>(R.id.txt_old_to_new).setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
        } else {
            requireView().findViewById<ImageView>(R.id.iv_old_to_new).setImageResource(0)
            requireView().findViewById<TextView>(R.id.txt_old_to_new).setTextColor(ContextCompat.getColor(activity!!, R.color.pure_black))
            requireView().findViewById<ImageView>(R.id.iv_new_to_old).setImageResource(R.drawable.pure_red_check_no_bk)
            requireView().findViewById<TextView>(R.id.txt_new_to_old).setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
        }

        if (sponsorOnly == true) {
            requireView().findViewById<ImageView>(R.id.iv_sponsor_only).setImageResource(R.drawable.pure_red_check_no_bk)
            requireView().findViewById<TextView>(R.id.txt_sponsor_only).setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
        } else {
            requireView().findViewById<ImageView>(R.id.iv_sponsor_only).setImageResource(0)
            requireView().findViewById<TextView>(R.id.txt_sponsor_only).setTextColor(ContextCompat.getColor(activity!!, R.color.pure_black))
        }

        if (province != null) {
            requireView().findViewById<TextView>(R.id.txt_province).text = province
            requireView().findViewById<TextView>(R.id.txt_province).setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
        } else {
            requireView().findViewById<TextView>(R.id.txt_province).text = getString(R.string.search_cn_province_placeholder)
            requireView().findViewById<TextView>(R.id.txt_province).setTextColor(ContextCompat.getColor(activity!!, R.color.pure_black))
        }

        if (payerGiver == true) {
            requireView().findViewById<TextView>(R.id.txt_payer_giver).setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
            requireView().findViewById<ImageView>(R.id.iv_payer_giver).setImageResource(R.drawable.pure_red_check_no_bk)
            // The free-only option clears a meetup or familymart method. Because this runs before
            // the method block below, a cleared method is drawn as "all" in the same pass.
            if (method == "meetup" || method == "familymart")
                method = null
        } else {
            requireView().findViewById<TextView>(R.id.txt_payer_giver).setTextColor(ContextCompat.getColor(activity!!, R.color.pure_black))
            requireView().findViewById<ImageView>(R.id.iv_payer_giver).setImageResource(0)
        }

        // The location row is hidden only for meetup. A method value other than null, "sf" or
        // "meetup" matches no branch and leaves the method row as last drawn.
        when (method) {
            null -> {
                requireView().findViewById<TextView>(R.id.txt_method_all).setTextColor(ContextCompat.getColor(activity!!, R.color.pure_black))
                requireView().findViewById<TextView>(R.id.txt_method_all).text = getString(R.string.all)
                requireView().findViewById<LinearLayout>(R.id.lin_location_full_column).visibility = View.VISIBLE
            }
            "sf" -> {
                requireView().findViewById<TextView>(R.id.txt_method_all).setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
                requireView().findViewById<TextView>(R.id.txt_method_all).text = getString(R.string.shipping)
                requireView().findViewById<LinearLayout>(R.id.lin_location_full_column).visibility = View.VISIBLE
            }
            "meetup" -> {
                requireView().findViewById<TextView>(R.id.txt_method_all).setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
                requireView().findViewById<TextView>(R.id.txt_method_all).text = getString(R.string.give_meetup)
                requireView().findViewById<LinearLayout>(R.id.lin_location_full_column).visibility = View.GONE
            }
        }
    }

    private fun loadFilterState() {

        // A FilterRequest passed as "filter_model" takes priority, and in that case the
        // previous-selection row stays hidden.
        if (arguments?.getSerializable("filter_model") != null) {
            filterModel = arguments?.getSerializable("filter_model") as FilterRequest
        }

        previousFilter = ApiClient2.getInstance().savedFilter

        if (filterModel != null) {
            ascending = filterModel!!.ascending
            // Sponsor and free-only are only switched on here, never off, so they keep their
            // default of false unless the model says otherwise.
            if (filterModel!!.sponsor == true) sponsorOnly = true
            if (filterModel!!.payer == "giver") payerGiver = true
            // If a model has both isSf and meetup set, isSf wins and method becomes "sf".
            if (filterModel!!.isSf == true) {
                method = "sf"
            } else if (filterModel!!.meetup == true) {
                method = "meetup"
            }
            condition = filterModel!!.condition
            province = filterModel!!.province
        } else if (previousFilter != null && !CommonUtils.isFilterEmpty(previousFilter)) {
            // iv_cancel is given a listener only in this branch, which is the only case where its
            // row is visible.
            requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener(this)
            requireView().findViewById<RelativeLayout>(R.id.rlay_prev_selection).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlay_prev_selection).setOnClickListener(this)
            // Builds a comma-separated summary in this order: sort, sponsor, condition, free-only,
            // method, province. For example, ascending true, condition 0, isSf true and province
            // "P" give the old-to-new text, then the new text, then the shipping text, then P.
            val txtBuffer = StringBuffer()

            if (previousFilter!!.ascending == true) {
                txtBuffer.append(getString(R.string.filter_old_to_new))
                        .append(", ")
            } else {
                txtBuffer.append(getString(R.string.filter_new_to_old))
                        .append(", ")
            }

            if (previousFilter!!.sponsor == true) {
                txtBuffer.append(getString(R.string.filter_sponsors_only))
                        .append(", ")
            }

            when (previousFilter!!.condition) {
                null ->
                    txtBuffer.append(getString(R.string.all))
                            .append(", ")
                0 ->
                    txtBuffer.append(getString(R.string.new_))
                            .append(", ")
                else ->
                    txtBuffer.append(getString(R.string.used))
                            .append(", ")
            }
            if (previousFilter!!.payer != null && previousFilter!!.payer == "giver")
                txtBuffer.append(getString(R.string.filter_free_only))
                        .append(", ")
            // The method part is the only one written without a trailing separator. This is why
            // the province below adds its own leading ", ".
            if (previousFilter!!.isSf == true) {
                txtBuffer.append(getString(R.string.shipping))
            } else if (previousFilter!!.meetup == true) {
                txtBuffer.append(getString(R.string.give_meetup))
            } else {
                txtBuffer.append(getString(R.string.all))
            }
            if (previousFilter!!.province != null) {
                txtBuffer.append(", ").append(previousFilter!!.province)
            }
            requireView().findViewById<TextView>(R.id.carriers_previous_display).text = txtBuffer
        }
        // Runs in every branch, so the rows reflect the loaded state or the defaults.
        updateViews()
    }


    private fun bindClickListeners() {
        requireView().findViewById<LinearLayout>(R.id.lin_method_all).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.lin_payer_giver).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.lin_state_location).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.backBtn).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.lin_new).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.lin_old_to_new).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.lin_new_to_old).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.lin_sponsor_only).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_clear).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_submit).setOnClickListener(this)
    }

    @Suppress("KDocUnresolvedReference")
    /**
     * 在重新進入filter 的時候，取最後一次filter status呈現
     */
    private fun saveFilter() {
        // A new object is built on every save, so fields left unset here, such as payer or isSf,
        // keep whatever defaults FilterRequest gives them.
        filterModel = FilterRequest()
        filterModel!!.ascending = ascending
        filterModel!!.sponsor = sponsorOnly
        if (payerGiver == true) filterModel!!.payer = "giver"
        when (method) {
            "sf" -> filterModel!!.isSf = true
            "meetup" -> filterModel!!.meetup = true
        }
        filterModel!!.condition = condition
        // The country is not edited here; it is always copied from ApiClient2.
        filterModel!!.country = ApiClient2.getInstance().country
        filterModel!!.province = province
        // Stored on ApiClient2 so the next opening can read it back as previousFilter.
        ApiClient2.getInstance().saveFilter(filterModel)
        Toast.makeText(activity, getString(R.string.filter_save_success), Toast.LENGTH_LONG).show()
        listener?.onFilterSaved(filterModel)

        hideKeyboardAndDismiss()
    }

    override fun onClick(view: View?) {
        // These checks are independent ifs, each comparing the clicked view with one looked-up
        // view, so each click matches at most one branch.
        if (view == requireView().findViewById<ImageView>(R.id.backBtn)) {
            hideKeyboardAndDismiss()
        }

        if (view === requireView().findViewById<LinearLayout>(R.id.lin_new)) {

            val conditionFilterFragment = ConditionFilterFragment()
            val bundle = Bundle()
            // condition is an Int?, boxed and passed as a Serializable so that null, meaning all
            // conditions, can be passed too.
            bundle.putSerializable("filter_condition", condition)
            conditionFilterFragment.arguments = bundle
            conditionFilterFragment.show(activity!!.supportFragmentManager, "dialog_frag_filter_shipping")
        }

        if (view === requireView().findViewById<LinearLayout>(R.id.lin_old_to_new)) {
            ascending = true
            updateViews()
        }

        if (view === requireView().findViewById<LinearLayout>(R.id.lin_new_to_old)) {
            // Sets null instead of false; updateViews and saveFilter treat this as newest-first.
            ascending = null
            updateViews()
        }

        if (view === requireView().findViewById<LinearLayout>(R.id.lin_sponsor_only)) {
            // A toggle between true and null. Clearing it passes null to saveFilter, not false.
            if (sponsorOnly == true)
                sponsorOnly = null
            else
                sponsorOnly = true
            updateViews()
        }

        // Resets every field to null, which updateViews draws as the defaults. Nothing is saved
        // until submit.
        if (view === requireView().findViewById<TextView>(R.id.txt_clear)) {
            ascending = null
            sponsorOnly = null
            payerGiver = null
            method = null
            condition = null
            province = null
            updateViews()
            Toast.makeText(activity, getString(R.string.filter_clear_msg), Toast.LENGTH_SHORT).show()
        }

        if (view === requireView().findViewById<LinearLayout>(R.id.lin_state_location)) {
            val provinceFilterFragment = ProvinceFilterFragment()
            val bundle = Bundle()
            bundle.putString("filter_province", province)
            provinceFilterFragment.arguments = bundle
            provinceFilterFragment.show(activity!!.supportFragmentManager, ProvinceFilterFragment.tag())
        }

        if (view === requireView().findViewById<TextView>(R.id.txt_submit)) {
            saveFilter()
        }


        if (view === requireView().findViewById<ImageView>(R.id.iv_cancel)) {
            // Only hides the summary row; the current selections stay as they are.
            requireView().findViewById<RelativeLayout>(R.id.rlay_prev_selection).visibility = View.GONE
        }

        if (view == requireView().findViewById<RelativeLayout>(R.id.rlay_prev_selection)) {
            if (previousFilter != null) {
                // Copies the saved filter into the fields. Here meetup is checked before sf, and
                // payerGiver becomes false instead of null when payer is not "giver".
                ascending = previousFilter!!.ascending
                sponsorOnly = previousFilter!!.sponsor
                payerGiver = previousFilter!!.payer == "giver"
                method = when {
                    previousFilter!!.meetup == true -> "meetup"
                    previousFilter!!.sf == true -> "sf"
                    else -> null
                }
                province = previousFilter!!.province
                condition = previousFilter!!.condition
                updateViews()
            }
            // The row is hidden even when previousFilter is null, so it can be used only once per
            // opening.
            requireView().findViewById<RelativeLayout>(R.id.rlay_prev_selection).visibility = View.GONE
        }

        if (view === requireView().findViewById<LinearLayout>(R.id.lin_payer_giver)) {
            // Same true/null toggle as the sponsor row. updateViews then clears a meetup or
            // familymart method when this turns on.
            if (payerGiver == true)
                payerGiver = null
            else
                payerGiver = true
            updateViews()
        }

        if (view === requireView().findViewById<LinearLayout>(R.id.lin_method_all)) {
            val shippingFilterFragment = ShippingFilterFragment()
            val bundle = Bundle()
            bundle.putString("filter_method", method)
            // The free-only flag goes to the shipping dialog together with the current method.
            bundle.putSerializable("filter_is_free", payerGiver)
            shippingFilterFragment.arguments = bundle
            shippingFilterFragment.show(activity!!.supportFragmentManager, "dialog_frag_filter_shipping")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called back with the chosen condition. Storing it and redrawing keeps the rows in step with
     * the field.
     */
    override fun setCondition(condition: Int?) {
        this.condition = condition
        updateViews()
    }

    /**
     * A method set here can still be cleared by the next updateViews if free-only is on and the
     * value is meetup or familymart.
     */
    override fun setMethod(method: String?) {
        this.method = method
        updateViews()
    }

    override fun setProvince(province: String?) {
        this.province = province
        updateViews()
    }

    /**
     * Implemented by the host activity. onFilterSaved receives the newly built FilterRequest just
     * before the sheet closes.
     */
    interface FilterListener {
        fun onFilterSaved(filter: FilterRequest?)
    }

}

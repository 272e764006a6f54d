/*
 * Lets the user pick a report reason for a user, post or wish and submits it. setupReasonList
 * reads the report type and target id from the fragment arguments and fills the reason list. The
 * selection lives in selectedReasonIndex: a non-negative value picks a predefined reason, and -1
 * means the "others" free text. That text comes from the Description activity and arrives through
 * onActivityResult. submitReport turns this state into a ReportsDataModel and sets the id field
 * that matches the type. It then starts the API call and closes the dialog without waiting for a
 * response.
 */
package app.belvirio

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.adapter.ReportReasonAdapter
import app.api.ApiClient2
import app.api.Observer
import app.util.AppUtils
import com.galsavo.taptotcn.R
import kotlinx.android.synthetic.main.report_dialog_fragment.*
import valrivan.steven.activities.Description
import valrivan.steven.datamodels.ReportsDataModel
import valrivan.steven.utils.WrapContentLinearLayoutManager

class ReportDialogFragment: FullScreenDialog(), View.OnClickListener, ReportReasonAdapter.ReasonSelectListener  {

    private val reasons = arrayListOf<String>()
    /**
     * -2 means nothing chosen yet, -1 means "others", and 0 or more is an index into reasons. Both
     * negative values fail the > -1 test in submitReport, so they fall back to descriptionText.
     */
    private var selectedReasonIndex = -2
    /**
     * Holds the text returned by the description editor; it stays null until the first successful
     * result.
     */
    private var descriptionText: String? = null
    /**
     * Both lateinit fields are assigned in setupReasonList, which setupListeners runs from
     * onViewCreated before any click can reach submitReport.
     */
    private lateinit var targetUUID: String
    private lateinit var reportDialogTypes: ReportDialogType

    companion object {
        @JvmStatic
        fun getDialogClassName(): String {
            return ReportDialogFragment::class.java.name
        }
    }

    enum class ReportDialogType {
        user, post, wish
    }

    private fun showReasonHint() {
        tv_reason.text = getString(R.string.tellUsMore)
        tv_reason.setTextColor(resources.getColor(R.color.light_gray_on_blacky))

    }

    private fun openDescriptionEditor() {
        val description = Intent(activity, Description::class.java)
        // The editor is prefilled only when earlier text exists and is non-empty.
        if (descriptionText != null && descriptionText!!.isNotEmpty()) {
            description.putExtra("post_description_text", descriptionText)
        }
        // 1338 is the request code that onActivityResult matches to pick up the edited text.
        startActivityForResult(description, 1338)
    }

    private fun setupReasonList() {
        // If the "report_dialog_type" argument is missing, the cast throws; the !! on "target_id"
        // below throws likewise.
        reportDialogTypes = arguments?.getSerializable("report_dialog_type") as ReportDialogType
        if (activity != null) {
            reasons.addAll(AppUtils.createDefault().getReportReasons(activity!!, reportDialogTypes))
        }
        targetUUID = arguments?.getString("target_id")!!
        lin_province.layoutManager = WrapContentLinearLayoutManager(activity)
        lin_province.adapter =
                ReportReasonAdapter(reasons, selectedReasonIndex, this).apply {
                    setHasStableIds(true)
                }
    }

    private fun setupListeners() {
        backBtn.setOnClickListener(this)
        txt_send.setOnClickListener(this)
        lin_reason.setOnClickListener(this)
        lin_reason_field.setOnClickListener(this)
        setupReasonList()
    }

    private fun submitReport() {
        val map = ReportsDataModel()
        // For example, index 2 sends reasons[2]; -1 or -2 sends descriptionText, and a null or
        // empty text shows a toast and aborts before anything is sent.
        if (selectedReasonIndex > -1) {
            map.reason = reasons[selectedReasonIndex]
        } else {
            if (descriptionText == null) {
                Toast.makeText(activity, getString(R.string.report_please_type), Toast.LENGTH_LONG).show()
                return
            } else {
                if (descriptionText!!.isEmpty()) {
                    Toast.makeText(activity, getString(R.string.report_please_type), Toast.LENGTH_LONG).show()
                    return
                }
                map.reason = descriptionText
            }
        }

        // Only the id field matching the dialog type is filled; type is sent as the enum name,
        // such as "post".
        when (reportDialogTypes) {
            ReportDialogType.user -> {
                map.user_id = targetUUID
            }
            ReportDialogType.post -> {
                map.post_id = targetUUID
            }
            ReportDialogType.wish -> {
                map.wish_id = targetUUID
            }
        }
        map.type = reportDialogTypes.toString()
        // The thanks toast and the dismiss happen right away, not after the request completes, and
        // ReportSubmitCallback ignores both outcomes.
        Toast.makeText(activity, getString(R.string.report_thanks), Toast.LENGTH_LONG).show()
        ApiClient2.getInstance().submitReport(map, ReportSubmitCallback())
        dismiss()
    }

    /**
     * Picking a predefined reason clears the "others" radio and hides its text field, keeping the
     * two choices exclusive.
     */
    override fun onReasonSelected(reasonIndex: Int) {
        selectedReasonIndex = reasonIndex
        iv_others_selection.setImageResource(R.drawable.radio_unselected)
        lin_reason_field.visibility = View.GONE
        updateAdapterSelection(selectedReasonIndex)
    }

    private fun updateAdapterSelection(index: Int) {
        (lin_province.adapter as ReportReasonAdapter).setSelectedIndex(index)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful editor results are handled; if data is null, the hint is restored but
        // descriptionText keeps its previous value.
        if (requestCode == 1338 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                descriptionText = data.getStringExtra("descriptionData")
                tv_reason.setTextColor(resources.getColor(R.color.pure_black))
                tv_reason.text = descriptionText
            } else {
                showReasonHint()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == backBtn) dismiss()
        if (v == txt_send) {
            submitReport()
        }
        if (v == lin_reason) {
            // Choosing "others" deselects the list with -1. The editor opens automatically only
            // when no text exists yet, and tapping lin_reason_field reopens it later.
            selectedReasonIndex = -1
            updateAdapterSelection(-1)
            iv_others_selection.setImageResource(R.drawable.red_chosen)
            lin_reason_field.visibility = View.VISIBLE
            if (descriptionText == null) {
                openDescriptionEditor()
            } else if (descriptionText!!.isEmpty()) {
                openDescriptionEditor()
            }
        }
        if (v == lin_reason_field) {
            openDescriptionEditor()
        }
    }

    /**
     * Both callbacks are empty, so a failed submission gives the user no feedback.
     */
    class ReportSubmitCallback : Observer<String> {
        override fun onNext(data: String) {
        }

        override fun onError(e: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.report_dialog_fragment, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

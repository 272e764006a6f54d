/*
 * Shows a cancel-request confirmation dialog. Its message comes from the "cancelReason" argument,
 * and the same text is handed back to the host activity on confirm. onAttach binds the activity as
 * the listener, and onViewCreated fills and wires the views through a per-instance view cache.
 * onClick reports and dismisses, and onDestroyView empties the cache.
 */
package app.belvirio

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galsavo.taptotcn.R
import java.util.HashMap

class CancelRequestDialog : TransparentDialog(), View.OnClickListener {
    /**
     * Set to the host activity in onAttach and called only from the confirm button.
     */
    var listener: OnReasonConfirmedListener? = null

    interface OnReasonConfirmedListener {
        fun onReasonConfirmed(reason: String)
    }

    /**
     * Maps view id to the view found for it. It is created lazily and emptied when the view
     * hierarchy is destroyed, so views from a dead layout are not returned.
     */
    private var viewCache: HashMap<Int, View>? = null

    private fun setupViews() {
        val cancelReason = arguments?.getString("cancelReason")
        // Defaults to true when the key is absent. If the arguments bundle itself is null, this is
        // null and the !! below throws, so the dialog must be created with arguments.
        val displayBottom = arguments?.getBoolean("cancelDisplayBottom", true)

        val txtCancelMsg = findCachedView<TextView>(R.id.txt_cancel_msg)

        txtCancelMsg!!.text = cancelReason

        findCachedView<TextView>(R.id.txt_confirm)!!.setOnClickListener(this)
        findCachedView<TextView>(R.id.txt_cancel)!!.setOnClickListener(this)

        when {
            displayBottom!! ->
                findCachedView<TextView>(R.id.txt_cancel_request_bottom)!!.visibility =
                    View.VISIBLE
            else ->
                findCachedView<TextView>(R.id.txt_cancel_request_bottom)!!.visibility =
                    View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // The host activity must implement OnReasonConfirmedListener. Otherwise the cast fails
            // and is rethrown with a note appended to its message.
            listener = context as OnReasonConfirmedListener
        } catch (e: ClassCastException) {
            throw ClassCastException(e.message + "Activity要先實作這個東西")
        }
    }

    override fun onClick(view: View?) {
        if (view == findCachedView<TextView>(R.id.txt_confirm)) {
            // The reported reason is read back from the message TextView at click time, so it is
            // whatever setupViews put there from "cancelReason".
            listener?.onReasonConfirmed((findCachedView<TextView>(R.id.txt_cancel_msg) as TextView).text.toString())
            dismiss()
        }

        // Both checks run on every click, and cancel dismisses without notifying the listener.
        if (view == findCachedView<TextView>(R.id.txt_cancel)) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_cancel_request_double, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    companion object CancelRequestCompanion {
        fun getClassName(): String {
            // Here this is the companion object, so the result is
            // "app.belvirio.CancelRequestDialog$CancelRequestCompanion", not the dialog's own
            // class name.
            return this::class.java.name
        }
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    // Looks up a view by id once and keeps it for later calls
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T? {
        if (viewCache == null)
            viewCache = HashMap()
        var cachedView = viewCache!![id]
        if (cachedView != null) {
            return cachedView as T
        } else {
            // Returns null when the fragment has no view or the id is absent. Nulls are not
            // cached, so a later call tries the lookup again. The cast to T is unchecked, so a
            // wrong T only fails where the caller uses the result.
            val view: T = view?.findViewById<View>(id) as T? ?: return null
            viewCache!![id] = view
            return view
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}

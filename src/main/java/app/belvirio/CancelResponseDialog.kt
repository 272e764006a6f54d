/*
 * Shows a yes/no dialog whose message comes from the "cancelReason" argument and reports the
 * choice to the host activity as a Boolean. The activity becomes the listener in onAttach. Views
 * are found through a cache that is filled in onViewCreated and cleared in onDestroyView, and each
 * button dismisses after reporting.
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

class CancelResponseDialog: TransparentDialog(), View.OnClickListener {
    /**
     * Bound to the host activity in onAttach. It receives true for confirm and false for cancel.
     */
    var listener: ResponseListener? = null

    interface ResponseListener {
        fun onResponseSelected(confirmed: Boolean)
    }

    /**
     * Id-to-view cache, built lazily and cleared in onDestroyView.
     */
    private var viewCache: HashMap<Int, View>? = null

    private fun setupViews() {
        // Null when the key or the whole arguments bundle is missing, which leaves the message
        // empty.
        val cancelReason = arguments?.getString("cancelReason")

        (findCachedView<TextView>(R.id.txt_cancel_msg) as TextView).text = cancelReason

        findCachedView<TextView>(R.id.txt_confirm)!!.setOnClickListener(this)
        findCachedView<TextView>(R.id.txt_cancel)!!.setOnClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // The cast fails unless the activity implements ResponseListener, and the exception is
            // rethrown with a note added to its message.
            listener = context as ResponseListener
        } catch (e: ClassCastException) {
            throw ClassCastException(e.message + "Activity要先實作這個東西")
        }
    }

    /**
     * Each button reports exactly once before dismissing. A back press or outside touch, allowed
     * by isCancelable, dismisses without calling the listener.
     */
    override fun onClick(view: View?) {
        if (view == findCachedView<TextView>(R.id.txt_confirm)) {
            listener?.onResponseSelected(true)
            dismiss()
        }

        if (view == findCachedView<TextView>(R.id.txt_cancel)) {
            listener?.onResponseSelected(false)
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_cancel_response, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    companion object CancelResponseCompanion {
        fun getClassName(): String {
            // Returns the companion's JVM class name, which ends in "$CancelResponseCompanion".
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
            // Yields null when there is no fragment view or no such id. Null is not stored, so the
            // next call looks again.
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

/*
 * Base DialogFragment for small dialogs that applies COMMON_DIALOG_STYLE, a translucent status
 * bar, a window animation, a transparent untitled window and back-press cancelling. Subclasses
 * override clearViewCache, which runs from onDestroyView.
 */
package app.belvirio

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.galsavo.taptotcn.R

open class TransparentDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Added to the freshly built dialog, so the window has the flag before it is shown.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onCreateDialog so the dialog is built with this theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.COMMON_DIALOG_STYLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Color 0 is fully transparent, so only the layout's own backgrounds show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))

        isCancelable = true
    }

    open fun clearViewCache() {}

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}

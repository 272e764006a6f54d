/*
 * Base DialogFragment that applies the full-screen dialog theme, a window animation, a transparent
 * untitled window and back-press cancelling. It also gives subclasses a clearViewCache hook that
 * runs on every onDestroyView.
 */
package app.belvirio

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.galsavo.taptotcn.R

open class FullScreenDialog : DialogFragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set here, before the dialog is built, so the theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Color 0 is fully transparent, so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))

        isCancelable = true
    }

    open fun clearViewCache() {}

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}

/*
 * Shows a large QR code for the "transID" argument in a full-screen dialog, with a back button
 * that closes it. setupViews builds the bitmap once through CommonUtils.generateQrCode when the
 * view is created. Views are reached through a cache that is cleared in onDestroyView.
 */
package app.belvirio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.util.CommonUtils
import com.google.zxing.WriterException
import com.galsavo.taptotcn.R
import java.util.HashMap

class QrCodeDialog : FullScreenDialog() {
    private var viewCache: HashMap<Int, View>? = null

    private fun setupViews() {
        val transID = arguments?.getString("transID")

        // Passed as the size argument to generateQrCode.
        val width = 270

        try {
            (findCachedView<ImageView>(R.id.iv_qrCode) as ImageView).setImageBitmap(
                CommonUtils.generateQrCode(
                    activity,
                    width,
                    transID
                )
            )
        } catch (e: WriterException) {
            // On an encoding failure the trace is printed and the image view is left without a
            // bitmap, but the dialog still opens.
            e.printStackTrace()
        }

        findCachedView<ImageView>(R.id.backBtn)!!.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_large_qrcode, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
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
            // Returns null when the view or id is missing, and nulls are not cached.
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

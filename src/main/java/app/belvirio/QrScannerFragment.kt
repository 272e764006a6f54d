/*
 * Shows a full-screen camera view that decodes QR codes and passes the decoded text to the host
 * that attached it. onAttach binds the host as the listener. onViewCreated configures the reader
 * view and the back button. onResume and onPause start and stop the camera around the dialog being
 * visible. A successful read forwards the text through the listener and then closes the dialog.
 */
package app.belvirio

import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.galsavo.taptotcn.R
import kotlinx.android.synthetic.main.activity_decorder.*

class QrScannerFragment : FullScreenDialog(), QRCodeReaderView.OnQRCodeReadListener {

    // Assigned in onAttach from the host context; onQRCodeRead dereferences it with !!, so it must
    // be set before any code is read.
    var listener: ScannerResultListener? = null

    interface ScannerResultListener {
        fun onCodeScanned(code: String?)
    }

    private fun startScanner() {
        // If configuring the reader throws, the camera error toast is shown and the dialog closes;
        // the back button is still wired after the catch.
        try {
            qrdecoderview.setOnQRCodeReadListener(this)
            qrdecoderview.setQRDecodingEnabled(true)
            // The autofocus interval is 2000 milliseconds.
            qrdecoderview.setAutofocusInterval(2000L)
            qrdecoderview.setTorchEnabled(true)
        } catch (e: Exception) {
            Toast.makeText(activity, getString(R.string.camera_cant_open), Toast.LENGTH_LONG).show()
            dismiss()
        }
        backBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }

    // The reader calls this for a decoded code; the text is forwarded before dismissing so the
    // host gets it while this fragment is still attached.
    override fun onQRCodeRead(text: String?, points: Array<PointF>?) {
        listener!!.onCodeScanned(text)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host must implement ScannerResultListener; otherwise the cast fails and is
            // rethrown with an extra note appended to its message.
            listener = context as ScannerResultListener
        } catch (e: ClassCastException) {
            throw ClassCastException(e.message + "Activity要先實作這個東西")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_decorder, container)
    }

    override fun onPause() {
        // The camera is stopped before the superclass pause so it is released whenever the dialog
        // leaves the foreground.
        qrdecoderview.stopCamera()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            // A camera start failure gets the same toast-and-dismiss handling as the setup failure
            // in startScanner.
            qrdecoderview.startCamera()
        } catch (e: Exception) {
            Toast.makeText(activity, getString(R.string.camera_cant_open), Toast.LENGTH_LONG).show()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startScanner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows a congratulation dialog whose message, type and uuid come from the fragment arguments read
 * in setupViews once the view exists. The type picks the title and what the OK button does:
 * normalCongrats and meetupComplete just close, while belviRio logs an analytics event and opens a
 * PaymentSelectionFragment. startPayment charges the stored uuid through ApiClient2 and passes the
 * returned charge to Pingpp. A host activity that implements CongratsDialogListener is told when
 * the dialog is set up and when it is dismissed.
 */
package valrivan.steven.dialogfragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep

import com.airbnb.lottie.LottieAnimationView
import com.pingplusplus.android.Pingpp
import com.galsavo.taptotcn.R

import app.api.ApiClient2
import app.api.Observer
import app.belvirio.TransparentDialog
import app.enums.AnalyticsEventType
import app.enums.PaymentMethod
import app.exceptions.ApiErrorException
import app.filter.PaymentSelectionFragment
import app.util.AppUtils
import app.util.LoadingDialog

import valrivan.steven.datamodels.AnalyticsEventData
import valrivan.steven.datamodels.ChargeResponseDataModel

class KCongratsDialogFragment : TransparentDialog(), View.OnClickListener {

    @Keep
    enum class CongratsDialogType {
        normalCongrats,
        belviRio,
        meetupComplete
    }


    interface CongratsDialogListener {
        fun onDialogShown()
        fun onDialogDismissed()
    }

    lateinit var uuid: String
    lateinit var dialogType: CongratsDialogType
    var listener : CongratsDialogListener? = null


    /**
     * The getter runs on each access, and since this is the companion object the value is the
     * companion's class name, ending in $Companion.
     */
    companion object{
        @JvmStatic val TAG: String
            get() = this::class.java.name
    }


    fun setupViews(){
        // Arguments must hold a CongratsDialogType under congrats_type or the cast fails; a
        // missing uuid becomes an empty string, and without congratsMsg the layout's own text
        // stays.
        val argumentMsg = arguments?.getString("congratsMsg")
        dialogType = arguments?.getSerializable("congrats_type") as CongratsDialogType
        uuid = arguments?.getString("uuid","")!!
        argumentMsg?.let {
            requireView().findViewById<TextView>(R.id.txt_thanks_msg).text = it
        }
        // Fires on every view creation, so a recreated view reports the dialog as shown again.
        listener?.onDialogShown()
        requireView().findViewById<TextView>(R.id.txt_ok).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_later).setOnClickListener(this)

        // Only belviRio shows the "later" button and turns OK into the payment action.
        if (dialogType == CongratsDialogType.belviRio) {
            requireView().findViewById<TextView>(R.id.tv_later).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txt_ok).text = getString(R.string.trans_payment_action_button)
            requireView().findViewById<TextView>(R.id.txt_title).text = getString(R.string.belvirio_dialog_title)
        }else if(dialogType == CongratsDialogType.meetupComplete){
            requireView().findViewById<TextView>(R.id.txt_title).text = getString(R.string.dialog_ransaction_meetup_title)
        }else if (dialogType == CongratsDialogType.normalCongrats){
            requireView().findViewById<TextView>(R.id.txt_title).text = getString(R.string.belvirio_dialog_title)
        }

        // Playback starts 700 ms later and looks the view up again, so nothing plays if the view
        // is gone by then.
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).postDelayed({
            view?.findViewById<LottieAnimationView>(R.id.animation_view)?.playAnimation()
        },700)
    }

    fun startPayment(paymentType: PaymentMethod) {
        LoadingDialog.showLoading(activity)
        // Callbacks hop to the UI thread before touching the loading dialog; if the activity is
        // gone they do nothing.
        ApiClient2.getInstance().charge(activity ?: throw NullPointerException(), paymentType, uuid, object : Observer<ChargeResponseDataModel> {
            override fun onNext(res: ChargeResponseDataModel) {
                activity?.runOnUiThread {
                    LoadingDialog.dismissLoading()
                    Pingpp.createPayment(activity, res.charge)
                }

            }

            override fun onError(e: Exception) {
                activity?.runOnUiThread {
                    LoadingDialog.dismissLoading()
                    // The loading indicator closes on every error, but only ApiErrorException
                    // messages reach the user as a toast.
                    if (e is ApiErrorException) {
                        Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Hosts that do not implement the interface leave listener null, and then no shown or
            // dismissed events are sent.
            if (context is CongratsDialogListener) {
                listener = context
            }
        } catch (e : ClassCastException){
            throw ClassCastException(e.message + "Activity要先實作這個東西")
        }
    }

    override fun onClick(v: View?) {
        if (v == requireView().findViewById<TextView>(R.id.txt_ok)){
            when (dialogType) {
                CongratsDialogType.normalCongrats -> {
                    dismiss()
                }
                CongratsDialogType.belviRio -> {
                    AppUtils.createDefault().apply {
                        trackEvent(AnalyticsEventData.CommonBuilder.builder().setEventType(AnalyticsEventType.PaymentDialogButton).genCustomBuilder().setAction(true).build())
                    }
                    // Opens payment selection on the activity's fragment manager and leaves this
                    // dialog open; with no activity the show is skipped.
                    PaymentSelectionFragment().let { it.show(activity?.supportFragmentManager ?: return@let, PaymentSelectionFragment.getTag())}
                }
                CongratsDialogType.meetupComplete -> {
                    dismiss()
                }
            }
        }

        // Only belviRio logs the decline, but every type closes the dialog.
        if (v == requireView().findViewById<TextView>(R.id.tv_later)){
            if (dialogType == CongratsDialogType.belviRio){
                AppUtils.createDefault().apply {
                    trackEvent(AnalyticsEventData.CommonBuilder.builder().setEventType(AnalyticsEventType.PaymentDialogButton).genCustomBuilder().setAction(false).build())
                }
            }
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The two-argument inflate attaches the view to container when one is passed.
        return inflater.inflate(R.layout.dialog_fragment_congrats, container)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Notifies before the framework's dismissal handling runs.
        listener?.onDialogDismissed()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

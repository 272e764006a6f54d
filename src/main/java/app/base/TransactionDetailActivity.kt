/*
 * Shows one transaction and lets the user pay, request or answer a cancellation, scan or show a QR
 * code, respond to a wish and rate the other party. onCreate reads the id from the launching
 * intent and attaches an observer to each LiveData of TransactionViewModel. Each observer shows,
 * hides or fills views and rewires click listeners. Dialogs and fragments report back through the
 * listener methods implemented here, which forward the choice to the view model and often log an
 * analytics event. onResume reloads the transaction and onPause cancels the view model's
 * subscription.
 */
package app.base

import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.pingplusplus.android.Pingpp
import com.galsavo.taptotcn.R

import de.hdodenhof.circleimageview.CircleImageView

import com.ethanhua.skeleton.SkeletonScreen

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

import valrivan.steven.activities.ChattingActivity
import valrivan.steven.activities.CommonTutorialActivity
import valrivan.steven.activities.Description
import valrivan.steven.datamodels.AnalyticsEventData
import valrivan.steven.datamodels.RatingDataModel
import valrivan.steven.dialogfragment.KCongratsDialogFragment

import app.api.ApiClient2
import app.belvirio.CancelRequestDialog
import app.belvirio.CancelResponseDialog
import app.belvirio.QrCodeDialog
import app.belvirio.QrScannerFragment
import app.dialog.CancelOrderBottomSheet
import app.enums.AnalyticsEventType
import app.enums.DataModel
import app.enums.MeetingPlace
import app.enums.PaymentMethod
import app.enums.TradeRole
import app.filter.CommentsFragment
import app.filter.PaymentSelectionFragment
import app.filter.RatingFragment
import app.filter.ShippingStatusFragment
import app.util.AppUtils
import app.util.CommonUtils
import app.viewmodel.TransactionViewModel

/**
 * Open so subclasses can override initViews. Every findViewById in the observers assumes the
 * content view holding these ids has been set before the observers first receive a value.
 */
open class TransactionDetailActivity : BaseActivity(), PaymentSelectionFragment.PaymentCallback, RatingFragment.RatingListener, CancelRequestDialog.OnReasonConfirmedListener, CancelResponseDialog.ResponseListener, QrScannerFragment.ScannerResultListener, KCongratsDialogFragment.CongratsDialogListener, View.OnClickListener, CancelOrderBottomSheet.CancelOrderListener {

    /**
     * A scanned code, which may be null, goes straight to the view model. The scanner dialog that
     * produces it is opened by checkCameraAndScan.
     */
    override fun onCodeScanned(code: String?) {
        transactionViewModel.handleQrCode(this, code)
    }

    /**
     * Logs CancelRequestSent with the transaction id first, then asks the view model to cancel
     * with the reason the user confirmed in CancelRequestDialog.
     */
    override fun onReasonConfirmed(reason: String) {
        AppUtils.createDefault().trackEvent(AnalyticsEventData.CommonBuilder.builder().setEventType(AnalyticsEventType.CancelRequestSent).genCustomBuilder().setUuid(transactionId).build())
        transactionViewModel.cancelTransaction(
                this,
                reason
        )
    }

    /**
     * Reached from CancelOrderBottomSheet. It logs the click, then opens the free-text screen
     * whose result comes back in onActivityResult.
     */
    override fun onCancelRequested() {
        AppUtils.createDefault().trackEvent(AnalyticsEventData.CommonBuilder.builder().setEventType(AnalyticsEventType.CancelRequestSheetClick).genCustomBuilder().setUuid(transactionId).build())
        val intent = Intent(this, Description::class.java)
        // 1338: request code for the cancel reason input screen
        startActivityForResult(intent, 1338)
    }

    /**
     * Handles two result paths: 1338 from the cancel reason screen, and the request code of the
     * Pingpp payment SDK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The reason screen returns its text under "descriptionData". Only an OK result that
        // carries data goes on to the confirmation dialog; a cancelled screen does nothing.
        if (requestCode == 1338 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val cancelReason = data.getStringExtra("descriptionData")
                val dialog = CancelRequestDialog()
                val b = Bundle()
                b.putString("cancelReason", cancelReason)
                val type = transactionViewModel.meetupType.value
                // cancelDisplayBottom is the negation of this check. For MeetingPlace.meetup it is
                // false. For sf it is true, and it is also true while meetupType has no value yet,
                // since null is not meetup.
                val displayBottom = type == MeetingPlace.meetup

                b.putBoolean("cancelDisplayBottom", !displayBottom)
                dialog.arguments = b
                dialog.show(this.supportFragmentManager, CancelRequestDialog.getClassName())
            }
        } else if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (ApiClient2.getInstance().isPaymentSuccess(data)) {
                Toast.makeText(this, getString(R.string.trans_payment_sdk_callback_success_msg), Toast.LENGTH_LONG).show()
            }

        }
    }

    /**
     * Compares the clicked view with fresh lookups, so one listener serves both the back button
     * and the cancel arrow. iv_advance only receives this listener from the canCancel observer.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<ImageView>(R.id.backBtn)) {
            // finishAfterTransition plays the reverse of any shared element transition that was
            // used to open this screen.
            finishAfterTransition()
        }
        if (v == findViewById<ImageView>(R.id.iv_advance)) {
            val bottomSheetFragment = CancelOrderBottomSheet()
            bottomSheetFragment.show(this.supportFragmentManager, CancelOrderBottomSheet::class.java.name)
        }
    }

    /**
     * transactionId must be assigned before observeViewModel, which hands it to the view model
     * before any observer is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transactionId = intent.getStringExtra("transID")
        observeViewModel()

    }

    /**
     * The method chosen in the sheet opened from the pay row is passed on to the view model.
     */
    override fun onPaymentSelected(paymentType: PaymentMethod) {
        transactionViewModel.payTransaction(this, paymentType)
    }

    /**
     * The congrats dialog callbacks need no action on this screen.
     */
    override fun onDialogShown() {}

    override fun onDialogDismissed() {}

    /**
     * Paired with onResume. The subscription is cancelled when the screen leaves the foreground
     * and loadTransaction runs on every return, so the data is fetched again after each pause.
     */
    override fun onPause() {
        transactionViewModel.cancelSubscription()
        super.onPause()
    }

    /**
     * Only 1349, the camera request made by checkCameraAndScan, is handled. When access is
     * granted, the check runs again and this time opens the scanner.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1349 -> {
                // An empty result array, which Android delivers when the permission request is
                // interrupted, is treated the same as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkCameraAndScan()

                } else {
                    Toast.makeText(this, getString(R.string.camera_cant_open), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onResume() {
        transactionViewModel.loadTransaction(this)
        super.onResume()
    }

    /**
     * Once the screen is no longer visible, any rating that the view model still holds is handed
     * over.
     */
    override fun onStop() {
        super.onStop()
        transactionViewModel.submitPendingRating()
    }

    /**
     * Receives the user's answer to the other party's cancel request: true accepts and false
     * rejects. A second yes/no dialog, with wording that matches the answer, guards both choices.
     */
    override fun onResponseSelected(response: Boolean) {
        val msg = if (response) {
            getString(R.string.Double_Confirmation_Accept_Cancel_Request)
        } else {
            getString(R.string.Double_Confirmation_Reject_Cancel_Request)
        }
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setMessage(msg)
        // Only "yes" reaches the view model. The analytics event records the answer as its action,
        // after confirmTransaction has been started.
        val positiveClickListener = DialogInterface.OnClickListener { dialogInterface, _ ->
            dialogInterface.dismiss()
            transactionViewModel.confirmTransaction(this, response)
            AppUtils.createDefault().trackEvent(AnalyticsEventData.CommonBuilder.builder().setEventType(AnalyticsEventType.CancelResponse).genCustomBuilder().setUuid(transactionId).setAction(response).build())
        }
        builder.setPositiveButton(getString(R.string.yes), positiveClickListener)
        // "No" just closes the dialog and leaves the request unanswered.
        builder.setNegativeButton(getString(R.string.no), DismissClickListener)
        builder.show()
    }

    /**
     * A stateless singleton, so one instance serves every negative button without holding a
     * reference to the activity.
     */
    object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }

    }

    /**
     * Has the same dismiss-only behaviour and is used by the wish rejection dialog.
     */
    private object RejectDismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }

    }

    /**
     * The thanks toast is shown before the rating is handed to the view model.
     */
    override fun onRatingSubmitted(raing: RatingDataModel) {
        Toast.makeText(this, getString(R.string.rating_feedback_thanks), Toast.LENGTH_SHORT).show()
        transactionViewModel.submitRating(raing)
    }

    /**
     * Assigned in observeViewModel during onCreate. Any callback that used it before that point
     * would hit an uninitialized lateinit property.
     */
    lateinit var transactionViewModel: TransactionViewModel

    /**
     * Set the first time a rating model arrives and never cleared in this class, so the rating
     * sheet is shown at most once per activity instance.
     */
    var ratingFragment: RatingFragment? = null

    /**
     * Replaced on every click of the shipping row. It is kept so that new status lists can be
     * pushed into the sheet while it is visible.
     */
    var shippingFragment: ShippingStatusFragment? = null

    /**
     * Read from the "transID" extra. It is used as the analytics uuid and passed to the rating
     * fragment.
     */
    lateinit var transactionId: String

    /**
     * Holds the last payment tooltip so that later emissions and the pay click can dismiss it.
     */
    private var paymentController: SimpleTooltip? = null

    /**
     * Kept as a single Runnable instance so that removeCallbacks can cancel a pending post before
     * it fires.
     */
    private val showPaymentTooltip = Runnable {
        paymentController = AppUtils.createDefault().showTooltip(DataModel.unpaid, findViewById(R.id.lin_payment_display), this, null)
    }

    /**
     * Set by initViews and null until then. The loading observer tolerates the null through a safe
     * call.
     */
    private var skeletonLoader: SkeletonScreen? = null

    /**
     * Subclasses may override this. It binds the back button to onClick and covers lin_trans_skell
     * with the transaction_skel placeholder, shimmering in 1000 ms cycles at angle 0, until
     * loading turns false.
     */
    open fun initViews() {
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(this)
        val skeletonBuilder = com.ethanhua.skeleton.Skeleton.bind(findViewById<LinearLayout>(R.id.lin_trans_skell))
        skeletonBuilder.load(R.layout.transaction_skel)
        skeletonBuilder.duration(1000)
        skeletonBuilder.color(R.color.shimmer_color)
        skeletonBuilder.angle(0)

        skeletonLoader = skeletonBuilder.show()
    }

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it outlives rotation. The
     * id is set before any observer is attached. Observers are tied to this activity's lifecycle
     * and only receive values while it is at least started.
     */
    private fun observeViewModel() {
        transactionViewModel = ViewModelProvider(this).get(TransactionViewModel::class.java)
        transactionViewModel.setTransactionId(transactionId)
        transactionViewModel.payButtonVisible.observe(this, Observer { shouldDisplay ->
            if (shouldDisplay) {
                // Each true emission replaces the click listener. Tapping pay closes the tooltip
                // before opening PaymentSelectionFragment, whose choice arrives in
                // onPaymentSelected.
                findViewById<LinearLayout>(R.id.lin_payment).setOnClickListener {
                    paymentController?.dismiss()
                    PaymentSelectionFragment().show(supportFragmentManager, PaymentSelectionFragment.getTag())
                }
                findViewById<LinearLayout>(R.id.lin_payment_display).visibility = View.VISIBLE
                // Dismiss, remove, then post again: repeated true emissions leave a single tooltip
                // scheduled 650 ms after the latest one, instead of stacking several.
                paymentController?.dismiss()
                findViewById<LinearLayout>(R.id.lin_payment_display).removeCallbacks(showPaymentTooltip)
                findViewById<LinearLayout>(R.id.lin_payment_display).postDelayed(showPaymentTooltip, 650)

            } else {
                // On false the listener is dropped. A tooltip still waiting in the queue is
                // cancelled, and one already showing is dismissed.
                findViewById<LinearLayout>(R.id.lin_payment).setOnClickListener(null)
                findViewById<LinearLayout>(R.id.lin_payment_display).visibility = View.GONE
                findViewById<LinearLayout>(R.id.lin_payment_display).removeCallbacks(showPaymentTooltip)
                paymentController?.dismiss()
            }
        })

        transactionViewModel.trackingUrl.observe(this, Observer { txt ->
            findViewById<TextView>(R.id.txt_shipping_status_title).text = txt

        })

        // lin_shipping_status is also toggled by the shippingStatuses observer, so whichever of
        // the two fires last decides its visibility.
        transactionViewModel.showTracking.observe(this, Observer { show ->
            if (show) {
                findViewById<LinearLayout>(R.id.lin_processing_shipping_detail).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lin_shipping_status).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.lin_processing_shipping_detail).visibility = View.GONE
                findViewById<LinearLayout>(R.id.lin_shipping_status).visibility = View.GONE
            }
        })

        transactionViewModel.inTransitText.observe(this, Observer { txt ->
            findViewById<TextView>(R.id.txt_shipping_status_body).text = txt
        })

        transactionViewModel.estShipDate.observe(this, Observer { txt ->
            findViewById<TextView>(R.id.txt_est_pickup).text = txt
        })

        transactionViewModel.estDeliveredDate.observe(this, Observer { txt ->
            findViewById<TextView>(R.id.txt_esp_dropoff).text = txt
        })

        transactionViewModel.priceText.observe(this, Observer { txt ->
            findViewById<TextView>(R.id.txt_price).text = txt
        })

        transactionViewModel.loading.observe(this, Observer { running ->
            if (!running) {
                // Hides the skeleton shown by initViews once loading finishes.
                skeletonLoader?.hide()
            }
        })

        // Only meetup and sf pick an icon. Any other value, or null, leaves the previous image in
        // place.
        transactionViewModel.meetupType.observe(this, Observer { type ->
            when (type) {
                MeetingPlace.meetup -> findViewById<ImageView>(R.id.iv_transaction_methods).setImageResource(R.drawable.meep_up_icon)
                MeetingPlace.sf -> findViewById<ImageView>(R.id.iv_transaction_methods).setImageResource(R.drawable.shipping_normal)
                else -> {

                }
            }
        })

        // Only a non-null, non-empty list shows the row. A sheet that is open receives the new
        // list in place, and the click listener is rebuilt so that a later tap uses the latest
        // list.
        transactionViewModel.shippingStatuses.observe(this, Observer { statuses ->
            if (statuses != null && statuses.size > 0) {
                findViewById<LinearLayout>(R.id.lin_shipping_status).visibility = View.VISIBLE
                if (shippingFragment != null && shippingFragment!!.isVisible) {
                    shippingFragment?.setStatuses(statuses)
                }
                findViewById<LinearLayout>(R.id.lin_shipping_status).setOnClickListener {
                    // Each tap creates a fresh sheet, shown under CommentsFragment.fragmentTag,
                    // the same tag the rating sheet uses.
                    shippingFragment = null
                    shippingFragment = ShippingStatusFragment()
                    val b = Bundle().apply {
                        putSerializable("shipping_status", statuses)
                    }
                    shippingFragment!!.arguments = b
                    shippingFragment!!.show(supportFragmentManager, CommentsFragment.fragmentTag)
                }
            } else {
                findViewById<LinearLayout>(R.id.lin_shipping_status).visibility = View.GONE
            }
        })

        transactionViewModel.orderStatusText.observe(this, Observer { txt ->
            findViewById<TextView>(R.id.txt_status_1).text = txt
        })

        transactionViewModel.transactionNumber.observe(this, Observer { txt ->
            findViewById<TextView>(R.id.barText).text = txt
        })

        transactionViewModel.addressText.observe(this, Observer { txt ->
            findViewById<TextView>(R.id.txt_status_3).text = txt
        })

        transactionViewModel.statusText.observe(this, Observer { txt ->
            findViewById<TextView>(R.id.txt_status_2).text = txt
        })

        transactionViewModel.descriptionText.observe(this, Observer { txt ->
            findViewById<TextView>(R.id.txt_bottom_description).text = txt
        })

        // iv_advance gets its listener only here, so the cancel sheet can open only while
        // canCancel was last true. When the arrow is hidden its listener stays, but the view is
        // gone.
        transactionViewModel.canCancel.observe(this, Observer { cancelRequest ->
            if (cancelRequest) {
                findViewById<ImageView>(R.id.iv_advance).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_advance).setOnClickListener(this)
            } else {
                findViewById<ImageView>(R.id.iv_advance).visibility = View.GONE
            }
        })

        // A null wish hides both wish views. Otherwise the wish card is filled in and its three
        // cards are wired.
        transactionViewModel.wish.observe(this, Observer { wish ->
            if (wish == null) {
                findViewById<TextView>(R.id.wish_icon_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.lin_pending_taker_wish).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.wish_icon_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lin_pending_taker_wish).visibility = View.VISIBLE
                ApiClient2.getInstance().loadProfileImage(wish.background.backgroundImageUrl, findViewById(R.id.iv_wish_img), null)
                findViewById<TextView>(R.id.txt_wish_title_full).text = wish.title
                // A condition of 0 marks a wish that prefers new items, shown in red. Any other
                // value shows the gray second-hand label.
                if (wish.condition == 0) {
                    findViewById<TextView>(R.id.txt_wish_status).setTextColor(resources.getColor(R.color.red_label_text_color))
                    findViewById<TextView>(R.id.txt_wish_status).setBackgroundResource(R.drawable.red_label_background)
                    findViewById<TextView>(R.id.txt_wish_status).text = getString(R.string.common_prefere_new)
                } else {
                    findViewById<TextView>(R.id.txt_wish_status).setTextColor(resources.getColor(R.color.gray_label_text_color))
                    findViewById<TextView>(R.id.txt_wish_status).setBackgroundResource(R.drawable.gray_label_background)
                    findViewById<TextView>(R.id.txt_wish_status).text = getString(R.string.common_accept_second_handed)
                }
                // These two observers are attached inside this branch, so price and amount only
                // start updating after a non-null wish has arrived. A null price hides the price
                // text.
                transactionViewModel.wishPriceText.observe(this, Observer {
                    if (it != null) {
                        findViewById<TextView>(R.id.txt_wish_price).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.txt_wish_price).text = it
                    } else {
                        findViewById<TextView>(R.id.txt_wish_price).visibility = View.GONE

                    }
                })
                transactionViewModel.wishAmountText.observe(this, Observer {
                    findViewById<TextView>(R.id.txt_wish_amount).text = it
                })

                // This is an exact string match: a payer of "taker" hides lin_i_pay, and any other
                // value, including null, shows it.
                if (wish.payer == "taker") {
                    findViewById<LinearLayout>(R.id.lin_i_pay).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.lin_i_pay).visibility = View.VISIBLE
                }
                findViewById<CardView>(R.id.card_to_wish_detail).setOnClickListener {
                    transactionViewModel.openWishDetail(findViewById(R.id.iv_wish_img), this, wish)
                }
                // Accepting goes straight to the view model. Only rejecting asks for confirmation
                // first.
                findViewById<CardView>(R.id.card_accept_fulfill).setOnClickListener {
                    transactionViewModel.respondToWish(this, true)
                }
                findViewById<CardView>(R.id.card_reject_fulfill).setOnClickListener {
                    val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                    builder.setMessage(getString(R.string.orders_cancel_body))
                    val positiveClickListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        transactionViewModel.respondToWish(this, false)
                    }
                    builder.setPositiveButton(getString(R.string.yes), positiveClickListener)
                    builder.setNegativeButton(getString(R.string.no), RejectDismissClickListener)
                    builder.show()
                }
            }
        })

        transactionViewModel.giverName.observe(this, Observer { name ->
            findViewById<TextView>(R.id.txt_name).text = name
        })

        transactionViewModel.giverImageUrl.observe(this, Observer { url ->
            if (url != null) {
                ApiClient2.getInstance().loadProfileImage(url, findViewById(R.id.civ_user), null)
            }
        })

        // The texts are passed as a string ArrayList extra named "horizontalFiles". An empty list
        // hides the hint icon.
        transactionViewModel.meetupInfo.observe(this, Observer { texts ->
            if (texts.size > 0) {
                findViewById<ImageView>(R.id.iv_hint).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_hint).setOnClickListener {
                    val intent = Intent(this, CommonTutorialActivity::class.java)
                    intent.putStringArrayListExtra("horizontalFiles", texts)
                    startActivity(intent)
                }
            } else {
                findViewById<ImageView>(R.id.iv_hint).visibility = View.GONE

            }

        })

        transactionViewModel.giverUniqueId.observe(this, Observer { txt ->
            findViewById<TextView>(R.id.txt_unique_id).text = txt
        })

        // Both listeners capture the user from this emission, and a later emission replaces them.
        transactionViewModel.giverUser.observe(this, Observer { user ->
            findViewById<ImageView>(R.id.iv_chat).setOnClickListener {
                val intent = Intent(this, ChattingActivity::class.java)
                intent.putExtra("current_page_uid", user.id)
                intent.putExtra("detail_title", user.displayName)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                // The transitionName set here must match the name given to
                // makeSceneTransitionAnimation, so the name text animates into the chat screen.
                // REORDER_TO_FRONT brings an existing chat activity forward instead of starting
                // another one.
                findViewById<TextView>(R.id.txt_name).transitionName = "userDisplayNameTitle"
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, findViewById<TextView>(R.id.txt_name), "userDisplayNameTitle").toBundle())
            }
            findViewById<CircleImageView>(R.id.civ_user).setOnClickListener {
                // Opens the profile with the name text and the avatar as shared views.
                Navigator.openProfile(this, user, findViewById<TextView>(R.id.txt_name), findViewById(R.id.civ_user))
            }
        })

        // A non-null reason shows the cancelled card with its text; null hides the card.
        transactionViewModel.cancelReason.observe(this, Observer { reasonText ->
            if (reasonText != null) {
                findViewById<TextView>(R.id.tv_reason_display).text = reasonText
                findViewById<LinearLayout>(R.id.cancelledReasonCard).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.cancelledReasonCard).visibility = View.GONE
            }
        })

        // A non-null reason from the other party offers a response link. The dialog receives the
        // reason under "cancelReason", and this activity, as its ResponseListener, handles the
        // answer in onResponseSelected.
        transactionViewModel.requesterReason.observe(this, Observer { reason ->
            if (reason != null) {
                findViewById<TextView>(R.id.txt_cancel_response).visibility = View.VISIBLE
                findViewById<TextView>(R.id.txt_cancel_response).setOnClickListener {
                    val fragment = CancelResponseDialog()
                    val fragmentB = Bundle().apply {
                        putString("cancelReason", reason)
                    }
                    fragment.arguments = fragmentB
                    fragment.show(supportFragmentManager, CancelResponseDialog.getClassName())
                }
            } else {
                findViewById<TextView>(R.id.txt_cancel_response).visibility = View.GONE

            }
        })

        // Null, or any role other than giver and taker, leaves the label as it was.
        transactionViewModel.transactionRole.observe(this, Observer { role ->
            if (role != null) {
                when (role) {
                    TradeRole.giver -> findViewById<TextView>(R.id.txt_userType).text = getString(R.string.single_giver)
                    TradeRole.taker -> findViewById<TextView>(R.id.txt_userType).text = getString(R.string.taker)
                    else -> {

                    }
                }
            }
        })

        // Shows the scan card and a tooltip 650 ms later. When hidden, a scanner still open under
        // "dialog_scan_qrcode", the tag that checkCameraAndScan uses, is closed as well.
        transactionViewModel.confirmVisible.observe(this, Observer { match ->
            if (match) {
                findViewById<CardView>(R.id.scan_taker).postDelayed({
                    AppUtils.createDefault().showTooltip(DataModel.scanTaker, findViewById<CardView>(R.id.scan_taker), this, null)
                }, 650)
                findViewById<CardView>(R.id.scan_taker).visibility = View.VISIBLE
                findViewById<CardView>(R.id.scan_taker).setOnClickListener {
                    checkCameraAndScan()
                }
            } else {
                findViewById<CardView>(R.id.scan_taker).visibility = View.GONE
                supportFragmentManager.findFragmentByTag("dialog_scan_qrcode")?.let {
                    (it as androidx.fragment.app.DialogFragment).dismiss()
                }
            }
        })

        // A non-null id shows this user's own code for the other party to scan. Its tooltip is
        // anchored on let_givers_scan but posted through scan_taker 650 ms later. A null id closes
        // the enlarged code under "dialog_large_qrcode" and hides the card.
        transactionViewModel.transactionId.observe(this, Observer { match ->
            if (match != null) {
                findViewById<CardView>(R.id.scan_taker).postDelayed({
                    AppUtils.createDefault().showTooltip(DataModel.letGiverScan, findViewById<CardView>(R.id.let_givers_scan), this, null)
                }, 650)
                findViewById<CardView>(R.id.let_givers_scan).visibility = View.VISIBLE
                findViewById<CardView>(R.id.let_givers_scan).setOnClickListener {
                    val qrCodeDialog = QrCodeDialog()
                    val bundle = Bundle()
                    bundle.putSerializable("transID", match)
                    qrCodeDialog.arguments = bundle
                    qrCodeDialog.show(supportFragmentManager, "dialog_large_qrcode")
                }
                // The bitmap is regenerated from the id on every non-null emission.
                val qrBitmap = CommonUtils.generateQrCode(this@TransactionDetailActivity, 90, match)
                findViewById<ImageView>(R.id.let_givers_scan_iv).setImageBitmap(qrBitmap)
            } else {
                supportFragmentManager.findFragmentByTag("dialog_large_qrcode")?.let {
                    (it as androidx.fragment.app.DialogFragment).dismiss()
                }
                findViewById<CardView>(R.id.let_givers_scan).visibility = View.GONE
            }
        })

        // Both null and empty hide the call icon and clear its listener. ACTION_DIAL only fills in
        // the dialer, so no call permission is needed.
        transactionViewModel.meetupContact.observe(this, Observer { phone ->
            if (phone != null && phone.isNotEmpty()) {
                findViewById<ImageView>(R.id.iv_call).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_call).setOnClickListener {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                    startActivity(intent)
                }
            } else {
                findViewById<ImageView>(R.id.iv_call).setOnClickListener(null)
                findViewById<ImageView>(R.id.iv_call).visibility = View.GONE
            }
        })

        // The ratingFragment check means repeated emissions, and values delivered again after
        // resume, show the sheet only once. Both the rating model and transactionId travel as
        // serializable arguments.
        transactionViewModel.rating.observe(this, Observer { ratingModel ->
            if (ratingModel != null && ratingFragment == null) {
                ratingFragment = RatingFragment()
                val b = Bundle()
                b.putSerializable("rate_target_model", ratingModel)
                b.putSerializable("transID", transactionId)
                ratingFragment!!.arguments = b
                ratingFragment!!.show(supportFragmentManager, CommentsFragment.fragmentTag)
            }
        })

        // Null urls are skipped, leaving any earlier image in place.
        transactionViewModel.imageUrl.observe(this, Observer { url ->
            if (url != null) {
                ApiClient2.getInstance().loadProfileImage(url, findViewById(R.id.sdv_picture_url), null)
            }
        })

        transactionViewModel.titleText.observe(this, Observer { txt ->
            findViewById<TextView>(R.id.txt_post_title).text = txt
        })


        // The listener captures this emission's post, so a tap opens the most recent one.
        transactionViewModel.post.observe(this, Observer { post ->
            findViewById<RelativeLayout>(R.id.rlay_post_detail).setOnClickListener {
                transactionViewModel.openPostDetail(findViewById(R.id.sdv_picture_url), this, post)
            }
        })

        // Null and every non-zero condition fall through to the used label; only 0 shows new.
        transactionViewModel.condition.observe(this, Observer { condition ->
            if (condition != null && condition == 0) {
                findViewById<TextView>(R.id.txt_condition).setTextColor(resources.getColor(R.color.red_label_text_color))
                findViewById<TextView>(R.id.txt_condition).setBackgroundResource(R.drawable.red_label_background)
                findViewById<TextView>(R.id.txt_condition).text = getString(R.string.new_)
            } else {
                findViewById<TextView>(R.id.txt_condition).setTextColor(resources.getColor(R.color.gray_label_text_color))
                findViewById<TextView>(R.id.txt_condition).setBackgroundResource(R.drawable.gray_label_background)
                findViewById<TextView>(R.id.txt_condition).text = getString(R.string.used)
            }
        })


    }


    /**
     * Any state other than DENIED counts as granted, and the scanner dialog then opens under
     * "dialog_scan_qrcode". Otherwise the permission is requested with code 1349, and
     * onRequestPermissionsResult calls this method again after a grant.
     */
    private fun checkCameraAndScan() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_DENIED) {
            val fragment = QrScannerFragment()
            fragment.arguments = Bundle()
            fragment.show(supportFragmentManager, "dialog_scan_qrcode")
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1349)
        }
    }
}

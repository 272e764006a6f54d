/*
 * Shows a bottom sheet with two payment options and reports the user's pick to the host activity.
 * The host is cast to PaymentCallback when the fragment attaches, so the activity must implement
 * that interface before this sheet is shown. Each option's tap does three things in order: it
 * tracks an analytics event naming the method, passes the matching PaymentMethod to the callback,
 * and closes the sheet.
 */
package app.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.enums.AnalyticsEventType
import app.enums.PaymentMethod
import app.util.AppUtils
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.AnalyticsEventData

class PaymentSelectionFragment : BottomSheetFragment() {

	/**
	 * Assigned only in onAttach, so reading it before the fragment is attached throws an
	 * uninitialized-property error.
	 */
	lateinit var icallbackPaymentSelection: PaymentCallback

	override fun onAttach(context: Context) {
		super.onAttach(context)
		try {
			icallbackPaymentSelection = context as PaymentCallback
		} catch (e: ClassCastException) {
			// A host that does not implement PaymentCallback fails here at attach time, not later
			// on the first tap.
			throw ClassCastException(e.message + "Activity要先實作這個東西")
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.bottom_payment_selection, container)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireView().findViewById<LinearLayout>(R.id.lin_ali_pay)
			.setOnClickListener {
				// The event type string comes from the enum's toString, so it matches the value
				// handed to the callback.
				val eventData = AnalyticsEventData.CommonBuilder.builder().setEventType(AnalyticsEventType.PaymentSelection).genCustomBuilder().setType(PaymentMethod.alipay.toString()).build()
				AppUtils.createDefault().trackEvent(eventData)
				icallbackPaymentSelection.onPaymentSelected(PaymentMethod.alipay)
				// The sheet closes after the callback returns, so the host has already handled the
				// choice by the time the sheet goes away.
				dismiss()
			}

		requireView().findViewById<LinearLayout>(R.id.lin_wechat)
			.setOnClickListener {
				val eventData = AnalyticsEventData.CommonBuilder.builder().setEventType(AnalyticsEventType.PaymentSelection).genCustomBuilder().setType(PaymentMethod.wx.toString()).build()
				AppUtils.createDefault().trackEvent(eventData)
				icallbackPaymentSelection.onPaymentSelected(PaymentMethod.wx)
				dismiss()
			}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	/**
	 * Implemented by the host activity, and the only way a selection leaves this sheet.
	 */
	interface PaymentCallback {
		fun onPaymentSelected(method: PaymentMethod)
	}

	companion object {
		// Name of the companion class, used as the fragment tag
		fun getTag(): String {
			return this::class.java.name
		}
	}
}

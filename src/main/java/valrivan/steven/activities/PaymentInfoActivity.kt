/*
 * Shows the member's saved payment cards for a single gateway and offers a dialog to add one. The
 * gateway name comes from a string resource in onCreate, and every lookup into the user's
 * paymentData, paymentKey and defaultPayment maps is keyed by it. Each onUserChanged rebuilds the
 * header and the card list from the latest user.
 */
package valrivan.steven.activities

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.User
import app.adapter.CardListAdapter
import app.base.UserAwareFragment
import app.dialog.CreditCardDialog
import app.util.CommonUtils

class PaymentInfoActivity : UserAwareFragment()
,                            AdapterView.OnItemLongClickListener,
        AdapterView.OnItemClickListener{

    /**
     * Set in onCreate and used both as the map key and to pick the logo and hint.
     */
    var paymentProvider:String? = null
    var paymentAdapter:CardListAdapter? = null
    override fun onUserChanged(user: User) {
        setupPaymentViews()
        showPaymentCards(user)
    }

    fun showPaymentCards(user: User) {
        // Without an entry for this gateway the list is hidden. With one, a new CardListAdapter is
        // built from that gateway's cards, keys and default.
        if (user.paymentData?.get(paymentProvider) != null) {
            findViewById<ListView>(R.id.lv_cards).visibility = View.VISIBLE
            paymentAdapter = CardListAdapter(paymentProvider,this,user.paymentData.get(paymentProvider) as ArrayList<Any>?,user.paymentKey.get(paymentProvider) as ArrayList<String>?,user.defaultPayment?.get(paymentProvider))
            findViewById<ListView>(R.id.lv_cards).adapter = paymentAdapter
            findViewById<ListView>(R.id.lv_cards).onItemClickListener = this
            findViewById<ListView>(R.id.lv_cards).onItemLongClickListener = this

            CommonUtils.setListHeightToContent(findViewById<ListView>(R.id.lv_cards))

        } else {
            findViewById<ListView>(R.id.lv_cards).visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_payment_info)
        paymentProvider = getString(R.string.gateway_processor_name)
        setupToolbar(getString(R.string.personal_payment_info),"paymentInfo", View.OnClickListener { finishAfterTransition() })

    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    /**
     * Returns false, so the long press counts as unhandled. The item-click listener removed here
     * comes back only when showPaymentCards runs again.
     */
    override fun onItemLongClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long): Boolean {
        findViewById<ListView>(R.id.lv_cards).onItemClickListener = null
        return false
    }

    fun setupPaymentViews() {
        findViewById<RelativeLayout>(R.id.rlay_add_payment).setOnClickListener(object:View.OnClickListener{

            override fun onClick(v: View?) {
                val creditCardDialog = CreditCardDialog(null,this@PaymentInfoActivity)

                if (!isFinishing) {
                    creditCardDialog.show()
                }
            }
        })
        // Only the exact value "stripe" shows the Stripe logo and hint. Any other name, or null
        // (which equals treats as unequal), gets the TapPay assets.
        if (paymentProvider.equals("stripe")) {
            findViewById<ImageView>(R.id.iv_pay_logo).setImageResource(R.drawable.stripe_logo)
            findViewById<TextView>(R.id.txt_payment_description).text = getString(R.string.stripe_hint)
        } else {
            findViewById<TextView>(R.id.txt_payment_description).text=getString(R.string.tappay_hint)
            findViewById<ImageView>(R.id.iv_pay_logo).setImageResource(R.drawable.tap_pay_logo)
        }
    }
}

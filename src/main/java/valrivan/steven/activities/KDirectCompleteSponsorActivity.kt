/*
 * Shows a completion screen whose only action is a back button that closes it. The soft keyboard
 * is kept hidden on entry.
 */
package valrivan.steven.activities

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.galsavo.taptotcn.R
import app.base.BaseActivity

class KDirectCompleteSponsorActivity : BaseActivity(), View.OnClickListener {

    override fun onClick(v: View) {
        if (v === findViewById<View>(R.id.backBtn)) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_direct_sponsor_complete)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val targetSponsorID: String = this.intent.getStringExtra("targetSponsorID")
        (findViewById<ImageView>(R.id.backBtn)).setOnClickListener(this)
    }

    /**
     * Sets the title bar text to the my-orders string each time the screen starts.
     */
    override fun onStart() {
        super.onStart()
        (findViewById<TextView>(R.id.barText)).text = getString(R.string.orders_my_orders)
    }

    override fun onStop() {
        super.onStop()
    }

    private var mOrders = ArrayList<String>()
}

/*
 * Shows the member's promo codes split into current and used lists, and lets them add a new code.
 * Both lists are fields handed to two PromoAdapters in onCreate; promoObserver empties and refills
 * them in place and then notifies both adapters. The same observer serves the fetch made on every
 * onStart and the add request from the add button, so either response rebuilds both sections. The
 * add button only gets the real click listener while the code field holds text.
 */
package valrivan.steven.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat
import com.galsavo.taptotcn.R
import app.adapter.PromoAdapter
import app.api.ApiClient2
import app.api.Observer
import app.base.BaseActivity
import app.dialog.PromoHintDialog

class KUsersPromoCodeActivity : BaseActivity(), View.OnClickListener {

    /**
     * These two list objects are the ones given to the adapters, so they are cleared and refilled
     * rather than replaced.
     */
    var validPromoLst: ArrayList<UserPromoDataModel> = arrayListOf()
    var invalidPromoLst: ArrayList<UserPromoDataModel> = arrayListOf()

    /**
     * Lists the member's codes as the server sends them: valid ones under current, used or expired
     * ones under used. A refused code shows the server's message.
     */
    private val promoObserver = object : Observer<ArrayList<UserPromoDataModel>> {
        override fun onNext(value: ArrayList<UserPromoDataModel>) {
            validPromoLst.clear()
            invalidPromoLst.clear()
            for (promo in value) {
                // A code is current only when it is unused (usedAt is 0) and its expiry is still
                // ahead. For example, usedAt 0 with expiry an hour away lands here, while a
                // nonzero usedAt, or expiredAt equal to now, goes to the used list.
                if (promo.usedAt == 0L && promo.expiredAt > System.currentTimeMillis()) validPromoLst.add(promo) else invalidPromoLst.add(promo)
            }
            findViewById<RecyclerView>(R.id.recycler_current_list).adapter?.notifyDataSetChanged()
            findViewById<RecyclerView>(R.id.recycler_used_list).adapter?.notifyDataSetChanged()
        }

        override fun onError(e: Exception) {
            Toast.makeText(this@KUsersPromoCodeActivity, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(view: View) {

        // Both checks run independently, and the clicked view is matched against each button by
        // reference.
        if (view == findViewById<ImageView>(R.id.backBtn)) {
            finish()
        }
        if (view == findViewById<TextView>(R.id.txt_add_promo)) {
            val promo = findViewById<EditText>(R.id.search_promo_et).text.toString()
            // An empty code never reaches the server.
            if (promo.length > 0) {
                ApiClient2.getInstance().addPromoCode(this, promo, promoObserver)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_layout)
        findViewById<TextView>(R.id.barText).text=getString(R.string.promo_code_title_bar)
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(this@KUsersPromoCodeActivity)
        findViewById<RecyclerView>(R.id.recycler_current_list).layoutManager =LinearLayoutManager(this@KUsersPromoCodeActivity)
        findViewById<RecyclerView>(R.id.recycler_current_list).adapter =PromoAdapter(validPromoLst,false, this@KUsersPromoCodeActivity)

        ViewCompat.setNestedScrollingEnabled(findViewById<RecyclerView>(R.id.recycler_current_list),true)

        findViewById<RecyclerView>(R.id.recycler_used_list).layoutManager =
            LinearLayoutManager(this@KUsersPromoCodeActivity)
        findViewById<RecyclerView>(R.id.recycler_used_list).adapter =
            PromoAdapter(invalidPromoLst,true, this@KUsersPromoCodeActivity)
        ViewCompat.setNestedScrollingEnabled(findViewById<RecyclerView>(R.id.recycler_used_list), true)

        findViewById<EditText>(R.id.search_promo_et).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Swaps the add button between active and inactive by background and listener, so
            // onClick only receives txt_add_promo while the field is non-empty.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > 0) {
                    findViewById<TextView>(R.id.txt_add_promo).setBackgroundResource(R.drawable.red_btn_with_corners)
                    findViewById<TextView>(R.id.txt_add_promo).setOnClickListener(this@KUsersPromoCodeActivity)
                } else {
                    findViewById<TextView>(R.id.txt_add_promo).setBackgroundResource(R.drawable.light_blacky_square)
                    // Disabled state: clicks are swallowed
                    findViewById<TextView>(R.id.txt_add_promo).setOnClickListener { }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        findViewById<ImageView>(R.id.iv_hint).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val promoDialog = PromoHintDialog(null,this@KUsersPromoCodeActivity)
                // The dialog is not shown once the activity is finishing.
                if (!isFinishing)
                    promoDialog.show()
            }

        })

        // The text watcher is already attached, so a non-empty "promo_code" extra prefilled here
        // also enables the add button.
        if (intent != null) {
            val code = intent.getStringExtra("promo_code")
            findViewById<EditText>(R.id.search_promo_et).setText(code)
        }

    }

    override fun onStart() {
        super.onStart()
        // Refetching on each start refreshes both lists whenever the screen comes back into view.
        ApiClient2.getInstance().fetchPromoCodes(this, promoObserver)
    }

    override fun onStop() {
        super.onStop()
    }
}

/*
 * Shows the user's two delivery options, a shipping address row and a meetup row, and lets each be
 * edited. Each onUserChanged call first resets both rows' icons, labels and click handlers, then
 * fills them from the User. A tap on the address row opens the address editor. A tap on the meetup
 * row opens a dialog whose result the MeetupInfoUpdater singleton sends through ApiClient2.
 */
package valrivan.steven.activities

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galsavo.taptotcn.R
import kotlinx.android.synthetic.main.activity_personal_shipping_info.*
import app.api.ApiClient2
import app.api.Observer
import app.base.UserAwareFragment
import valrivan.steven.datamodels.MeetupInfo
import valrivan.steven.datamodels.User
import app.dialog.MeetupInfoDialog
import app.listeners.MeetupInfoListener

class PersonalShippingInfoActivity : UserAwareFragment(), View.OnClickListener {

    /**
     * setupViews must run first, because it hides the meetup address text that showShippingInfo
     * then makes visible again.
     */
    override fun onUserChanged(user: User) {
        setupViews()
        showShippingInfo(user)
    }

    fun showShippingInfo(user: User) {
        // The loading indicator stays until the first user arrives; after that the content layout
        // is shown.
        loading.visibility = View.GONE
        linlay.visibility = View.VISIBLE

        // The address row is made visible only for country code CN; for any other country, or
        // none, its visibility is left unchanged.
        if (user.country != null && user.country == "CN") {
            lin_pelican.visibility = View.VISIBLE

            // With no default shipping info, the alias line is hidden and the address line shows a
            // placeholder.
            if (user.userDefaultShippingInfo == null) {
                lin_pelican.findViewById<TextView>(R.id.tv_shipping_alias).visibility = View.GONE
                lin_pelican.findViewById<TextView>(R.id.tv_full_address).text = getString(R.string.shipping_empty_placeholder)
            } else {
                user.country
                lin_pelican.findViewById<TextView>(R.id.tv_shipping_alias).visibility = View.VISIBLE
                val info = user.userDefaultShippingInfo!!
                lin_pelican.findViewById<TextView>(R.id.tv_shipping_alias).text = info.alias
                lin_pelican.findViewById<TextView>(R.id.tv_full_address).text = info.fullAddress
            }
        }
        // Both branches keep the alias line hidden and the address line visible; they differ only
        // in text, either the saved meetup address in black or a placeholder.
        if (user.meetupInfo?.address != null) {
            lin_meetup.findViewById<TextView>(R.id.tv_shipping_alias).visibility = View.GONE
            lin_meetup.findViewById<TextView>(R.id.tv_full_address).visibility = View.VISIBLE
            lin_meetup.findViewById<TextView>(R.id.tv_full_address).text = user.meetupInfo?.address
            lin_meetup.findViewById<TextView>(R.id.tv_full_address).setTextColor(resources.getColor(R.color.pure_black))
        } else {
            lin_meetup.findViewById<TextView>(R.id.tv_shipping_alias).visibility = View.GONE
            lin_meetup.findViewById<TextView>(R.id.tv_full_address).visibility = View.VISIBLE
            lin_meetup.findViewById<TextView>(R.id.tv_full_address).text = getString(R.string.meetup_empty_placeholder)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        if (v == lin_pelican) {
            startActivity(Intent(this, EditAddressActivity::class.java),
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
        }
        // The dialog needs the current user's meetup info, so taps before any user is known do
        // nothing, and the dialog is not shown while the activity is finishing.
        if (v == lin_meetup && user != null) {

            val dialog = MeetupInfoDialog(this, user!!.meetupInfo, MeetupInfoUpdater)
            if (!isFinishing) dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_shipping_info)
        // The toolbar's back action ends with finishAfterTransition, so any entering scene
        // transition can play in reverse.
        setupToolbar(getString(R.string.profile_shipping_info), "personalShipping",
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        finishAfterTransition()
                    }
                })
    }

    fun setupViews() {
        // Both rows use the same child view ids, so each lookup is scoped to its own container to
        // reach the right icon and text views.
        val ivShippingMethod = lin_pelican.findViewById<ImageView>(R.id.iv_icon)
        val tvShippingMethod = lin_pelican.findViewById<TextView>(R.id.tv_shipping_method)
        ivShippingMethod.setImageResource(R.drawable.shipping_normal)
        tvShippingMethod.text = getString(R.string.personal_shipping_info)
        //meetup info
        val ivShippingMeetMethod = lin_meetup.findViewById<ImageView>(R.id.iv_icon)
        val tvShippingMeetMethod = lin_meetup.findViewById<TextView>(R.id.tv_shipping_method)
        val tvShippingMeetAddress = lin_meetup.findViewById<TextView>(R.id.tv_full_address)
        tvShippingMeetAddress.visibility = View.GONE
        ivShippingMeetMethod.setImageResource(R.drawable.meep_up_icon)
        tvShippingMeetMethod.text = getString(R.string.orders_meetupinfo)
        lin_pelican.setOnClickListener(this)
        lin_meetup.setOnClickListener(this)
    }

    /**
     * Singleton listener handed to MeetupInfoDialog; each submitted MeetupInfo is upserted through
     * the shared ApiClient2 instance.
     */
    object MeetupInfoUpdater : MeetupInfoListener {
        override fun onMeetupInfo(meetupInfo: MeetupInfo) {
            val apiClient = ApiClient2.getInstance()
            apiClient.upsertMeetupInfo(meetupInfo, MeetupUpdateCallback())
        }
        /**
         * Both the success and error callbacks ignore their argument, so the result of the upsert
         * never changes what this screen shows.
         */
        class MeetupUpdateCallback : Observer<String> {
            override fun onNext(data: String) {
            }

            override fun onError(e: Exception) {
            }
        }

    }
}

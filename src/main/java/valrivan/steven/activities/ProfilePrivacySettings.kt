/*
 * Shows two switches for the current user's privacy options and sends every change to the server
 * through ApiClient2. Each time the base class reports a user, bindPrivacy sets both switches from
 * user.privacy and attaches one listener per switch. Both listeners write into the same
 * UserPrivacy object and send the whole object, so one update also carries the other switch's
 * value.
 */
package valrivan.steven.activities

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.galsavo.taptotcn.R
import app.api.ApiClient2
import app.base.UserAwareFragment
import app.util.CommonUtils
import kotlinx.android.synthetic.main.activity_privacy_settings.*
import valrivan.steven.datamodels.User
import valrivan.steven.datamodels.UserPrivacy

class ProfilePrivacySettings : UserAwareFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_privacy_settings)
        setupToolbar(getString(R.string.profile_privacy_settings), "privacySettings", View.OnClickListener { this@ProfilePrivacySettings.finishAfterTransition() })
        CommonUtils.tintSwitch(sw_public_posts)
        CommonUtils.tintSwitch(sw_public_wishes)
    }

    override fun onUserChanged(user: User) {
        bindPrivacy(user)
    }

    fun bindPrivacy(user: User) {
        val userPrivacy = user.privacy

        // Checked states are set before the new listeners are attached, so on the first bind
        // loading values sends no update.
        sw_public_posts.isChecked = userPrivacy.isTakenPostsVisible
        sw_public_wishes.isChecked = userPrivacy.isFulfilledWishVisible
        sw_public_posts.setOnCheckedChangeListener(PostsVisibilityListener(userPrivacy))

        sw_public_wishes.setOnCheckedChangeListener(WishesVisibilityListener(userPrivacy))
    }

    /**
     * Writes the switch state into the shared UserPrivacy object and sends the full object.
     */
    class PostsVisibilityListener(private val userPrivacy: UserPrivacy) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            userPrivacy.isTakenPostsVisible = isChecked
            ApiClient2.getInstance().updateUserPrivacy(userPrivacy)
        }
    }

    class WishesVisibilityListener(private val userPrivacy: UserPrivacy) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            userPrivacy.isFulfilledWishVisible = isChecked
            ApiClient2.getInstance().updateUserPrivacy(userPrivacy)
        }
    }
}

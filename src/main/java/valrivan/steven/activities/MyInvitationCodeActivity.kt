/*
 * Shows the member's own invitation code and lets them record who invited them by entering that
 * person's code. Nothing is bound until UserAwareFragment calls onUserChanged. bindUser then fills
 * the views, swaps the loading indicator for the code panel and rewires every click listener, so
 * the handlers capture that user. Submitting a code looks up its owner through ApiClient2, and
 * updateUserInviter is called only after unknown, suspended and self-owned codes are rejected.
 * When the user already has an inviter, the input row is replaced by a card for that inviter.
 */
package valrivan.steven.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.facebook.drawee.view.SimpleDraweeView
import com.wang.avi.AVLoadingIndicatorView
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.User
import app.api.ApiClient2
import app.api.Observer
import app.base.UserAwareFragment
import app.dialog.InviteCodeDialog
import app.ui.post.UserCardHolder

class MyInvitationCodeActivity :UserAwareFragment() {

    /**
     * Runs for each user update, so the screen is re-bound and its listeners are replaced each
     * time.
     */
    override fun onUserChanged(user: User) {
        bindUser(user)
    }

    fun bindUser(user: User) {
        findViewById<AVLoadingIndicatorView>(R.id.loading).visibility = View.GONE
        findViewById<LinearLayout>(R.id.lin_mycode).visibility = View.VISIBLE
        findViewById<TextView>(R.id.txt_invite_code).text = user.inviteCode
        findViewById<LinearLayout>(R.id.lin_input_inviter).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // The keyboard is forced open only while the editor panel is still hidden, so
                // repeated taps do not toggle it shut again.
                if (findViewById<RelativeLayout>(R.id.rlay_edit).visibility != View.VISIBLE) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInputFromWindow(findViewById<RelativeLayout>(R.id.rlay_edit).applicationWindowToken,InputMethodManager.SHOW_FORCED, 0)
                    findViewById<EditText>(R.id.et_edit).requestFocus()
                }
                findViewById<RelativeLayout>(R.id.rlay_edit).visibility = View.VISIBLE
                findViewById<TextView>(R.id.txt_target_display).text = getString(R.string.invites_invitation_code)
            }
        })

        findViewById<SimpleDraweeView>(R.id.submit_edit).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                hideInputEditor()
                val code = findViewById<EditText>(R.id.et_edit).text.toString()

                // Entering one's own code is rejected locally; an empty code skips this check and
                // is still sent to the lookup.
                if (code.length>0 &&code == user.inviteCode){
                    Toast.makeText(this@MyInvitationCodeActivity,getString(R.string.login_no_user),
                        Toast.LENGTH_SHORT).show()
                    return
                }

                // Each toast in this callback goes through runOnUiThread, so it is shown on the
                // main thread whichever thread delivers the result.
                ApiClient2.getInstance().fetchUserByInviteCode(code,object : app.api.Observer<User?>{
                    override fun onNext(targetUser: User?) {
                        // The checks run in order: no matching user, then a suspended owner, then
                        // an owner whose id equals the signed-in memberId. Only a code that passes
                        // all three is saved.
                        if(targetUser==null){
                            runOnUiThread {
                                Toast.makeText(this@MyInvitationCodeActivity,getString(R.string.login_no_user),
                                    Toast.LENGTH_SHORT).show()
                            }
                        }else{
                            if(targetUser.suspended){
                                runOnUiThread {
                                    Toast.makeText(this@MyInvitationCodeActivity,getString(R.string.acc_suspend),
                                        Toast.LENGTH_SHORT).show()
                                }
                            }else if(targetUser.id==ApiClient2.getInstance().memberId){
                                runOnUiThread {
                                    Toast.makeText(this@MyInvitationCodeActivity,getString(R.string.login_no_user),
                                        Toast.LENGTH_SHORT).show()
                                }
                            }else{
                                // No observer is passed, so this screen shows nothing for the
                                // result of the update.
                                ApiClient2.getInstance().updateUserInviter( user.id,targetUser.id,null)
                            }
                        }

                    }

                    override fun onError(e: Exception) {
                        runOnUiThread {
                            Toast.makeText(this@MyInvitationCodeActivity, e.localizedMessage ?: e.toString(),
                                Toast.LENGTH_SHORT).show()
                        }
                    }

                })
            }

        })
        findViewById<ImageView>(R.id.cancel_edit).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                hideInputEditor()
            }

        })
        // Shows InviteCodeDialog unless the activity is already finishing.
        findViewById<RelativeLayout>(R.id.rlay_promote).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val inviteCodeDialog = InviteCodeDialog(this@MyInvitationCodeActivity)
                if (!isFinishing) {
                    inviteCodeDialog.show()
                }
            }
        })
        // A user without an inviter sees the input row; otherwise UserCardHolder fills
        // user_detail_layout with the inviter.
        if (user.inviter == null) {
            findViewById<LinearLayout>(R.id.lin_input_inviter).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lin_inviter).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.lin_inviter).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lin_input_inviter).visibility = View.GONE

            UserCardHolder(findViewById<View>(R.id.user_detail_layout)).bind(user.inviter,findViewById<View>(R.id.user_detail_layout),this@MyInvitationCodeActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_invitation_code)
        // Only the layout and toolbar are set up here; the rest waits for onUserChanged.
        setupToolbar(getString(R.string.invites_invitation_code),"inviteCode",
            View.OnClickListener { finishAfterTransition() })
    }

    fun hideInputEditor() {
        // Acts only while the editor panel is visible, so a second call does nothing.
        if (findViewById<RelativeLayout>(R.id.rlay_edit).visibility == View.VISIBLE) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(findViewById<LinearLayout>(R.id.lin_inviter).windowToken, 0)
            findViewById<RelativeLayout>(R.id.rlay_edit).visibility = View.GONE
        }
    }


}

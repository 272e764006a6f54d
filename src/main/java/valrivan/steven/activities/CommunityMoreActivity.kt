/*
 * Settings screen for one community: its rows open the edit, member, pending and invited screens,
 * or ask for confirmation before leaving or archiving. onCreate restores pendingAction and calls
 * setupBackButton, which routes six rows to onClick. observeViewModel runs on each onStart and
 * fills the share row, member count and pending and invited counts from CommunityDetailViewModel.
 * pendingAction records which confirm sheet was opened and is saved with the instance state, so
 * onConfirm still picks the right request after the activity is recreated. onConfirm sends
 * removeCommunityMembers or deleteCommunity through ApiClient; both callbacks switch to the UI
 * thread to dismiss loading and show a toast, and success also finishes the screen.
 */
package valrivan.steven.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.api.ApiClient
import app.base.BaseActivity
import app.dialog.DoubleConfirmSheet
import app.listeners.ValueListener
import app.util.LoadingDialog
import app.viewmodel.CommunityDetailViewModel
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.CommunityApiResp
import valrivan.steven.datamodels.CommunityDataModel

class CommunityMoreActivity : BaseActivity(), View.OnClickListener, DoubleConfirmSheet.DoubleConfirmListener {
    /**
     * Read from the "community_id" extra in observeViewModel and forwarded to every screen and API
     * call started here.
     */
    var communityId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Property initializers, including pendingAction's default declared further down, run
        // during construction before onCreate, so this restored value is not overwritten; without
        // saved state it is 0, the leave action.
        pendingAction = savedInstanceState?.getInt("pending_action", 0) ?: 0
        setContentView(R.layout.activity_community_more)
        setupBackButton()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the id is read again and an observer is registered each time the
        // activity becomes visible.
        observeViewModel()
    }

    /**
     * Does nothing when clicked; it is set on the report row so that taps there have no effect.
     */
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View?) {

        }
    }

    fun observeViewModel() {
        communityId = intent.getStringExtra("community_id")

        val viewModel = ViewModelProviders.of(this).get(CommunityDetailViewModel::class.java)
        viewModel.getCommunityLiveData(communityId).observe(this, Observer<CommunityDataModel> { model ->
            if (model != null) {
                // A tap on the share row only shows the loading dialog.
                findViewById<RelativeLayout>(R.id.rlay_community_share).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        LoadingDialog.showLoading(this@CommunityMoreActivity)
                    }
                })
                // Privacy 0 hides the share row; any other value shows it.
                if (model.privacy == 0) {
                    findViewById<RelativeLayout>(R.id.rlay_community_share).visibility=View.GONE
                } else {
                    findViewById<RelativeLayout>(R.id.rlay_community_share).visibility=View.VISIBLE
                }

                // The plural format is used only for counts above 1, so 0 and 1 both use the
                // single format; for example, 2 gives plural and 0 gives single.
                if (model.memberCount > 1) {
                    findViewById<TextView>(R.id.txt_group_member_count).text=String.format(getString(R.string.community_member_count_fomat_plural), model.memberCount)
                } else {
                    findViewById<TextView>(R.id.txt_group_member_count).text=String.format(getString(R.string.community_member_count_fomat_single), model.memberCount)
                }
                // These pending and invited values do not come from the model: the dots are always
                // hidden and both counts are formatted with a fixed 0 in the plural format.
                findViewById<ImageView>(R.id.iv_pending_dots).visibility=View.GONE
                findViewById<TextView>(R.id.tv_pending_members_count).text = String.format(getString(R.string.community_user_count_fomat_plural), 0)
                findViewById<TextView>(R.id.tv_invited_members_count).text = String.format(getString(R.string.community_user_count_fomat_plural), 0)
                findViewById<RelativeLayout>(R.id.rlay_report).setOnClickListener(NoOpClickListener)
            }
        })


    }


    /**
     * Finds the clicked row by comparing it with each row looked up by id. The first four rows
     * start an activity with community_id; the last two set pendingAction before showing the
     * confirm sheet.
     */
    override fun onClick(view: View?) {
        if (view == findViewById<RelativeLayout>(R.id.rlay_community_setting)) {
            val intent = Intent(this@CommunityMoreActivity, EditCommunityActivity::class.java)
            intent.putExtra("community_id", communityId)
            startActivity(intent)
        } else if (view == findViewById<RelativeLayout>(R.id.rlay_member_settings)) {
            val intent = Intent(this@CommunityMoreActivity, CommunityMembersActivity::class.java)
            intent.putExtra("community_id", communityId)
            startActivity(intent)
        } else if (view == findViewById<RelativeLayout>(R.id.rlay_pending_members)) {
            val intent = Intent(this@CommunityMoreActivity, PendingMembersActivity::class.java)
            intent.putExtra("community_id", communityId)
            startActivity(intent)
        } else if (view == findViewById<RelativeLayout>(R.id.rlay_invited_members)) {
            val intent = Intent(this@CommunityMoreActivity, InvitedMembersActivity::class.java)
            intent.putExtra("community_id", communityId)
            startActivity(intent)
        } else if (view == findViewById<RelativeLayout>(R.id.rlay_leave_community)) {
            // Must be set before the sheet is shown, because onConfirm reads it later to choose
            // between leaving and archiving.
            pendingAction = 0
            val bottomDoubleConfirmSheet = DoubleConfirmSheet()
            val bundle = Bundle()
            // The message goes in under "double_confirm_content", and both confirm paths show the
            // sheet with the same tag, "bottom_double_confirm".
            bundle.putSerializable("double_confirm_content", getString(R.string.community_leave_double_confirm))
            bottomDoubleConfirmSheet.setArguments(bundle)
            bottomDoubleConfirmSheet.show(supportFragmentManager, "bottom_double_confirm")
        } else if (view == findViewById<RelativeLayout>(R.id.rlay_archive_community)) {
            pendingAction = 1
            val bottomDoubleConfirmSheet = DoubleConfirmSheet()
            val bundle = Bundle()
            bundle.putSerializable("double_confirm_content", getString(R.string.community_archive_double_confirm))
            bottomDoubleConfirmSheet.setArguments(bundle)
            bottomDoubleConfirmSheet.show(supportFragmentManager, "bottom_double_confirm")

        }
    }

    /**
     * Besides the back button, it makes this activity the click listener for all six rows that
     * onClick handles.
     */
    fun setupBackButton() {
        findViewById<ImageView>(R.id.backBtn).setOnClickListener { finish() }
        listOf(R.id.rlay_community_setting, R.id.rlay_member_settings, R.id.rlay_pending_members, R.id.rlay_invited_members,
                R.id.rlay_leave_community, R.id.rlay_archive_community).forEach { findViewById<View>(it).setOnClickListener(this) }
    }


    // 0 = leave the community, 1 = archive it
    var pendingAction: Int = 0

    /**
     * Keeps the choice across recreation, for example a rotation while the sheet is open; onCreate
     * reads it back with the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("pending_action", pendingAction)
    }

    /**
     * Cancelling sends nothing and leaves pendingAction unchanged.
     */
    override fun onCancel() {

    }

    /**
     * 0 leaves the community; any other value archives it through deleteCommunity.
     */
    override fun onConfirm() {
        if (pendingAction == 0) {

            // Passed, empty, to removeCommunityMembers together with communityId.
            var selectedMemberList = ArrayList<String>()

            ApiClient.getInstance().init(this).removeCommunityMembers(this, communityId, selectedMemberList,
                    object : ValueListener<CommunityApiResp> {

                        override fun onSuccess(response: CommunityApiResp?) {
                            // runOnUiThread runs the block on the main thread, at once if already
                            // there, so the dialog and toast are touched only from that thread.
                            runOnUiThread {
                                // finish only schedules the activity's end, so the dismiss and
                                // toast after it still run.
                                finish()
                                LoadingDialog.dismissLoading()
                                Toast.makeText(this@CommunityMoreActivity, getString(R.string.community_leave_callback_msg), Toast.LENGTH_SHORT).show()
                            }
                        }


                        override fun onFailure(message: String?) {
                            runOnUiThread {
                                LoadingDialog.dismissLoading()
                                // A null or empty server message falls back to a fixed error
                                // string.
                                if (message != null && message.length > 0) {
                                    Toast.makeText(this@CommunityMoreActivity, message, Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(this@CommunityMoreActivity, getString(R.string.orders_date_retrieve_error), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }

                    });



        } else {
            ApiClient.getInstance().init(this).deleteCommunity(this, communityId,
                    object : ValueListener<Any> {

                        override fun onSuccess(report: Any?) {
                            // The cast accepts null; onArchiveResult ignores the value and only
                            // closes the screen with the archive message.
                            onArchiveResult(report as String?)
                        }

                        fun onArchiveResult(response: String?) {
                            runOnUiThread {
                                finish()
                                LoadingDialog.dismissLoading()
                                Toast.makeText(this@CommunityMoreActivity, getString(R.string.community_archive_callback_msg), Toast.LENGTH_SHORT).show()
                            }
                        }

                        // Same error handling as the leave request: dismiss loading, then show the
                        // server message or the fixed fallback.
                        override fun onFailure(message: String?) {
                            runOnUiThread {
                                LoadingDialog.dismissLoading()
                                if (message != null && message.length > 0) {
                                    Toast.makeText(this@CommunityMoreActivity, message, Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(this@CommunityMoreActivity, getString(R.string.orders_date_retrieve_error), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }

                    });
        }
    }
}

/*
 * Lists the communities the user has been invited to, as supplied by CommunityInvitationViewModel.
 * onCreate sets the empty-state text, installs an InvitationListAdapter with no items, then
 * observes the invitation list. Each emission is copied into the invitations field. A non-empty
 * list is passed to the adapter and the recycler is shown; an empty one hides the recycler and
 * shows the no-result panel.
 */
package valrivan.steven.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import app.adapter.InvitationListAdapter
import app.base.BaseActivity
import app.viewmodel.CommunityInvitationViewModel

import com.galsavo.taptotcn.R

import kotlinx.android.synthetic.main.activity_kmy_invited_community.*

import valrivan.steven.datamodels.CommunityInvitationDataModel
import valrivan.steven.utils.WrapContentLinearLayoutManager

class KMyInvitedCommunityActivity : BaseActivity() {

    /**
     * Holds a copy of the latest observed list; it is cleared before each refill, so it never
     * mixes items from two emissions.
     */
    val invitations = ArrayList<CommunityInvitationDataModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kmy_invited_community)

        var kTxtError = rlay_no_result.findViewById(R.id.txt_error_display) as TextView
        kTxtError.text = getString(R.string.community_no_invited_communities)

        val viewModel = ViewModelProviders.of(this).get(CommunityInvitationViewModel::class.java)


        backBtn.setOnClickListener {
            finish()
        }

        setupRecyclerView()

        viewModel.getInvitationList().observe(this, Observer<java.util.ArrayList<CommunityInvitationDataModel>> { list ->

            invitations.clear()
            invitations.addAll(list)

            // The adapter only receives the list in this branch; with zero invitations the
            // recycler is hidden and keeps whatever items it was last given.
            if (invitations.size > 0) {
                rlay_no_result.visibility = View.GONE
                recycler_pending_groups.visibility = View.VISIBLE
                (recycler_pending_groups.adapter as InvitationListAdapter).replaceInvitations(list)
            } else {
                rlay_no_result.visibility = View.VISIBLE
                recycler_pending_groups.visibility = View.GONE
            }
        })
    }

    fun setupRecyclerView() {
        recycler_pending_groups.setHasFixedSize(true)

        recycler_pending_groups.layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Starts empty; the list observer casts the adapter to InvitationListAdapter, so it must
        // stay that type.
        recycler_pending_groups.adapter = InvitationListAdapter(this, ArrayList<CommunityInvitationDataModel>())
    }
}

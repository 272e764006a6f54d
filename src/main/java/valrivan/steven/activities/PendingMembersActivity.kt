/*
 * Shows the pending members of one community, whose id comes from the "community_id" intent extra,
 * and passes accept or reject taps to CommunityNamesViewModel. onCreate builds the list before
 * subscribing, because the names observer casts the list's adapter. Each names emission then
 * switches between the member list and the empty panel.
 */
package valrivan.steven.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.core.view.ViewCompat
import com.galsavo.taptotcn.R
import kotlinx.android.synthetic.main.activity_community_pending_members.*
import app.adapter.PendingMemberAdapter
import app.base.BaseActivity
import valrivan.steven.datamodels.CommunityDataModel
import valrivan.steven.utils.WrapContentLinearLayoutManager
import app.viewmodel.CommunityNamesViewModel

class PendingMembersActivity : BaseActivity() {

    private var communityId : String? = null

    /**
     * No-op observer: observing the community LiveData with it keeps that LiveData active for the
     * activity's lifecycle, though its values are never read here.
     */
    object EmptyCommunityObserver : Observer<CommunityDataModel> {
        override fun onChanged(t: CommunityDataModel?) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_pending_members)
        setupViews()
        loadPendingMembers()
    }

    override fun onStart() {
        super.onStart()
    }

    fun loadPendingMembers() {
        rlay_no_result.findViewById<TextView>(R.id.txt_error_display).text = getString(R.string.community_no_pending_members)
        // Read here, after setupViews; the action listener set there dereferences it with !! only
        // when a row is tapped, by which time this has run.
        communityId = intent.getStringExtra("community_id")

        // ViewModelProviders.of(this) returns one instance per activity, so the listener in
        // setupViews reaches this same view model.
        val connectedCommunitiesViewModel =
                ViewModelProviders.of(this).get(CommunityNamesViewModel::class.java)
        connectedCommunitiesViewModel.getCommunityLiveData(communityId).observe(this, EmptyCommunityObserver)
        connectedCommunitiesViewModel.namesList.observe(this, object : Observer<ArrayList<String>> {
            override fun onChanged(t: ArrayList<String>?) {
                // The cast requires the adapter to be a PendingMemberAdapter by the
                // first emission; any other type, or none, throws.
                val memberAdapter = recycler_pending_member.adapter as PendingMemberAdapter
                // An emission of [] or null shows the no-result panel with the text set above,
                // while ["a","b"] hides that panel and hands both names to the adapter.
                if (t == null || t!!.size <= 0){
                    rlay_no_result.visibility = View.VISIBLE
                    recycler_pending_member.visibility = View.GONE
                }
                else {
                    rlay_no_result.visibility = View.GONE
                    recycler_pending_member.visibility = View.VISIBLE
                    memberAdapter.setItems(t!!)
                }
            }
        })
    }
    
    fun setupViews() {

        backBtn.setOnClickListener{
            finish()
        }

        // The adapter starts with one empty-string item, so the list holds a single row until the
        // first non-empty names emission replaces it through setItems.
        val pendingMembers = ArrayList<String>()
        pendingMembers.add("")
        recycler_pending_member.adapter = PendingMemberAdapter().also {
            it.items = pendingMembers
            // The adapter supplies isActionAgree and memberId, and they are forwarded together
            // with the current community id.
            it.listener = PendingMemberAdapter.PendingMemberActionListener { isActionAgree, memberId ->
                ViewModelProviders.of(this).get(CommunityNamesViewModel::class.java).respond(communityId!!, memberId, isActionAgree)
            }
        }
        recycler_pending_member.layoutManager =
                WrapContentLinearLayoutManager(this)
        ViewCompat.setNestedScrollingEnabled(recycler_pending_member, true)
    }
}

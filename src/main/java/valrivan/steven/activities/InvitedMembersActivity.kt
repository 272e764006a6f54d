/*
 * Shows the invited members of the community named by the "community_id" extra, as a list of
 * strings from CommunityTagsViewModel, or a no-invited-members message when there are none.
 * setupViews installs the adapter before loadInvitedMembers starts observing. The observer depends
 * on that order, since it casts the existing adapter instead of creating one.
 */
package valrivan.steven.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.galsavo.taptotcn.R
import app.base.BaseActivity
import app.viewmodel.CommunityTagsViewModel
import app.adapter.InvitedMemberAdapter
import valrivan.steven.datamodels.CommunityDataModel
import valrivan.steven.utils.WrapContentLinearLayoutManager

class InvitedMembersActivity : BaseActivity() {
    private var communityId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_invited_members)
        setupViews()
        loadInvitedMembers()
    }

    override fun onStart() {
        super.onStart()
    }

    private fun loadInvitedMembers() {
        communityId = this.getIntent().getStringExtra("community_id")
        val viewModel = ViewModelProviders.of(this).get(CommunityTagsViewModel::class.java)

        // empty observer, the community itself is not used here
        viewModel.getCommunityLiveData(communityId).observe(this, Observer<CommunityDataModel> { })

        // A non-empty list replaces the adapter's members and shows the list. A null or empty one
        // hides the list and shows the empty-state layout, leaving the adapter's earlier members
        // in place.
        viewModel.getTagsLiveData().observe(this, object : Observer<ArrayList<String>> {
            override fun onChanged(places: ArrayList<String>?) {
                val adapter = (findViewById<RecyclerView>(R.id.recycler_invited_members)).adapter as InvitedMemberAdapter
                if (places != null && places.size > 0) {
                    (findViewById<RecyclerView>(R.id.recycler_invited_members)).visibility = View.VISIBLE
                    adapter.setMembers(places)
                    (findViewById<RelativeLayout>(R.id.rlay_no_result)).visibility = View.GONE
                } else {
                    (findViewById<RecyclerView>(R.id.recycler_invited_members)).visibility = View.GONE
                    (findViewById<RelativeLayout>(R.id.rlay_no_result)).visibility = View.VISIBLE
                }
            }
        })
    }

    private fun setupViews() {
        (findViewById<ImageView>(R.id.backBtn)).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                finish()
            }
        })
        (findViewById<RelativeLayout>(R.id.rlay_no_result)).findViewById<TextView>(R.id.txt_error_display).text = getString(R.string.community_no_invited_members)

        // The adapter starts with a single empty string until the first tags value arrives from
        // the view model.
        val members = ArrayList<String>()
        members.add("")

        (findViewById<RecyclerView>(R.id.recycler_invited_members)).adapter = InvitedMemberAdapter().also { it.members = members }
        (findViewById<RecyclerView>(R.id.recycler_invited_members)).setLayoutManager(WrapContentLinearLayoutManager(this))
        ViewCompat.setNestedScrollingEnabled(findViewById<RecyclerView>(R.id.recycler_invited_members), true)
    }
}

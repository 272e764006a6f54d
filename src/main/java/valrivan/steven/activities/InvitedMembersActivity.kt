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
import com.galsavo.taptotcn.R.id as ViewIds
import app.viewmodel.CommunityTagsViewModel
import app.adapter.InvitedMemberAdapter as KCommunityInvitedMembersAdapter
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

        viewModel.getTagsLiveData().observe(this, object : Observer<ArrayList<String>> {
            override fun onChanged(places: ArrayList<String>?) {
                val adapter = (findViewById<RecyclerView>(ViewIds.recycler_invited_members)).adapter as KCommunityInvitedMembersAdapter
                if (places != null && places.size > 0) {
                    (findViewById<RecyclerView>(ViewIds.recycler_invited_members)).visibility = View.VISIBLE
                    adapter.setMembers(places)
                    (findViewById<RelativeLayout>(ViewIds.rlay_no_result)).visibility = View.GONE
                } else {
                    (findViewById<RecyclerView>(ViewIds.recycler_invited_members)).visibility = View.GONE
                    (findViewById<RelativeLayout>(ViewIds.rlay_no_result)).visibility = View.VISIBLE
                }
            }
        })
    }

    private fun setupViews() {
        (findViewById<ImageView>(ViewIds.backBtn)).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                finish()
            }
        })
        (findViewById<RelativeLayout>(ViewIds.rlay_no_result)).findViewById<TextView>(R.id.txt_error_display).text = getString(R.string.community_no_invited_members)

        val members = ArrayList<String>()
        members.add("")

        (findViewById<RecyclerView>(ViewIds.recycler_invited_members)).adapter = KCommunityInvitedMembersAdapter().also { it.members = members }
        (findViewById<RecyclerView>(ViewIds.recycler_invited_members)).setLayoutManager(WrapContentLinearLayoutManager(this))
        ViewCompat.setNestedScrollingEnabled(findViewById<RecyclerView>(ViewIds.recycler_invited_members), true)
    }
}

/*
 * Lets the user pick where a post goes: a community from a list, or the public option that returns
 * to the caller. onCreate reads the preselected community from the "selected_community" extra and
 * installs an empty CommunityListAdapter through setupRecyclerView. It then feeds every list
 * emitted by CommunityListViewModel into that adapter, together with the preselection. On each
 * emission the list and the shared no-result panel swap visibility. The iv_public marker is hidden
 * when a community is preselected, or when the adapter reports a selection through
 * onCommunitySelected.
 */
package valrivan.steven.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.CommunityDataModel
import valrivan.steven.utils.WrapContentLinearLayoutManager
import app.adapter.CommunityListAdapter
import app.base.BaseActivity
import app.viewmodel.CommunityListViewModel

class KPostToCommunityActivity : BaseActivity(), CommunityListAdapter.CommunitySelectionListener {

    /**
     * Adapter callback for a picked community; it hides iv_public the same way onCreate does when
     * a preselected community arrives.
     */
    override fun onCommunitySelected() {
        findViewById<ImageView>(R.id.iv_public).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_to_community)
        val selectedCommunity = intent.getStringExtra("selected_community")
        val textNoResult =
            findViewById<View>(R.id.rlay_no_result).findViewById<TextView>(R.id.txt_error_display)
        val textDescription =
            findViewById<View>(R.id.rlay_no_result).findViewById<TextView>(R.id.txt_error_description)

        // The shared no-result panel gets community-specific texts here, so an empty list reads as
        // not having joined any community.
        textNoResult.text=getString(R.string.community_unjoin_any)
        textDescription.text=getString(R.string.community_unjoin_any_description)

        val viewModel =
            ViewModelProvider(this@KPostToCommunityActivity).get(CommunityListViewModel::class.java)
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        setupRecyclerView()
        viewModel.communityListLiveData.observe(
            this@KPostToCommunityActivity,
            object : Observer<ArrayList<CommunityDataModel>> {
                // The cast to CommunityListAdapter relies on setupRecyclerView having installed
                // that adapter before observing started.
                override fun onChanged(communities: ArrayList<CommunityDataModel>) {
                    (findViewById<RecyclerView>(R.id.recycler_groups).adapter as CommunityListAdapter).updateCommunities(
                        selectedCommunity,
                        communities
                    )
                    // An empty list hides the recycler and shows the no-result panel; any rows
                    // reverse that.
                    if (communities.size > 0) {
                        findViewById<View>(R.id.rlay_no_result).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.recycler_groups).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<View>(R.id.rlay_no_result).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.recycler_groups).visibility =
                            View.GONE
                    }
                }
            }
        )

        // Elvis binds tighter than >, so this is (length ?: 0) > 0: null or "" gives 0 and shows
        // iv_public, while "abc" gives 3 and hides it.
        if (selectedCommunity?.length ?: 0 > 0) {
            findViewById<ImageView>(R.id.iv_public).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_public).visibility = View.VISIBLE
        }
        findViewById<RelativeLayout>(R.id.rlay_public).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Choosing public returns RESULT_OK with "direct_public" set to true and no
                // community in the result.
                val returnIntent = Intent()
                returnIntent.putExtra("direct_public", true)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        })
    }

    fun setupRecyclerView() {
        // The adapter starts with an empty list; rows only arrive through updateCommunities in the
        // observer.
        findViewById<RecyclerView>(R.id.recycler_groups).setHasFixedSize(true)
        (findViewById<RecyclerView>(R.id.recycler_groups)).setLayoutManager(
            WrapContentLinearLayoutManager(
                this@KPostToCommunityActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        (findViewById<RecyclerView>(R.id.recycler_groups)).setAdapter(
            CommunityListAdapter(null,
                this,
                arrayListOf(),
                this)
        )
    }
}

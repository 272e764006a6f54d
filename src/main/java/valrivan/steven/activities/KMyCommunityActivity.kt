/*
 * Shows the user's communities from CommunityFeedViewModel in a paging list, switching between a
 * loading overlay, the list and an empty-state panel. onCreate sets the empty-state texts,
 * installs an empty adapter, then observes two LiveData streams. The community list replaces the
 * adapter items and picks the list or the empty panel. The loaded flag ends the paging load.
 * onRefresh, the paging callback, shows the overlay and asks the same view model to refresh, and
 * the observers hide it again.
 */
package valrivan.steven.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import app.adapter.MyCommunityListAdapter
import app.base.BaseActivity
import app.viewmodel.CommunityFeedViewModel

import com.galsavo.taptotcn.R

import kotlinx.android.synthetic.main.activity_kmy_community.*

import valrivan.steven.datamodels.CommunityDataModel
import valrivan.steven.utils.WrapContentLinearLayoutManager
import valrivan.steven.widgets.VerticalPagingRecyclerView

class KMyCommunityActivity : BaseActivity(), VerticalPagingRecyclerView.OnPagingListener {
    private var wasStopped = false

    /**
     * Reached through OnPagingListener once setupRecyclerView registers this activity.
     * ViewModelProviders.of(this) returns the instance that onCreate's observers watch, so the
     * refreshed data reaches them.
     */
    override fun onRefresh() {
        rlay_loading.visibility = View.VISIBLE
        var x = ViewModelProviders.of(this).get(CommunityFeedViewModel::class.java)
        x.refreshCommunities()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kmy_community)

        var kTxtError = rlay_no_result.findViewById(R.id.txt_error_display) as TextView
        var kTxtErrorDesc = rlay_no_result.findViewById(R.id.txt_error_description) as TextView
        kTxtError.text = getString(R.string.community_unjoin_any)
        kTxtErrorDesc.text = getString(R.string.community_unjoin_any_description)

        val viewModel = ViewModelProviders.of(this).get(CommunityFeedViewModel::class.java)

        backBtn.setOnClickListener {
            finish()
        }

        setupRecyclerView()

        viewModel.getCommunityList().observe(this, Observer<java.util.ArrayList<CommunityDataModel>> { list ->
            rlay_loading.visibility = View.GONE
            (recycler_groups.adapter as MyCommunityListAdapter).replaceItems(list)
            // A list of size 0 shows the empty-state panel and hides the recycler; one or more
            // items reverse this.
            if (list.size > 0) {
                rlay_no_result.visibility = View.GONE
                recycler_groups.visibility = View.VISIBLE
            } else {
                rlay_no_result.visibility = View.VISIBLE
                recycler_groups.visibility = View.GONE
            }
        })

        // Only a true value acts; false or null leave the loading overlay as it is.
        viewModel.getLoadedLiveData().observe(this, Observer<Boolean> { loaded ->
            if (loaded == true) {
                recycler_groups.onPageLoaded()
                rlay_loading.visibility = View.GONE
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Returning after onStop: the view model is fetched again, nothing else is reloaded
        if (wasStopped) {
            val viewModel = ViewModelProviders.of(this).get(CommunityFeedViewModel::class.java)
            wasStopped = false
        }
    }


    override fun onStop() {
        super.onStop()
        // Read and reset by onStart when the activity next returns.
        wasStopped = true
    }


    fun setupRecyclerView() {
        recycler_groups.setHasFixedSize(true)

        recycler_groups.layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Starts empty; the list observer casts the adapter to MyCommunityListAdapter, so it must
        // stay that type.
        recycler_groups.adapter = MyCommunityListAdapter(this, ArrayList<CommunityDataModel>())
        recycler_groups.setPagingListener(this)
    }

}

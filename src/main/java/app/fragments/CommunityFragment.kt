/*
 * Shows a pageable list of communities with a loading overlay, a pull-to-refresh spinner and a
 * count badge, plus buttons that open the create and invitation screens. onViewCreated runs
 * setupRecycler before setupListeners, so the adapter exists before any list emission casts and
 * fills it. All data comes from one FriendsCommunityViewModel scoped to this fragment. loadMore
 * asks it for the next page, and its LiveData values hide the overlay, refill the adapter and set
 * the badge. onResume calls the view model's onUnload only when coming back from a pause.
 */
package app.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.FriendsCommunityVerticalAdapter
import app.viewmodel.FriendsCommunityViewModel
import com.galsavo.taptotcn.R
import valrivan.steven.activities.CreateCommunityActivity
import valrivan.steven.activities.KMyInvitedCommunityActivity
import valrivan.steven.utils.WrapContentLinearLayoutManager
import valrivan.steven.widgets.VerticalPagingRecyclerView

class CommunityFragment: Fragment(), VerticalPagingRecyclerView.OnPagingListener {

    /**
     * Set in onPause and read in onResume, so onUnload runs on a return from a pause but not on
     * the first resume after creation.
     */
    private var paused = false

    companion object Factory {

        fun create(): CommunityFragment {
            return CommunityFragment()
        }
    }

    private fun setupListeners() {

        requireView().findViewById<RelativeLayout>(R.id.rlay_create_community).setOnClickListener {

            val intent = Intent(activity, CreateCommunityActivity::class.java)
            startActivity(intent)
        }

        requireView().findViewById<RelativeLayout>(R.id.rlay_community_invitation).setOnClickListener {

            val intent = Intent(activity, KMyInvitedCommunityActivity::class.java)
            startActivity(intent)
        }

        // ViewModelProviders.of(this) returns the same instance on every call for this fragment,
        // which is why loadMore and onResume fetch it again instead of keeping a field.
        val viewModel = ViewModelProviders.of(this).get(FriendsCommunityViewModel::class.java)

        // Each emission replaces the adapter's contents with the emitted value. It then clears
        // both the paging overlay and the swipe-refresh spinner, so either kind of load ends here.
        viewModel.getFriends().observe(this, Observer { groupId ->

            run {

                val rlayLoading = requireView().findViewById<RelativeLayout>(R.id.rlay_loading)
                rlayLoading.visibility = View.GONE

                val recycler = requireView().findViewById<RecyclerView>(R.id.recycler_groups)
                val adapter = recycler.adapter as FriendsCommunityVerticalAdapter
                adapter.setCommunities(groupId)


                val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container)
                swipeRefreshLayout.isRefreshing = false

            }
        })


        viewModel.getEnabled().observe(this, Observer { enabled ->

            run {

                // The value is compared with true because it is nullable; null or false leaves the
                // paging state and the overlay untouched.
                if(enabled == true) {

                    val recycler = requireView().findViewById<VerticalPagingRecyclerView>(R.id.recycler_groups)
                    // Tells the paging recycler that its current load has ended before the overlay
                    // is hidden.
                    recycler.finishLoading()

                    val rlayLoading = requireView().findViewById<RelativeLayout>(R.id.rlay_loading)
                    rlayLoading.visibility = View.GONE
                }
            }
        })

        viewModel.getCommunities().observe(this, Observer { communities ->

            run {

                // A non-empty list shows the dots and the number, so three communities give the
                // text 3; null or an empty list hides both.
                if (communities != null && communities!!.isNotEmpty()) {

                    run {
                        requireView().findViewById<ImageView>(R.id.friend_request_iv_dots).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.txt_friend_request_amount).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.txt_friend_request_amount).text = communities!!.size.toString()
                    }
                }

                else {
                    requireView().findViewById<ImageView>(R.id.friend_request_iv_dots).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.txt_friend_request_amount).visibility = View.GONE
                }
            }
        })
    }

    private fun setupRecycler() {

        val recycler = requireView().findViewById<VerticalPagingRecyclerView>(R.id.recycler_groups)
        // The item size doesn't depend on the adapter contents, so the recycler can skip relayout
        // of itself when items change.
        recycler.setHasFixedSize(true)

        // A vertical list that is not reversed.
        requireView().findViewById<RecyclerView>(R.id.recycler_groups).layoutManager = WrapContentLinearLayoutManager(activity,  RecyclerView.VERTICAL, false)

        // Starts with an empty list. The cast in the friends observer relies on this adapter type
        // having been set here first.
        requireView().findViewById<RecyclerView>(R.id.recycler_groups).adapter = FriendsCommunityVerticalAdapter(activity as AppCompatActivity?, ArrayList())
        // Registers this fragment so the paging recycler calls loadMore when it needs another
        // page.
        requireView().findViewById<VerticalPagingRecyclerView>(R.id.recycler_groups).setOnPagingListener(this)
    }

    override fun loadMore() {

        val rlayLoading = requireView().findViewById<RelativeLayout>(R.id.rlay_loading)
        // The overlay is shown before the request and is hidden again by the friends or enabled
        // observer once the view model reports back.
        rlayLoading.visibility = View.VISIBLE

        val viewModel = ViewModelProviders.of(this).get(FriendsCommunityViewModel::class.java)
        viewModel.onLoad()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.community_section_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        paused = true
    }

    override fun onResume() {

        if(paused) {

            val viewModel = ViewModelProviders.of(this).get(FriendsCommunityViewModel::class.java)
            viewModel.onUnload()

            paused = false
        }

        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the recycler and its adapter must exist before the observers deliver
        // lists into it.
        setupRecycler()
        setupListeners()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }
}

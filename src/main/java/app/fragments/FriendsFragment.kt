/*
 * Shows the signed-in user's friend list, a pending-request badge that opens the pending list, the
 * user's invite code, and a button that opens the invite dialog or asks the user to log in.
 * onViewCreated builds the recycler and adapter first and then calls setupViewModel. That method
 * creates the FriendsViewModel, reloads it, and observes users, loading state and relation count
 * against the view's lifecycle. onResume asks the view model to refresh, fetch users and observe
 * relations, and onPause cancels the fetch, so fetching follows the visible lifecycle.
 */
package app.fragments

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter.UserListAdapter
import app.api.ApiClient2
import app.dialog.InviteCodeDialog
import app.dialog.ListDividerDecoration
import app.util.CommonUtils
import app.viewmodel.FriendsViewModel
import com.galsavo.taptotcn.R
import valrivan.steven.activities.PendingListActivity
import valrivan.steven.datamodels.User
import valrivan.steven.utils.WrapContentLinearLayoutManager

class FriendsFragment:Fragment() {

    private var progressDialog: InviteCodeDialog? = null

    /**
     * Assigned only in setupViewModel, which runs from onViewCreated. onPause and onResume use it,
     * so they rely on the view having been created before them.
     */
    private lateinit var friendsViewModel: FriendsViewModel

    companion object Factory {

        fun create(): FriendsFragment {
            return FriendsFragment()
        }
    }

    fun setupViewModel() {

        friendsViewModel = ViewModelProvider(this).get(FriendsViewModel::class.java)

        friendsViewModel.reload()

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view gets fresh ones and no duplicates.
        friendsViewModel.getUsers().observe(viewLifecycleOwner, Observer { list ->

            run {

                setFriends(list)
            }
        })

        friendsViewModel.getLoading().observe(viewLifecycleOwner, Observer { onoff ->

            run {

                // Only true shows the overlay; false or null hides it.
                if (onoff == true) {

                    requireView().findViewById<RelativeLayout>(R.id.rlay_loading).visibility = View.VISIBLE
                }

                else {

                    requireView().findViewById<RelativeLayout>(R.id.rlay_loading).visibility = View.GONE
                }
            }
        })

        friendsViewModel.getRelationCount().observe(viewLifecycleOwner, Observer { count ->

            run {

                // A nonzero count shows the dots and the number, so 5 pending relations give the
                // text 5; zero hides both.
                if (count != 0) {

                    run {
                        requireView().findViewById<ImageView>(R.id.friend_request_iv_dots).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.txt_friend_request_amount).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.txt_friend_request_amount).text = count!!.toString()
                    }
                }

                else {

                    requireView().findViewById<ImageView>(R.id.friend_request_iv_dots).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.txt_friend_request_amount).visibility = View.GONE
                }

                // The click listener is set again on every count emission, and each one replaces
                // the previous listener on the same view.
                requireView().findViewById<RelativeLayout>(R.id.rlay_friend_request).setOnClickListener {

                    val intent = Intent(activity, PendingListActivity::class.java)
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this.activity).toBundle())

                }
            }
        })

        // The invite code is read once here, so it shows only if the user is already loaded when
        // the view is created.
        if(ApiClient2.getInstance().user != null) {

            val member = ApiClient2.getInstance().user

            requireView().findViewById<TextView>(R.id.txt_invite_code).text = member!!.inviteCode
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.friends_section_fragment, container, false)
    }

    override fun onPause() {
        super.onPause()

        friendsViewModel.cancelFetch()
    }

    override fun onResume() {
        super.onResume()

        friendsViewModel.refresh()
        friendsViewModel.fetchUsers()
        friendsViewModel.observeRelations(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val initData = ArrayList<User>()

        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler_friends)
        recycler.layoutManager = WrapContentLinearLayoutManager(activity)

        val adapter = UserListAdapter(UserListAdapter.SectionType.friends, activity, initData, null)
        // Stable ids let the recycler keep item views matched to users across setUsers updates.
        adapter.setHasStableIds(true)
        recycler.adapter = adapter

        requireView().findViewById<RelativeLayout>(R.id.rlay_promote).setOnClickListener {

            // With no member id the user is treated as logged out and gets the login dialog
            // instead of the invite dialog.
            if(ApiClient2.getInstance().memberId != null) {

                this.progressDialog = InviteCodeDialog(activity)

                // The dialog is not shown when there is no activity or the activity is finishing.
                if(this.activity != null && !this.activity!!.isFinishing) {
                    progressDialog!!.show()
                }
            }

            else {

                CommonUtils.showLoginDialog(activity)
            }
        }

        setupViewModel()
    }

    fun setFriends(_list: ArrayList<User>) {

        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler_friends)

        run {

            val adapter = recycler.adapter as UserListAdapter

            val divider = ListDividerDecoration(ContextCompat.getDrawable(requireActivity(), R.color.trans_black_30))
            // setFriends runs on every users emission, so the divider is added only while the
            // recycler has no decoration, which keeps a single divider.
            if (recycler.itemDecorationCount == 0) {
                recycler.addItemDecoration(divider)
            }
            adapter.setUsers(_list)
            recycler.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

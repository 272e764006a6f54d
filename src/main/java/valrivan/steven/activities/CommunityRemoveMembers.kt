/*
 * Lets a user pick community admins and members and remove them after a confirmation sheet.
 * setupRecyclerViews builds two selectable lists and a horizontal bar of the picked users, then
 * bindViewModel fills the lists from the view model's LiveData. Each list is kept beside a Boolean
 * flag list of the same length, and both share that index. Every toggle goes through
 * updateDoneButton, which refreshes the done label and the selection bar. onConfirm turns the set
 * flags into user ids and sends one removal request.
 */
package valrivan.steven.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.galsavo.taptotcn.R

import valrivan.steven.datamodels.CommunityApiResp
import valrivan.steven.datamodels.CommunityDataModel
import valrivan.steven.datamodels.User
import valrivan.steven.utils.WrapContentLinearLayoutManager

import app.adapter.FriendsAdapter
import app.adapter.MemberIconAdapter
import app.api.ApiClient
import app.base.BaseActivity
import app.dialog.DoubleConfirmSheet
import app.listeners.SelectionListener
import app.listeners.ValueListener
import app.util.LoadingDialog
import app.viewmodel.CommunityRemoveMembersViewModel

/**
 * Acts as the DoubleConfirmSheet listener, so the sheet's confirm and cancel buttons call back
 * into onConfirm and onCancel here.
 */
class CommunityRemoveMembers : BaseActivity(), DoubleConfirmSheet.DoubleConfirmListener {
    /**
     * Created on first use by findCachedView and kept for the activity's lifetime.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Selection flags indexed like admins and memberss; index i is true when that user is picked.
     * Observers reset every flag to false whenever their list reloads.
     */
    val adminClicked = arrayListOf<Boolean>()
    val memberClicked = arrayListOf<Boolean>()

    val members = arrayListOf<User>()
    val admins = arrayListOf<User>()

    /**
     * Rebuilt by updateSelectionBar with members first, then admins. A position in the horizontal
     * bar indexes this list.
     */
    val selectedUsers: ArrayList<User> = arrayListOf()

    /**
     * Read from the "community_id" intent extra, which gives null when the extra is missing. It is
     * passed as-is to the view model and the removal call.
     */
    private var communityId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_remove_members)

        // Must run before bindViewModel, because the observers cast each recycler's adapter to
        // FriendsAdapter, and that cast fails if no adapter is set yet.
        setupRecyclerViews()
        bindViewModel()
    }

    override fun onStart() {
        super.onStart()
    }

    fun bindViewModel() {
        val noResultView = findCachedView(R.id.rlay_no_result)
        noResultView.findViewById<TextView>(R.id.txt_error_display).text =
            getString(R.string.community_no_members)

        communityId = intent.getStringExtra("community_id")
        val model: CommunityRemoveMembersViewModel =
            ViewModelProviders.of(this).get(CommunityRemoveMembersViewModel::class.java)

        model.getCommunityData(communityId).observe(this, Observer<CommunityDataModel> { })

        // Each emission replaces admins and gives it a fresh false flag for every user, so earlier
        // admin picks are dropped. An empty emission only hides the recycler and leaves the
        // adapter's old rows in place.
        model.getUserList(communityId).observe(this, Observer<ArrayList<User>> { data ->
            val admin_recycler = findCachedView(R.id.recycler_admin)
            val admin_adapter = (admin_recycler as androidx.recyclerview.widget.RecyclerView).adapter as FriendsAdapter
            admins.clear()
            adminClicked.clear()

            if (data.size > 0) {
                findCachedView(R.id.recycler_admin).visibility = View.VISIBLE

                for (i in 0..(data.size - 1)) {
                    adminClicked.add(false)
                    admins.add(data[i])
                }

                admin_adapter.updateUsers(data, adminClicked)
            } else {
                findCachedView(R.id.recycler_admin).visibility = View.GONE
            }

            // The no-result panel appears only when both lists are empty, for example 0 admins and
            // 0 members. members holds whatever the other observer last loaded.
            if (members.size + admins.size > 0) {
                findCachedView(R.id.rlay_no_result).visibility = View.GONE
            } else {
                findCachedView(R.id.rlay_no_result).visibility = View.VISIBLE
            }
        })

        // The member list comes from getPendingUserList, which takes no community id, and refills
        // members and memberClicked the same way.
        model.getPendingUserList().observe(this, Observer<ArrayList<User>> { data ->
            val approved_recycler = findCachedView(R.id.recycler_approved)
            val approved_adapter = (approved_recycler as androidx.recyclerview.widget.RecyclerView).adapter as FriendsAdapter
            memberClicked.clear()
            members.clear()

            if (data.size > 0) {
                findCachedView(R.id.recycler_approved).visibility = View.VISIBLE

                for (i in 0..(data.size - 1)) {
                    memberClicked.add(false)
                    members.add(data[i])
                }

                approved_adapter.updateUsers(data, memberClicked)
            } else {
                findCachedView(R.id.recycler_approved).visibility = View.GONE
            }


            // The empty view is re-checked when either list updates. It uses whatever
            // admins the user-list observer last loaded.
            if (members.size + admins.size > 0) {
                findCachedView(R.id.rlay_no_result).visibility = View.GONE
            } else {
                findCachedView(R.id.rlay_no_result).visibility = View.VISIBLE
            }
        })
    }

    fun setupRecyclerViews() {
        val backBtn = findCachedView(R.id.backBtn) as ImageView
        backBtn.setOnClickListener {
            finish()
        }

        // admin
        val adminUsers = ArrayList<User>()
        // The adapter starts with one default User() until the user-list observer calls
        // updateUsers with real data.
        adminUsers.add(User())
        // onSelected receives the row index and flips that flag, then redraws the list from admins
        // so the row shows its new state.
        val admin_adapter = FriendsAdapter(FriendsAdapter.FriendGroup.admins, this@CommunityRemoveMembers, adminUsers, adminClicked, object : SelectionListener {
            override fun onSelected(i: Int) {
                adminClicked.set(i, !adminClicked[i])
                ((findCachedView(R.id.recycler_admin) as androidx.recyclerview.widget.RecyclerView).adapter as FriendsAdapter)
                    .updateUsers(admins, adminClicked)
                updateDoneButton()
            }
        })
        (findCachedView(R.id.recycler_admin) as androidx.recyclerview.widget.RecyclerView).adapter = admin_adapter
        (findCachedView(R.id.recycler_admin) as androidx.recyclerview.widget.RecyclerView).layoutManager = WrapContentLinearLayoutManager(this)
        //admin end

        // approved
        val approvedUsers = ArrayList<User>()
        approvedUsers.add(User())
        // The member list mirrors the admin list, using memberClicked and members.
        val approved_adapter = FriendsAdapter(FriendsAdapter.FriendGroup.community_members, this@CommunityRemoveMembers, approvedUsers, memberClicked, object : SelectionListener {
            override fun onSelected(i: Int) {
                memberClicked.set(i, !memberClicked[i])
                ((findCachedView(R.id.recycler_approved) as androidx.recyclerview.widget.RecyclerView).adapter as FriendsAdapter)
                    .updateUsers(members, memberClicked)
                updateDoneButton()
            }
        })
        (findCachedView(R.id.recycler_approved) as androidx.recyclerview.widget.RecyclerView).adapter = approved_adapter
        (findCachedView(R.id.recycler_approved) as androidx.recyclerview.widget.RecyclerView).layoutManager = WrapContentLinearLayoutManager(this)
        //approved end

        // selected members bar
        val selectedUser = ArrayList<User>()
        selectedUser.add(User())
        // A tap on an icon in the bar unselects that user. The code looks up the user's id in both
        // lists and flips every matching flag, so a user present in both lists is toggled in both.
        val communityAdapter = MemberIconAdapter(this, selectedUser, object : MemberIconAdapter.OnMemberClickListener {
            override fun onMemberClick(position: Int) {
                // selectedUsers still matches the bar's order here, because the bar is rebuilt
                // only after updateDoneButton runs.
                val userId = selectedUsers.get(position).id
                (0..(members.size - 1)).forEach {
                    if (userId == members.get(it).id) {
                        memberClicked.set(it, !memberClicked[it])
                    }
                }

                (0..(admins.size - 1)).forEach {
                    if (userId == admins.get(it).id) {
                        adminClicked.set(it, !adminClicked[it])
                    }
                }

                updateDoneButton()

                ((findCachedView(R.id.recycler_approved) as androidx.recyclerview.widget.RecyclerView).adapter as FriendsAdapter)
                    .updateUsers(members, memberClicked)
                ((findCachedView(R.id.recycler_admin) as androidx.recyclerview.widget.RecyclerView).adapter as FriendsAdapter)
                    .updateUsers(admins, adminClicked)
            }
        })
        (findCachedView(R.id.horizontal_selected_recycler) as androidx.recyclerview.widget.RecyclerView).adapter = communityAdapter

        val layoutManager = WrapContentLinearLayoutManager(this)
        // Picked users are laid out in a single horizontal row above the lists.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        (findCachedView(R.id.horizontal_selected_recycler) as androidx.recyclerview.widget.RecyclerView).layoutManager = layoutManager
        //select end

        (findCachedView(R.id.recycler_admin) as androidx.recyclerview.widget.RecyclerView).apply {
            // Nested scrolling is enabled on both recyclers so each one scrolls together with its
            // containing layout.
            ViewCompat.setNestedScrollingEnabled(this, true)
        }
        (findCachedView(R.id.recycler_approved) as androidx.recyclerview.widget.RecyclerView).apply {
            ViewCompat.setNestedScrollingEnabled(this, true)
        }
    }

    /**
     * Counts the set flags across both lists. For example, memberClicked [true,false] with
     * adminClicked [true] gives cnt 2, which selects the plural confirmation text. With no picks
     * the label turns light gray and its click listener is removed.
     */
    fun updateDoneButton() {
        var cnt = 0
        var hasSelect = false

        memberClicked.forEach {
            if (it) {
                cnt += 1
                hasSelect = true
            }
        }

        adminClicked.forEach {
            if (it) {
                cnt += 1
                hasSelect = true
            }
        }

        if (hasSelect) {
            (findCachedView(R.id.txt_done) as TextView).setTextColor(ContextCompat.getColor(this@CommunityRemoveMembers, R.color.pure_black))
            (findCachedView(R.id.txt_done) as TextView).setOnClickListener {
                val confirmSheet = DoubleConfirmSheet()
                val confirm_bundle = Bundle()
                val bottom_double_confirm_content = if(cnt > 1) {
                    String.format(getString(R.string.community_remove_member_double_confirm_plural))
                } else {
                    String.format(getString(R.string.community_remove_member_double_confirm_single))
                }
                // The sheet reads the message from its arguments under the key
                // "double_confirm_content".
                confirm_bundle.putSerializable("double_confirm_content", bottom_double_confirm_content)
                confirmSheet.setArguments(confirm_bundle)
                confirmSheet.show(supportFragmentManager, "bottom_double_confirm")
            }
        } else {
            (findCachedView(R.id.txt_done) as TextView).setTextColor(ContextCompat.getColor(this@CommunityRemoveMembers, R.color.light_gray))
            (findCachedView(R.id.txt_done) as TextView).setOnClickListener(null)
        }

        // Every toggle path calls this method, so the bar refreshes after each change.
        updateSelectionBar()
    }

    /**
     * Builds selectedUsers from the flags and shows the bar only when something is picked. When
     * nothing is picked the bar is hidden, but its adapter keeps the last list of icons.
     */
    fun updateSelectionBar() {
        selectedUsers.clear()

        (0..(memberClicked.size - 1)).forEach {
            if (memberClicked[it]) {
                selectedUsers.add(members[it])
            }
        }

        (0..(adminClicked.size - 1)).forEach {
            if (adminClicked[it]) {
                selectedUsers.add(admins[it])
            }
        }

        if(selectedUsers.size > 0) {
            ((findCachedView(R.id.horizontal_selected_recycler) as androidx.recyclerview.widget.RecyclerView).adapter as MemberIconAdapter).replaceMembers(selectedUsers)
            (findCachedView(R.id.lin_community_selection) as LinearLayout).visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.lin_community_selection) as LinearLayout).visibility = View.GONE
        }
    }

    /**
     * Called when the sheet is confirmed. Ids are built from the flags, not from selectedUsers,
     * using the same order: members, then admins.
     */
    override fun onConfirm() {
        var userIdList: ArrayList<String> = arrayListOf()

        (0..(memberClicked.size - 1)).forEach {
            if (memberClicked[it]) {
                userIdList.add(members[it].id)
            }
        }

        (0..(adminClicked.size - 1)).forEach {
            if (adminClicked[it]) {
                userIdList.add(admins[it].id)
            }
        }

        // An empty selection sends no request.
        if (userIdList.size > 0) {
            ApiClient.getInstance().init(this@CommunityRemoveMembers).removeCommunityMembers((this@CommunityRemoveMembers), communityId, userIdList, object : ValueListener<CommunityApiResp> {
                override fun onSuccess(resp: CommunityApiResp?) {
                    // Runs the UI work on the main thread whatever thread the callback comes from.
                    // Success closes the screen, and the toast wording follows the count, so 2 ids
                    // give the plural text.
                    runOnUiThread {
                        finish()
                        LoadingDialog.dismissLoading()
                        if (userIdList.size > 1) {
                            Toast.makeText(this@CommunityRemoveMembers, getString(R.string.community_remove_member_success_plural), Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@CommunityRemoveMembers, getString(R.string.community_remove_member_success_single), Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // On failure the screen stays open and the selection is unchanged. A null or empty
                // message falls back to a fixed string resource.
                override fun onFailure(msg: String?) {
                    runOnUiThread {
                        LoadingDialog.dismissLoading()
                        if (msg != null && msg.length > 0)
                            Toast.makeText(this@CommunityRemoveMembers, msg, Toast.LENGTH_SHORT).show()
                        else
                            Toast.makeText(this@CommunityRemoveMembers, getString(R.string.orders_date_retrieve_error), Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }

    /**
     * Cancelling leaves the selection and the done button as they are.
     */
    override fun onCancel() {
    }

    /**
     * Looks up a view by id once and returns the same instance from the cache on later calls.
     */
    fun findCachedView(resource: Int) : View {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }

        return viewCache!!.getOrPut(resource) {findViewById(resource)}
    }
}

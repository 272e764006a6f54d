/*
 * Lets a user pick people to add to a community and sends the chosen ids to the server. Three
 * lists are kept in step: memberList holds the loaded rows, memberClickedList holds a selection
 * flag at the same index, and selectedMembers is rebuilt from both for the strip of chosen icons.
 * setupViews must run before setupMemberList, because the observer there casts the list's adapter.
 * Every selection change ends in updateDoneButton, which recolours and rewires the done text and
 * refreshes the icon strip. Confirming the sheet that button opens calls onConfirm, which posts
 * the ids and closes the screen on success.
 */
package valrivan.steven.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MemberIconAdapter
import app.adapter.AddFriendsAdapter
import app.api.ApiClient
import app.base.BaseActivity
import app.dialog.DoubleConfirmSheet
import app.enums.CommunityRelationType
import app.listeners.SelectionListener
import app.listeners.ValueListener
import app.util.LoadingDialog
import app.viewmodel.CommunityAddMemberViewModel
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.AddFriendsLocalDataModel
import valrivan.steven.datamodels.CommunityApiResp
import valrivan.steven.datamodels.User
import valrivan.steven.utils.WrapContentLinearLayoutManager

class CommunityAddMembers : BaseActivity(), DoubleConfirmSheet.DoubleConfirmListener {
    /**
     * Read from the "community_id" intent extra in setupMemberList and passed unchanged, possibly
     * null, to the view model and to the add call.
     */
    var communityId : String? = null
    /**
     * Selection flag for the row at the same index of memberList. Both lists are cleared and
     * refilled together, so their sizes match.
     */
    val memberClickedList = arrayListOf<Boolean>()
    val memberList = arrayListOf<AddFriendsLocalDataModel>()
    /**
     * Derived from the two lists by updateSelectedMembers, in memberList order. Icon positions in
     * the strip index into this list.
     */
    val selectedMembers = arrayListOf<User>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_add_members)
        setupViews()
        setupMemberList()
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Rebuilds selectedMembers from scratch and shows the selection strip only when at least one
     * member is chosen. When none remain, the strip is hidden and its adapter is left untouched.
     */
    fun updateSelectedMembers() {
        selectedMembers.clear()
        for(i in memberClickedList.indices) {
            if(memberClickedList[i]) {
                selectedMembers.add(memberList[i].user)
            }
        }

        if(selectedMembers.size > 0) {
            (findViewById<RecyclerView>(R.id.horizontal_selected_recycler).adapter as MemberIconAdapter)
                .replaceMembers(selectedMembers)
            findViewById<LinearLayout>(R.id.lin_community_selection).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.lin_community_selection).visibility = View.GONE
        }
    }

    fun setupMemberList() {
        val errorDisplay = findViewById<View>(R.id.rlay_no_result).findViewById<TextView>(R.id.txt_error_display)
        errorDisplay.text = getString(R.string.community_no_members)
        communityId = intent.getStringExtra("community_id")
        val memberListViewModel = ViewModelProvider(this).get(CommunityAddMemberViewModel::class.java)
        val list = memberListViewModel.getAddFriendsList(communityId)
        // Each emission replaces the whole list. Flags and rows are cleared first, and
        // updateDoneButton runs against the empty flags, which greys the done text and hides the
        // strip before the rows are refilled.
        list.observe(this, Observer<ArrayList<AddFriendsLocalDataModel>> {
            memberClickedList.clear()
            memberList.clear()
            updateDoneButton()
            val adapter = findViewById<RecyclerView>(R.id.recycler_approved).adapter as AddFriendsAdapter

            if(it.size > 0) {
                findViewById<View>(R.id.rlay_no_result).visibility = View.GONE
                findViewById<ViewGroup>(R.id.recycler_approved).visibility = View.VISIBLE
                // Every row starts unselected, with one false flag per row.
                it.indices.forEachIndexed { index, i ->
                    memberClickedList.add(false)
                    memberList.add(it[index])
                }
                // Mode 0 is passed because nothing is selected yet. Elsewhere the same 0 or 1
                // value marks whether all unjoined rows are chosen.
                adapter.updateItems(0,
                    it,
                    memberClickedList)
            }

            else {
                findViewById<View>(R.id.rlay_no_result).visibility = View.VISIBLE
                findViewById<ViewGroup>(R.id.recycler_approved).visibility = View.GONE
            }
        })
    }

    fun setupViews() {
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })

        // The adapter starts with one empty placeholder row until the first list arrives.
        val errorList = arrayListOf<AddFriendsLocalDataModel>()
        errorList.add(AddFriendsLocalDataModel())
        val addFriendsAdapter = AddFriendsAdapter(0, this, errorList, memberClickedList,
            object : SelectionListener {
                // Toggles one row and recomputes the all-selected mode. With three unjoined rows
                // of which two are selected, the check finds one unselected and gives 0; selecting
                // the third gives 1. Rows of other relation types never count, so with no unjoined
                // rows the mode is 1.
                override fun onSelected(index: Int) {
                    memberClickedList[index] = !memberClickedList[index]
                    val adapter = findViewById<RecyclerView>(R.id.recycler_approved).adapter as AddFriendsAdapter
                    val approvedAllExist =
                        memberList.indices.any { memberList[it].friendsCommunityRelationType == CommunityRelationType.UNJOINED && !memberClickedList[it] }

                    // 1 once every unjoined member is selected
                    val selectedAll = if (approvedAllExist) 0 else 1
                    adapter.updateItems(selectedAll, memberList, memberClickedList)
                    updateDoneButton()
                }
        }, object: AddFriendsAdapter.AddFriendsActionListener {
            // Flags only rows whose relation type is UNJOINED, leaves other rows' flags as they
            // are, and sends mode 1.
            override fun selectAll() {
                for(index in memberList.indices) {
                    val member = memberList[index]
                    when(member.friendsCommunityRelationType) {
                        CommunityRelationType.UNJOINED -> {
                            memberClickedList[index] = true
                        }
                        else -> {}
                    }
                }
                updateSelectedMembers()
                (findViewById<RecyclerView>(R.id.recycler_approved).adapter as AddFriendsAdapter)
                    .updateItems(1, memberList, memberClickedList)
                updateDoneButton()
            }

            // Clears only unjoined rows, leaves any flag on other rows, and sends mode 0.
            override fun clearAll() {
                for(index in memberList.indices) {
                    val member = memberList[index]
                    when(member.friendsCommunityRelationType) {
                        CommunityRelationType.UNJOINED -> {
                            memberClickedList[index] = false
                        }
                        else -> {}
                    }
                }
                updateSelectedMembers()
                (findViewById<RecyclerView>(R.id.recycler_approved).adapter as AddFriendsAdapter)
                    .updateItems(0, memberList, memberClickedList)
                updateDoneButton()
            }
        })
        findViewById<RecyclerView>(R.id.recycler_approved).setAdapter(addFriendsAdapter)
        findViewById<RecyclerView>(R.id.recycler_approved).layoutManager = WrapContentLinearLayoutManager(this)

        // Starts with a single empty User as a placeholder, which is replaced when
        // updateSelectedMembers first finds a selection.
        val selectedMemberAdapter = MemberIconAdapter(this, arrayListOf<User>().apply {
            add(User())
        }, object: MemberIconAdapter.OnMemberClickListener {
            // position refers to selectedMembers, so the tapped icon is matched back to its row by
            // user id and that row's flag is toggled. updateDoneButton then rebuilds the list,
            // which drops the member from the strip.
            override fun onMemberClick(position: Int) {
                val userId = selectedMembers[position].id
                memberList.indices.forEachIndexed { index, i ->
                    if(userId == memberList[i].user.id) {
                        memberClickedList[i] = !memberClickedList[i]
                    }
                }
                updateDoneButton()
                val approvedAllExist =
                    memberList.indices.any { memberList[it].friendsCommunityRelationType == CommunityRelationType.UNJOINED && !memberClickedList[it] }
                val selectedAll = if (approvedAllExist) 0 else 1
                (findViewById<RecyclerView>(R.id.recycler_approved).adapter as AddFriendsAdapter)
                    .updateItems(selectedAll, memberList, memberClickedList)

            }

        })
        findViewById<RecyclerView>(R.id.horizontal_selected_recycler).setAdapter(selectedMemberAdapter)
        val horizontalLayoutManager = WrapContentLinearLayoutManager(this)
        horizontalLayoutManager.orientation = RecyclerView.HORIZONTAL
        findViewById<RecyclerView>(R.id.horizontal_selected_recycler).layoutManager = horizontalLayoutManager

        ViewCompat.setNestedScrollingEnabled(findViewById<RecyclerView>(R.id.recycler_approved), true)
    }

    /**
     * Counts the flags, then recolours and rewires the done text: black with a click handler when
     * any row is selected, light gray with no handler otherwise. It ends by rebuilding the
     * selected members, so every caller also refreshes the strip.
     */
    fun updateDoneButton() {
        var selectedCount = 0
        var anySelected = false
        memberClickedList.forEach {
            if(it) {
                anySelected = true
                selectedCount += 1
            }
        }
        if(anySelected) {
            findViewById<TextView>(R.id.txt_done).setTextColor(ContextCompat.getColor(this, R.color.pure_black))
            // The listener captures selectedCount as it is now. Because the listener is replaced
            // on every change, the sheet's singular or plural text follows the latest count.
            findViewById<TextView>(R.id.txt_done).setOnClickListener(object:View.OnClickListener{
                override fun onClick(view: View?) {
                    val modalSheet = DoubleConfirmSheet()
                    val bundle = Bundle()
                    val confirmationContent = if(selectedCount > 1) getString(R.string.community_add_member_double_confirm_plural) else getString(
                        R.string.community_add_member_double_confirm_single)
                    bundle.putSerializable("double_confirm_content", confirmationContent)
                    modalSheet.setArguments(bundle)
                    modalSheet.show(supportFragmentManager, "bottom_double_confirm")
                }
            })
        } else {
            findViewById<TextView>(R.id.txt_done).setTextColor(ContextCompat.getColor(this, R.color.light_gray))
            findViewById<TextView>(R.id.txt_done).setOnClickListener(null)
        }
        updateSelectedMembers()
    }

    /**
     * Runs when the double-confirm sheet is accepted. The local list shadows the field and holds
     * user ids, collected in memberList order.
     */
    override fun onConfirm() {
        var selectedMembers = arrayListOf<String>()
        for(index in memberClickedList.indices) {
            if(memberClickedList[index]) {
                selectedMembers.add(memberList[index].user.id)
            }
        }

        val selectionSize = selectedMembers.size
        // Both callbacks switch to the UI thread before touching the activity. Success closes the
        // screen. Failure shows the server message, or a fallback string when the message is null
        // or empty, and keeps the selection for another try.
        ApiClient.getInstance().init(this).addCommunityMembers(this, communityId, selectedMembers, object : ValueListener<CommunityApiResp> {
            override fun onSuccess(resp: CommunityApiResp?) {
                runOnUiThread {
                    finish()
                    LoadingDialog.dismissLoading()
                }
            }

            override fun onFailure(msg: String?) {
                runOnUiThread {
                    LoadingDialog.dismissLoading()
                    Toast.makeText(this@CommunityAddMembers, if (msg != null && msg.length > 0) msg else getString(R.string.orders_date_retrieve_error), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Cancelling the sheet leaves the selection as it is.
     */
    override fun onCancel() {
    }
}

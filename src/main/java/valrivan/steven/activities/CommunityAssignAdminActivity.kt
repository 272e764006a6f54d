/*
 * Shows a community's admins and ordinary members in two lists and lets a tapped row open a
 * role-assignment bottom sheet for that user. onCreate inflates the layout, reads the community id
 * from the launching intent, attaches both list adapters, then subscribes to AssignAdminViewModel.
 * The view model's community, admin and member streams fill this activity's fields. The admin and
 * member streams are copied into adminList and memberList, which the row tap handlers index by
 * position. The shared empty-state panel is set by both list observers, so its visibility follows
 * whichever list reported last.
 */
package valrivan.steven.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import androidx.core.view.ViewCompat

import com.galsavo.taptotcn.R

import app.base.BaseActivity
import app.adapter.AssignAdminAdapter
import app.viewmodel.AssignAdminViewModel
import app.dialog.DoubleConfirmSheet
import app.dialog.RoleAssignSheet

import valrivan.steven.datamodels.AssignAdminLocalDataModel
import valrivan.steven.datamodels.CommunityDataModel
import valrivan.steven.datamodels.User
import valrivan.steven.enums.RoleAssignActionType
import valrivan.steven.utils.WrapContentLinearLayoutManager

class CommunityAssignAdminActivity : BaseActivity(), DoubleConfirmSheet.DoubleConfirmListener ,
    RoleAssignSheet.RoleAssignListener{
    /**
     * Set when a row is tapped; holds the user whose id is passed to the role sheet.
     */
    var targetUser: User? = null
    /**
     * Latest community from the view model; it stays null until the first emission, so a tap
     * before then puts null into the sheet's arguments.
     */
    var community : CommunityDataModel? = null
    private var communityId : String? = null
    /**
     * The adapters report only a position, so these copies must keep the same order as the adapter
     * items for the tap handlers to pick the right user.
     */
    val memberList: ArrayList<AssignAdminLocalDataModel> = arrayListOf()
    val adminList: ArrayList<AssignAdminLocalDataModel> = arrayListOf()

    override fun onCreate(SavedInstanceState: Bundle?) {
        super.onCreate(SavedInstanceState)
        setContentView(R.layout.activity_community_assign_admin)
        // May be null if the launcher did not supply this extra; it is handed to the view model
        // unchanged.
        communityId = intent.getStringExtra("community_id")
        // setupLists must run first, because the observers cast each RecyclerView's adapter to
        // AssignAdminAdapter, and those adapters are attached only in setupLists.
        setupLists()
        observeViewModel()

    }
    override fun onStart() {
        super.onStart()
    }

    fun observeViewModel() {



        // The error text is looked up inside the shared empty-state panel rather than across the
        // whole layout.
        val errorView = findViewById<View>(R.id.rlay_no_result).findViewById<TextView>(
            R.id.txt_error_display
        )
        errorView.text = getString(R.string.community_no_members)
        // Scoped to this activity, so the same view model and its LiveData outlive configuration
        // changes.
        val viewModel = ViewModelProvider(this).get(AssignAdminViewModel::class.java)
        viewModel.getCommunityLiveData(communityId)
            .observe(this, object : Observer<CommunityDataModel> {
                override fun onChanged(obj: CommunityDataModel) {
                    community = obj
                }
            })
        viewModel.getAdminList().observe(this, object : Observer<ArrayList<AssignAdminLocalDataModel>> {
            override fun onChanged(list : ArrayList<AssignAdminLocalDataModel>?) {
                val adapter = findViewById<RecyclerView>(R.id.admin_list).adapter as AssignAdminAdapter
                // Cleared before refilling so the copy matches the newest emission instead of
                // piling old and new rows together.
                adminList.clear()

                if (list!!.size > 0) {
                    findViewById<RecyclerView>(R.id.admin_list).visibility = View.VISIBLE
                    for(i in 0 until list.size) {
                        adminList.add(list[i])
                    }
                    adapter.setItems(list)
                    findViewById<View>(R.id.rlay_no_result).visibility = View.GONE

                } else {
                    // An empty admin emission hides only its list; the empty-state panel keeps
                    // whatever the member observer last set.
                    findViewById<RecyclerView>(R.id.admin_list).visibility = View.GONE
                }
            }
        })


        viewModel.getMemberList().observe(this, object : Observer<ArrayList<AssignAdminLocalDataModel>> {
            override fun onChanged(list: ArrayList<AssignAdminLocalDataModel>?) {
                val adapter = findViewById<RecyclerView>(R.id.approve_list).adapter as AssignAdminAdapter
                memberList.clear()
                // This decision reads adminList as last filled by the admin observer. The admin
                // observer hides rlay_no_result itself when admins arrive.
                if (list!!.size > 0) {
                    findViewById<RecyclerView>(R.id.approve_list).visibility = View.VISIBLE
                    for(i in 0 until list.size) {
                        memberList.add(list[i])
                    }
                    adapter.setItems(list)
                    findViewById<View>(R.id.rlay_no_result).visibility = View.GONE
                } else {
                    // The empty state is shown only when there are no admins either
                    if (adminList.size == 0)
                        findViewById<View>(R.id.rlay_no_result).visibility = View.VISIBLE
                    else
                        findViewById<View>(R.id.rlay_no_result).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.approve_list).visibility = View.GONE
                }
            }
        })

    }


    /**
     * These callbacks leave the lists as they are; the lists change only through the view model's
     * LiveData.
     */
    override fun onRoleAssign(actionType: RoleAssignActionType) {
    }
    override fun onCancel() {
    }
    override fun onConfirm() {
    }

    fun setupLists() {
        val adminBack = findViewById<ImageView>(R.id.backBtn)
        adminBack.setOnClickListener {
            finish()
        }


        // Both lists open the same RoleAssignSheet with the community and the tapped user's id;
        // only the list the user is read from differs.
        val adminAdapter =
            AssignAdminAdapter(
                AssignAdminAdapter.MemberListType.admins, this, arrayListOf(),object :
                    AssignAdminAdapter.OnItemRemoveListener {

                    override fun onItemRemove(pos: Int) {
                        // pos indexes adminList, which the admin observer fills in the same order
                        // it passes to the adapter.
                        targetUser = adminList[pos].user

                        var bottomSheetDialogFragment = RoleAssignSheet ()

                        var bundle = Bundle()
                        bundle.putSerializable("communityDataModel", this@CommunityAssignAdminActivity.community)
                        bundle.putString("community_target_userID", targetUser!!.id)
                        bottomSheetDialogFragment.arguments = bundle
                        // Shown on the activity's fragment manager under a fixed tag.
                        bottomSheetDialogFragment.show(
                            supportFragmentManager,
                            "BottomCommunityRoleAssignDialog"
                        )
                    }
                })
        findViewById<RecyclerView>(R.id.admin_list).adapter = adminAdapter
        // Each list gets its own layout manager instance, since a RecyclerView layout manager can
        // be attached to only one RecyclerView.
        findViewById<RecyclerView>(R.id.admin_list).layoutManager =  WrapContentLinearLayoutManager(this)

        var memberAdapter =
            AssignAdminAdapter(AssignAdminAdapter.MemberListType.community_members, this, arrayListOf(), object :
                AssignAdminAdapter.OnItemRemoveListener {
                override fun onItemRemove(pos: Int) {
                    // Same lookup as the admin handler, but against memberList.
                    targetUser = memberList[pos].user
                    var bottomSheetDialogFragment = RoleAssignSheet ()

                    var bundle = Bundle()
                    bundle.putSerializable("communityDataModel", this@CommunityAssignAdminActivity.community)
                    bundle.putString("community_target_userID", targetUser!!.id)
                    bottomSheetDialogFragment.arguments = bundle
                    bottomSheetDialogFragment.show(
                        supportFragmentManager,
                        "BottomCommunityRoleAssignDialog"
                    )
                }
            })
        findViewById<RecyclerView>(R.id.approve_list).adapter = memberAdapter
        findViewById<RecyclerView>(R.id.approve_list).layoutManager = WrapContentLinearLayoutManager(this)
        val memList = ArrayList<User>()
        memList.add(User())

        // With nested scrolling enabled, both lists pass their scroll events to an enclosing
        // nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(findViewById<RecyclerView>(R.id.admin_list), true)
        ViewCompat.setNestedScrollingEnabled(findViewById<RecyclerView>(R.id.approve_list), true)

    }
}

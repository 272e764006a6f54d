/*
 * Shows a community's owner, admins and members on one screen. onCreate sets the layout and calls
 * setupViews, which installs an empty UserListAdapter in each of the two lists. It then calls
 * observeViewModel, which subscribes to UserCommunityViewModel; its list callbacks rely on those
 * adapters already being in place. The community id comes from the "community_id" intent extra.
 * The community feed is observed but ignored, userLiveData fills the owner row, and adminsLiveData
 * and membersLiveData fill the admin and approved-member lists.
 */
package valrivan.steven.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.adapter.UserListAdapter
import app.base.BaseActivity
import app.base.Navigator
import app.util.CommonUtils
import app.viewmodel.UserCommunityViewModel
import androidx.core.view.ViewCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.galsavo.taptotcn.R
import de.hdodenhof.circleimageview.CircleImageView
import valrivan.steven.datamodels.CommunityDataModel
import valrivan.steven.datamodels.User
import valrivan.steven.utils.WrapContentLinearLayoutManager

class CommunityMembersActivity : BaseActivity() {
    /**
     * Set from the intent extra in observeViewModel; it stays null if the extra is missing and is
     * passed on unchanged.
     */
    var communityId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_members)
        setupViews()
        // Must follow setupViews: the list observers cast each RecyclerView's adapter to the
        // non-null UserListAdapter, so a missing adapter would make the cast throw.
        observeViewModel()
    }

    /**
     * Discards every CommunityDataModel; it exists only so getCommunityLiveData has an observer
     * tied to this activity's lifecycle.
     */
    object NoOpModelObserver : Observer<CommunityDataModel> {
        override fun onChanged(model: CommunityDataModel?) {

        }
    }

    fun observeViewModel() {
        communityId = intent.getStringExtra("community_id")

        val viewModel = ViewModelProviders.of(this).get(UserCommunityViewModel::class.java)
        viewModel.getCommunityLiveData(communityId).observe(this, NoOpModelObserver)
        // Every emission rewrites the whole owner row from the given user, including a fresh click
        // listener.
        viewModel.userLiveData.observe(this, Observer<User> { model ->
            //set owner member
            findViewById<View>(R.id.owner_header)
                    .findViewById<TextView>(R.id.txt_friends_display)
                    .text = getString(R.string.community_owner)
            findViewById<View>(R.id.owner_item).findViewById<TextView>(R.id.txt_name).text =model.displayName
                    // The unique ID is shown with an "@" prefix only when it is non-null;
                    // otherwise the view is GONE and takes no space.
                    if (model.uniqueID!=null) {
                        findViewById<View>(R.id.owner_item).findViewById<TextView>(R.id.txt_unique_id).visibility=View.VISIBLE
                        findViewById<View>(R.id.owner_item).findViewById<TextView>(R.id.txt_unique_id).text ="@"+model.uniqueID
                    }else{
                        findViewById<View>(R.id.owner_item).findViewById<TextView>(R.id.txt_unique_id).visibility=View.GONE
                    }

            if(CommonUtils.isUserComplete(model)){
                findViewById<View>(R.id.owner_item).findViewById<ImageView>(R.id.iv_double).visibility=View.VISIBLE
            }else{
                // INVISIBLE, not GONE, so the icon's space is kept and the row layout does not
                // shift between complete and incomplete users.
                findViewById<View>(R.id.owner_item).findViewById<ImageView>(R.id.iv_double).visibility=View.INVISIBLE
            }
            findViewById<View>(R.id.owner_item).findViewById<CircleImageView>(R.id.civ_user)
            findViewById<View>(R.id.owner_item).findViewById<SimpleDraweeView>(R.id.badge)
            findViewById<View>(R.id.owner_item).findViewById<ImageView>(R.id.iv_chat)
            // The listener captures this emission's model, so a tap opens the profile of the most
            // recently delivered owner.
            findViewById<View>(R.id.owner_item).setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    Navigator.openProfile(this@CommunityMembersActivity, model, null, null)
                }
            })
        })
        // An empty list only hides the RecyclerView and leaves the adapter untouched; for example,
        // after 3 admins and then 0, the list is hidden but the adapter still holds the 3.
        viewModel.adminsLiveData.observe(this, Observer<ArrayList<User>>{ users ->
            val adapter: UserListAdapter = findViewById<RecyclerView>(R.id.recycler_admin).adapter as UserListAdapter
            if(users.size>0){
                findViewById<ViewGroup>(R.id.recycler_admin).visibility=View.VISIBLE
                adapter.setUsers(users)
            }else{
                findViewById<ViewGroup>(R.id.recycler_admin).visibility=View.GONE
            }

        })
        // Same rule as the admin list, applied to recycler_approved with the members feed.
        viewModel.membersLiveData.observe(this, Observer<ArrayList<User>>{ users ->
            val adapter: UserListAdapter = findViewById<RecyclerView>(R.id.recycler_approved).adapter as UserListAdapter
            if(users.size>0){
                findViewById<ViewGroup>(R.id.recycler_approved).visibility=View.VISIBLE
                adapter.setUsers(users)
            }else{
                findViewById<ViewGroup>(R.id.recycler_approved).visibility=View.GONE
            }

        })
    }

    fun setupViews() {
        findViewById<ImageView>(R.id.backBtn).setOnClickListener { finish() }
        // Each adapter starts empty, until setUsers is called with real users.
        var adminUsers = ArrayList<User>()
        // The section type is the only difference between the two adapters built here; both get a
        // null last argument.
        var adminAdapter = UserListAdapter(UserListAdapter.SectionType.admins, this, adminUsers, null)
        findViewById<RecyclerView>(R.id.recycler_admin).adapter = adminAdapter
        findViewById<RecyclerView>(R.id.recycler_admin).layoutManager = WrapContentLinearLayoutManager(this)
        var memberUsers = ArrayList<User>()
        var memberAdapter = UserListAdapter(UserListAdapter.SectionType.community_members, this, memberUsers, null)
        findViewById<RecyclerView>(R.id.recycler_approved).adapter = memberAdapter
        findViewById<RecyclerView>(R.id.recycler_approved).layoutManager = WrapContentLinearLayoutManager(this)
        // Both lists opt out of nested scrolling, so a scrolling parent, not the lists, handles
        // the scroll gestures.
        ViewCompat.setNestedScrollingEnabled(findViewById<RecyclerView>(R.id.recycler_admin), false)
        ViewCompat.setNestedScrollingEnabled(findViewById<RecyclerView>(R.id.recycler_approved), false)
    }

}

/*
 * Shows one user's profile page, chosen by the current_page_uid argument, and lets the signed-in
 * member change their own photo or act on the friend relation with the shown user. onCreateView
 * picks own-profile or other-user mode by comparing that uid with the API client's member id, and
 * onViewCreated builds the tabbed pager. onResume either shows a login hint when no uid was given,
 * or subscribes to four ProfileViewModel LiveData streams that redraw the header, badge counter,
 * loading state and relation buttons. Header clicks all go through onClick, which opens other
 * activities or calls view-model actions with pageUid. A photo change runs as a chain of activity
 * results: camera or gallery, then CropActivity, then an upload through the view model.
 */
package app.fragments

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.galsavo.taptotcn.R
import de.hdodenhof.circleimageview.CircleImageView
import java.math.RoundingMode
import app.api.ApiClient2
import app.enums.DateField
import app.enums.InfoPageType
import app.enums.NavTarget
import app.enums.OrdersListType
import app.enums.PageType
import app.listeners.RelationListener
import app.util.AppUtils
import app.util.CommonUtils
import app.util.TwoButtonPopup
import app.util.UriPathResolver
import app.viewmodel.ProfileViewModel
import valrivan.steven.activities.BadgeListActivity
import valrivan.steven.activities.ChattingActivity
import valrivan.steven.activities.CropActivity
import valrivan.steven.activities.EnlargePhotoActivity
import valrivan.steven.activities.FeedbacksActivity
import valrivan.steven.activities.KOrdersActivity
import valrivan.steven.activities.LoginAndTutorialPage
import valrivan.steven.datamodels.BigBadgeData
import valrivan.steven.datamodels.RelationData
import valrivan.steven.datamodels.User
import valrivan.steven.widgets.CustomCollapseViewPager

/**
 * Acts as the click listener for each header view it wires up; onClick tells them apart by
 * comparing the clicked view with each looked-up view by reference.
 */
class ProfileFragment : Fragment(), View.OnClickListener {
    /**
     * Kept in a field so both popup buttons can dismiss the popup that contains them.
     */
    var photoPopup: TwoButtonPopup? = null
    /**
     * Latest profile from the profile LiveData; null until the first emission, so click handlers
     * read it with safe calls.
     */
    var user: User? = null
    /**
     * Uid of the shown profile, read from the arguments in onCreateView; null switches onResume to
     * the login hint and keeps setupViews from building the tabs.
     */
    var pageUid: String? = null
    /**
     * Set only when the hosting activity implements RelationListener and null otherwise, so every
     * call on it is null-safe.
     */
    var host: RelationListener? = null
    /**
     * ME when pageUid equals the member id, else OTHERS; it decides the tab count, which header
     * buttons show, and what tapping the photo does.
     */
    var viewerType: InfoPageType? = InfoPageType.ME
    /**
     * Path returned when the camera is launched; onActivityResult reads it back for the 1141
     * result, because that branch does not read the returned intent.
     */
    var pendingImagePath: String? = null
    /**
     * Created in onActivityCreated; onResume, onPause and onClick depend on that callback having
     * run first.
     */
    private lateinit var viewModel: ProfileViewModel
    /**
     * Runs from onViewCreated. The photo gets a transition name for shared-element transitions.
     * Tabs, the star and badge click targets and nested scrolling are set up only when a uid
     * exists, which keeps pageUid non-null whenever the pager adapter builds a page.
     */
    private fun setupViews() {
        val userImageView: ImageView = requireView().findViewById(R.id.civ_user)
        userImageView.transitionName = "userImage"
        if (pageUid != null) {
            requireView().findViewById<View>(R.id.rlay_star).setOnClickListener(this)
            requireView().findViewById<View>(R.id.fl_enter_badge).setOnClickListener(this)
            setupTabs(viewerType)
            val container = requireView().findViewById<CustomCollapseViewPager>(R.id.container)
            ViewCompat.setNestedScrollingEnabled(container, true)
        }
    }

    /**
     * Offers the camera (negative button) or the album (positive button) for a new profile photo.
     * Each choice dismisses the popup before starting its request, and the camera branch stores
     * its file path for onActivityResult.
     */
    private fun showPhotoMenu() {
        photoPopup = TwoButtonPopup(
                activity,
                View.OnClickListener { view ->
                    when (view.id) {
                        R.id.btnNegative -> {
                            photoPopup?.dismiss()
                            // 1141: take photo request
                            pendingImagePath = CommonUtils.takePhotoDefault(
                                    1141,
                                    this@ProfileFragment
                            )
                        }
                        R.id.btnPositive -> {
                            photoPopup?.dismiss()
                            // 1342: gallery pick request
                            CommonUtils.startGalleryPickDefault(
                                    this@ProfileFragment,
                                    1342
                            )
                        }
                        else -> {
                        }
                    }
                },
                true
        )
        // Touching outside closes the popup; the popup is made focusable before it is shown.
        photoPopup?.setDismissOnOutsideTouch(true)
        photoPopup?.setPositiveText(getString(R.string.album))
        photoPopup?.setNegativeText(true, getString(R.string.picture))
        photoPopup?.isFocusable = true
        val imageView: ImageView = requireView().findViewById(R.id.civ_user)

        // show the popup at the bottom of the screen
        if (imageView.windowToken != null) {
            // A popup can only be attached to a window through a view that has a window token, so
            // nothing is shown while the photo view is detached.
            photoPopup?.showAtLocation(
                    requireView().findViewById<View>(R.id.civ_user),
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0,
                    0
            )
        }
    }

    /**
     * Gets the fragment-scoped view model and, when possible, the host activity as relation
     * listener. This callback runs before onResume, so the view model exists by the time observers
     * are registered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        if (activity is RelationListener) {
            host = activity as RelationListener?
        }
    }

    /**
     * A camera or gallery result leads to CropActivity under 1133, and only the crop result
     * reaches the upload. Any other request code, or a result other than RESULT_OK, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1141: photo taken, 1342: picked from gallery, 1133: cropped
        if (requestCode == 1141 && resultCode == Activity.RESULT_OK) {
            // Registers the new camera file with the media scanner, then sends the file at the
            // path saved at launch to the crop screen.
            CommonUtils.scanMediaFile(activity, pendingImagePath)
            val cropIntent = Intent(activity, CropActivity::class.java)
            cropIntent.putExtra("imageUri", pendingImagePath)
            startActivityForResult(cropIntent, 1133)
        } else if (requestCode == 1342 && resultCode == Activity.RESULT_OK) {
            val imageUri = data?.data
            if (imageUri != null) {
                // The gallery returns a content Uri, which is resolved to a file path so the crop
                // screen gets a path string under imageUri, as in the camera branch.
                val actualuripath =
                        UriPathResolver.getPath(activity, imageUri)
                val cropIntent = Intent(activity, CropActivity::class.java)
                cropIntent.putExtra("imageUri", actualuripath)
                startActivityForResult(cropIntent, 1133)
            } else {
                // A RESULT_OK reply that carries no Uri only shows an error toast and ends the
                // chain.
                Toast.makeText(activity, getString(R.string.give_picture_error), Toast.LENGTH_SHORT)
                        .show()
            }
        } else if (requestCode == 1133 && resultCode == Activity.RESULT_OK) {
            // The cropped image comes back as a path in the BitmapImage extra; a missing extra
            // passes null to uploadUserImage.
            val imagePath = data?.getStringExtra("BitmapImage")
            viewModel.uploadUserImage(activity, imagePath)
        }
    }

    /**
     * Every clickable view is looked up again on each click and compared by reference. The checks
     * are separate ifs, but a view carries one id, so at most one branch runs.
     */
    override fun onClick(view: View) {
        // On the own profile, an existing photo opens full screen and a missing one opens the
        // camera/album menu. On other profiles only an existing photo reacts; without one the tap
        // does nothing.
        if (view === requireView().findViewById<View>(R.id.civ_user)) {
            if (viewerType == InfoPageType.ME) {
                if (user?.imageUrl != null) {
                    val i = Intent(activity, EnlargePhotoActivity::class.java)
                    i.putExtra("imageUrl", user?.imageUrl)
                    startActivity(
                            i,
                            ActivityOptions.makeSceneTransitionAnimation(activity)
                                    .toBundle()
                    )
                } else {
                    showPhotoMenu()
                }
            } else {
                if (user?.imageUrl != null) {
                    val i = Intent(activity, EnlargePhotoActivity::class.java)
                    i.putExtra("imageUrl", user?.imageUrl)
                    startActivity(
                            i,
                            ActivityOptions.makeSceneTransitionAnimation(activity)
                                    .toBundle()
                    )
                }
            }
        }
        // The badge list, orders and feedbacks screens get the shown uid or an order filter as an
        // extra, and open with a scene transition built from the activity.
        if (view === requireView().findViewById<View>(R.id.fl_enter_badge)) {
            val i = Intent(activity, BadgeListActivity::class.java)
            i.putExtra("current_page_uid", pageUid)
            if (activity != null) startActivity(
                    i,
                    ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            )
        }
        // This button is wired up only for the own profile, in the profile observer; it opens the
        // orders screen filtered to active orders.
        if (view === requireView().findViewById<View>(R.id.fl_my_orders)) {
            val orderIntent =
                    Intent(activity, KOrdersActivity::class.java)
            orderIntent.putExtra(
                    "ordersDisplayType",
                    OrdersListType.active
            )
            startActivity(
                    orderIntent,
                    ActivityOptions.makeSceneTransitionAnimation(activity)
                            .toBundle()
            )
        }
        // Each of the four relation buttons calls one view-model action with pageUid. The relation
        // observer in onResume decides which of them is visible and clickable.
        if (view === requireView().findViewById<View>(R.id.txt_send_pending)) {
            viewModel.followUser(pageUid)
        }
        if (view === requireView().findViewById<View>(R.id.txt_reject)) {
            viewModel.loadProfile(pageUid)
        }

        if (view === requireView().findViewById<View>(R.id.txt_accept)) {
            viewModel.unfollowUser(pageUid)
        }
        if (view === requireView().findViewById<View>(R.id.txt_cancelPending)) {
            viewModel.loadProfileIfMine(pageUid)
        }
        // Chat needs a signed-in member; without a member id a login dialog is shown instead.
        // REORDER_TO_FRONT brings an existing chat activity forward, and the name view is shared
        // with the chat title for the transition.
        if (view === requireView().findViewById<View>(R.id.fl_chat)) {
            if (ApiClient2.getInstance().memberId != null) {
                val chatIntent = Intent(activity, ChattingActivity::class.java)
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                chatIntent.putExtra("current_page_uid", pageUid)
                // Null while no profile has arrived yet.
                chatIntent.putExtra("detail_title", if (user == null) null else user?.displayName)
                startActivity(
                        chatIntent,
                        ActivityOptions.makeSceneTransitionAnimation(
                                activity,
                                requireView().findViewById(R.id.txt_name),
                                "userDisplayNameTitle"
                        )
                                .toBundle()
                )
            } else {
                CommonUtils.showLoginDialog(activity)
            }
        }
        // This listener is registered in setupViews, and only when pageUid is set.
        if (view === requireView().findViewById<View>(R.id.rlay_star)) {
            val i = Intent(activity, FeedbacksActivity::class.java)
            i.putExtra("current_page_uid", pageUid)
            startActivity(
                    i,
                    ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            )
        }
    }

    /**
     * Runs before setupViews and onResume, so pageUid and viewerType are ready for both of them.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        pageUid = arguments?.getString("current_page_uid")
        // Kotlin's equals on a nullable String returns true for two nulls, so with no uid and no
        // signed-in member the page counts as ME. A missing uid with a signed-in member gives
        // OTHERS, and uid "a1" with member id "a1" gives ME.
        viewerType = if (pageUid.equals(ApiClient2.getInstance().memberId)) {
            InfoPageType.ME
        } else {
            InfoPageType.OTHERS
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.profile_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pairs with onResume: the profile subscription for this uid is cancelled each time the page
     * leaves the foreground, and onResume requests the profile LiveData again on the next resume.
     */
    override fun onPause() {
        super.onPause()
        viewModel.cancelProfileSubscription(pageUid)
    }

    /**
     * Resumes a pick that was waiting for a permission: code 3 restarts the gallery pick, and 1349
     * restarts the camera and stores its path. A denial, or the empty result array of an
     * interrupted request, does nothing.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            3 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CommonUtils.startGalleryPickDefault(
                        this,
                        1342
                )
            }
            1349 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pendingImagePath = CommonUtils.takePhotoDefault(
                        1141,
                        this@ProfileFragment
                )
            }
            else -> {
            }
        }
    }

    /**
     * Each resume rebuilds the page state: without a uid it shows the login hint and returns
     * early, and with one it registers all observers again.
     */
    override fun onResume() {
        super.onResume()
        // Without a uid, the content is hidden, the hint text and login button are set, every
        // relation button is hidden, and the host is told there is no relation.
        if (pageUid == null) {
            requireView().findViewById<View>(R.id.rlay_hint).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.lin_profile_content).visibility = View.GONE
            val loginTextButton = requireView().findViewById<View>(R.id.rlay_hint)
                    .findViewById<TextView>(R.id.txt_login)
            (requireView().findViewById<View>(R.id.rlay_hint)
                    .findViewById<View>(R.id.txt_hint) as TextView).text = getString(
                    R.string.hint_login
            )
            loginTextButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    startActivity(Intent(activity, LoginAndTutorialPage::class.java))
                }
            })
            requireView().findViewById<View>(R.id.txt_send_pending).visibility = View.GONE
            requireView().findViewById<View>(R.id.txt_reject).visibility = View.GONE
            host?.onRelationLoaded(null)
            requireView().findViewById<View>(R.id.txt_accept).visibility = View.GONE
            requireView().findViewById<View>(R.id.txt_cancelPending).visibility = View.GONE
            requireView().findViewById<View>(R.id.txt_display_friend_request).visibility =
                    View.GONE
            // Returning here means onResume subscribes to nothing in the view model when there is
            // no uid.
            return
        } else {
            requireView().findViewById<View>(R.id.rlay_hint).visibility = View.GONE
            requireView().findViewById<View>(R.id.lin_profile_content).visibility = View.VISIBLE
        }
        // Observers from an earlier resume are removed first. An observer registered with the
        // fragment as owner stays until destroy, so without this each pause/resume cycle would add
        // another one and every update would run the handlers several times.
        viewModel.followingLiveData.removeObservers(this)
        viewModel.badgeLiveData.removeObservers(this)
        viewModel.getProfileLiveData(this, pageUid).removeObservers(this)
        viewModel.relationLiveData.removeObservers(this)
        // While a follow action is loading, the spinner replaces the friend-action row; when
        // loading ends, the row comes back.
        viewModel.followingLiveData.observe(this,
                Observer<Boolean> { currentLoading ->
                    if (currentLoading) {
                        requireView().findViewById<View>(R.id.friendRequestLoading).visibility =
                                View.VISIBLE
                        requireView().findViewById<View>(R.id.lin_friends_action).visibility =
                                View.GONE
                    } else {
                        requireView().findViewById<View>(R.id.lin_friends_action).visibility =
                                View.VISIBLE
                        requireView().findViewById<View>(R.id.friendRequestLoading).visibility =
                                View.GONE
                    }
                })
        viewModel.badgeLiveData.observe(this,
                Observer<BigBadgeData> { bigBadge -> showBadge(bigBadge) }
        )
        // Redraws the whole header on each profile emission and stores the profile in user for
        // onClick.
        viewModel.getProfileLiveData(this@ProfileFragment, pageUid)
                .observe(this, Observer<User> { userData ->
                    this@ProfileFragment.user = userData
                    if (userData.isSuspended) {
                        requireView().findViewById<RelativeLayout>(R.id.rlay_suspend).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.rlay_suspend).visibility = View.GONE
                    }
                    // On the own profile, the orders shortcut replaces chat, and the camera
                    // overlay shows only while no photo is set.
                    if (viewerType == InfoPageType.ME) {
                        requireView().findViewById<View>(R.id.fl_chat).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.fl_my_orders).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.fl_my_orders).setOnClickListener(this@ProfileFragment)
                        if (userData.imageUrl != null) {
                            requireView().findViewById<RelativeLayout>(R.id.rlay_camera).visibility = View.GONE
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.rlay_camera).visibility = View.VISIBLE
                        }
                    } else {
                        requireView().findViewById<View>(R.id.fl_my_orders).visibility = View.GONE
                        requireView().findViewById<View>(R.id.fl_chat).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.fl_chat).setOnClickListener(this@ProfileFragment)
                        // For someone else's profile, admins (a member id is set and the cached
                        // user is flagged admin) also see the user's id, phone, email and the
                        // suspend control; everyone else has them hidden. The friend-action row
                        // shows in both cases.
                        if (ApiClient2.getInstance().memberId != null && ApiClient2.getInstance().user != null && ApiClient2.getInstance().user!!.admin) {
                            requireView().findViewById<View>(R.id.lin_friends_action).visibility = View.VISIBLE
                            (requireView().findViewById<View>(R.id.txt_userid) as TextView).text = userData.id
                            (requireView().findViewById<View>(R.id.txt_user_phone) as TextView).text = userData.phone
                            (requireView().findViewById<View>(R.id.txt_user_mail) as TextView).text = userData.email
                            requireView().findViewById<View>(R.id.txt_userid).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.txt_user_phone).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.txt_user_mail).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.txt_suspend).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.txt_suspend).setOnClickListener(this@ProfileFragment)
                        } else {
                            requireView().findViewById<View>(R.id.txt_userid).visibility = View.GONE
                            requireView().findViewById<View>(R.id.txt_user_phone).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.txt_suspend).visibility = View.GONE
                            requireView().findViewById<View>(R.id.txt_user_mail).visibility = View.GONE
                            requireView().findViewById<View>(R.id.lin_friends_action).visibility = View.VISIBLE
                        }
                    }
                    if (host != null) host?.onDisplayNameLoaded(userData.displayName)
                    (requireView().findViewById<View>(R.id.starCount) as TextView).text = "---"
                    // An average of exactly 0.0 counts as unrated and shows a placeholder instead
                    // of stars. Otherwise the stars come from totalFiveStarCount, and the average
                    // is cut, not rounded, to one decimal.
                    if (userData.ratingAvg != 0.0) {
                        CommonUtils.setStarRating(userData.totalFiveStarCount, requireView().findViewById(R.id.starIcon))
                        // The pattern #.0 with RoundingMode.DOWN truncates: 4.87 becomes "4.8" and
                        // 4.99 becomes "4.9".
                        val df = java.text.DecimalFormat("#.0")
                        df.roundingMode = RoundingMode.DOWN
                        (requireView().findViewById<View>(R.id.starCount) as TextView).text = "" + df.format(userData.ratingAvg)
                    } else {
                        (requireView().findViewById<View>(R.id.starCount) as TextView).text = "-\\-"
                    }
                    // The unique id is shown with an @ prefix, so "abc" becomes "@abc", and the
                    // view is hidden when there is none.
                    if (userData.uniqueID != null) {
                        requireView().findViewById<View>(R.id.txt_unique_id).visibility = View.VISIBLE
                        (requireView().findViewById<View>(R.id.txt_unique_id) as TextView).text = "@" + userData.uniqueID
                    } else {
                        requireView().findViewById<View>(R.id.txt_unique_id).visibility = View.GONE
                    }
                    (requireView().findViewById<View>(R.id.txt_name) as TextView).text =
                            userData.displayName
                    // A null or empty status hides the line. The take-points text that follows
                    // adds both counts before concatenating, so takePoint 3 and freeTakePoint 2
                    // show "x5"; without the parentheses, string concatenation would give "x32".
                    if (userData.shortDescription == null || userData.shortDescription!!.isEmpty()) {
                        requireView().findViewById<View>(R.id.txt_status).visibility = View.GONE
                    } else {
                        (requireView().findViewById<View>(R.id.txt_status) as TextView).text =
                                userData.shortDescription
                        requireView().findViewById<View>(R.id.txt_status).visibility = View.VISIBLE
                    }
                    (requireView().findViewById<View>(R.id.takepointsCount) as TextView).text =
                            "x" + (userData.takePoint + userData.freeTakePoint)
                    // Day and short month are set only when a birthday exists; otherwise those
                    // views keep whatever they already show.
                    if (userData.birthday != null) {
                        (requireView().findViewById<View>(R.id.date) as TextView).text =
                                AppUtils.createDefault()
                                        .formatDateField(userData.birthday!!, DateField.dd)
                        (requireView().findViewById<View>(R.id.month) as TextView).text =
                                AppUtils.createDefault()
                                        .formatDateField(userData.birthday!!, DateField.MMM)
                    }
                    // The photo becomes clickable only after a profile has arrived and user has
                    // been assigned above, so onClick has the profile when it handles the photo.
                    val cameraImage: CircleImageView = requireView().findViewById(R.id.civ_user)
                    cameraImage.setOnClickListener(this@ProfileFragment)
                    // Loads the remote photo through the API client, or falls back to the
                    // placeholder drawable, so an earlier photo does not stay once the URL is
                    // gone.
                    if (userData.imageUrl != null) ApiClient2.getInstance()
                            .loadProfileImage(
                                    userData.imageUrl!!,
                                    requireView().findViewById(
                                            R.id.civ_user
                                    ),
                                    null
                            ) else requireView().findViewById<CircleImageView>(R.id.civ_user)
                            .setImageResource(
                                    R.drawable.profile_placeholder
                            )
                    // The badge image is loaded only when a badge exists; with none, the badge
                    // view keeps its previous content.
                    if (userData.badge != null) {
                        ApiClient2.getInstance()
                                .loadProfileImage(
                                        userData.badge!!.imageUrl,
                                        requireView().findViewById(R.id.badge),
                                        null
                                )
                    }
                })
        // Turns the relation with the shown user into button states, and does nothing once the
        // fragment has no activity.
        viewModel.relationLiveData.observe(this, Observer<RelationData> { relationStamps ->
            if (activity != null) {
                // The host gets either the real relation or an empty RelationData that carries
                // only this page's uid.
                if (relationStamps != null) {
                    host?.onRelationLoaded(relationStamps)
                } else {
                    val data = RelationData()
                    data.userId = pageUid
                    host?.onRelationLoaded(data)
                }
                // Type 1 is split by who made the last action, type 2 hides every relation
                // control, and type 3 only hides the send button. Any other type changes nothing,
                // and null offers the add-friend button.
                if (relationStamps != null) {
                    if (relationStamps.type == 1) {
                        // When the member made the last action, the send button turns into a gray,
                        // non-clickable pending label, and cancel is the only active button.
                        if (relationStamps.actionUserId == ApiClient2.getInstance().memberId) {
                            (requireView().findViewById<View>(R.id.txt_send_pending) as TextView).text =
                                    getString(R.string.personal_pending)
                            requireView().findViewById<View>(
                                    R.id.txt_send_pending
                            ).setBackgroundResource(R.drawable.gray_oval_solid)
                            (requireView().findViewById<View>(
                                    R.id.txt_send_pending
                            ) as TextView).setTextColor(resources.getColor(R.color.pure_black))
                            requireView().findViewById<View>(R.id.txt_send_pending).visibility =
                                    View.VISIBLE
                            requireView().findViewById<View>(R.id.txt_send_pending)
                                    .setOnClickListener(null)
                            requireView().findViewById<View>(R.id.txt_cancelPending).visibility =
                                    View.VISIBLE
                            requireView().findViewById<View>(R.id.txt_cancelPending)
                                    .setOnClickListener(this@ProfileFragment)
                            requireView().findViewById<View>(R.id.txt_reject).visibility =
                                    View.GONE
                            requireView().findViewById<View>(R.id.txt_reject)
                                    .setOnClickListener(null)
                            requireView().findViewById<View>(R.id.txt_accept).visibility =
                                    View.GONE
                            requireView().findViewById<View>(R.id.txt_accept)
                                    .setOnClickListener(null)
                            requireView().findViewById<View>(R.id.txt_display_friend_request).visibility =
                                    View.GONE
                        } else {
                            // When the other user made the last action, reject and accept become
                            // active, the friend-request label shows, and send and cancel are
                            // hidden.
                            requireView().findViewById<View>(R.id.txt_send_pending).visibility =
                                    View.GONE
                            requireView().findViewById<View>(R.id.txt_send_pending)
                                    .setOnClickListener(null)
                            requireView().findViewById<View>(R.id.txt_reject).visibility =
                                    View.VISIBLE
                            requireView().findViewById<View>(R.id.txt_reject)
                                    .setOnClickListener(this@ProfileFragment)
                            requireView().findViewById<View>(R.id.txt_accept).visibility =
                                    View.VISIBLE
                            requireView().findViewById<View>(R.id.txt_accept)
                                    .setOnClickListener(this@ProfileFragment)
                            requireView().findViewById<View>(R.id.txt_cancelPending).visibility =
                                    View.GONE
                            requireView().findViewById<View>(R.id.txt_cancelPending)
                                    .setOnClickListener(null)
                            requireView().findViewById<View>(R.id.txt_display_friend_request).visibility =
                                    View.VISIBLE
                        }
                    } else if (relationStamps.type == 2) {
                        requireView().findViewById<View>(R.id.txt_send_pending).visibility =
                                View.GONE
                        requireView().findViewById<View>(R.id.txt_send_pending)
                                .setOnClickListener(null)
                        requireView().findViewById<View>(R.id.txt_reject).visibility =
                                View.GONE
                        requireView().findViewById<View>(R.id.txt_reject).setOnClickListener(null)
                        requireView().findViewById<View>(R.id.txt_accept).visibility =
                                View.GONE
                        requireView().findViewById<View>(R.id.txt_accept).setOnClickListener(null)
                        requireView().findViewById<View>(R.id.txt_cancelPending).visibility =
                                View.GONE
                        requireView().findViewById<View>(R.id.txt_cancelPending)
                                .setOnClickListener(null)
                        requireView().findViewById<View>(R.id.txt_display_friend_request).visibility =
                                View.GONE
                    } else if (relationStamps.type == 3) {
                        requireView().findViewById<View>(R.id.txt_send_pending).visibility =
                                View.GONE
                        requireView().findViewById<View>(R.id.txt_send_pending)
                                .setOnClickListener(null)
                    }
                } else {
                    (requireView().findViewById<View>(R.id.txt_send_pending) as TextView).text =
                            getString(R.string.personal_add_friend)
                    // With no relation, the send button becomes a red add-friend button with white
                    // text and is the only clickable relation control.
                    requireView().findViewById<View>(R.id.txt_send_pending)
                            .setBackgroundResource(R.drawable.red_btn_with_corners)
                    (requireView().findViewById<View>(
                            R.id.txt_send_pending
                    ) as TextView).setTextColor(resources.getColor(R.color.pure_white))
                    requireView().findViewById<View>(R.id.txt_send_pending).visibility =
                            View.VISIBLE
                    requireView().findViewById<View>(R.id.txt_send_pending)
                            .setOnClickListener(this@ProfileFragment)
                    requireView().findViewById<View>(R.id.txt_reject).visibility =
                            View.GONE
                    requireView().findViewById<View>(R.id.txt_cancelPending).visibility =
                            View.GONE
                    requireView().findViewById<View>(R.id.txt_cancelPending)
                            .setOnClickListener(null)
                    requireView().findViewById<View>(R.id.txt_reject).setOnClickListener(null)
                    requireView().findViewById<View>(R.id.txt_accept).visibility =
                            View.GONE
                    requireView().findViewById<View>(R.id.txt_accept).setOnClickListener(null)
                    requireView().findViewById<View>(R.id.txt_display_friend_request).visibility =
                            View.GONE
                }
            }
        })
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * setupViews looks up views through requireView, so it runs here, once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Shows a counter for give plus take transactions, capped at 99 for display; a total of zero
     * or less hides the badge layout.
     */
    private fun showBadge(data: BigBadgeData) {
        if (activity != null) {
            val amount = data.transactionGive + data.transactionTake
            if (amount > 0) {
                requireView().findViewById<View>(R.id.badge_layout).visibility = View.VISIBLE
                // For example, 60 given and 50 taken is 110, shown as "99", while 4 and 3 show
                // "7".
                if (amount > 99) {
                    (requireView().findViewById<View>(R.id.txt_badge) as TextView).text =
                            "99"
                } else {
                    (requireView().findViewById<View>(R.id.txt_badge) as TextView).text =
                            amount.toString()
                }
            } else {
                requireView().findViewById<View>(R.id.badge_layout).visibility = View.GONE
            }
        }
    }

    /**
     * Connects the pager to the tab strip, then replaces the tabs that this produced with fixed
     * titles. The tabs added must match the adapter's getCount: two always, plus a third only for
     * ME.
     */
    fun setupTabs(type: InfoPageType?) {
        (requireView().findViewById<View>(R.id.container) as ViewPager).adapter =
                ProfilePagerAdapter(childFragmentManager)
        requireView().findViewById<TabLayout>(R.id.tabs)
                .setupWithViewPager(
                        requireView().findViewById(R.id.container)
                )
        requireView().findViewById<TabLayout>(R.id.tabs).setTabTextColors(
                Color.GRAY,
                Color.BLACK
        )
        requireView().findViewById<TabLayout>(R.id.tabs).setSelectedTabIndicatorColor(
                androidx.core.content.ContextCompat.getColor(requireContext(), R.color.light_red)
        )
        // Clearing first removes the tabs that setupWithViewPager created from the adapter, so
        // only the titled tabs below remain.
        requireView().findViewById<TabLayout>(R.id.tabs).removeAllTabs()
        requireView().findViewById<TabLayout>(R.id.tabs).addTab(
                requireView().findViewById<TabLayout>(R.id.tabs).newTab()
                        .setText(getString(R.string.post))
        )
        requireView().findViewById<TabLayout>(R.id.tabs).addTab(
                requireView().findViewById<TabLayout>(R.id.tabs).newTab()
                        .setText(getString(R.string.wish_list))
        )
        if (type == InfoPageType.ME) {
            requireView().findViewById<TabLayout>(R.id.tabs).addTab(
                    requireView().findViewById<TabLayout>(R.id.tabs).newTab()
                            .setText(getString(R.string.take_basket))
            )
        }
    }

    /**
     * Pages are built by position, and their order must stay in step with the tab order in
     * setupTabs.
     */
    private inner class ProfilePagerAdapter(fm: FragmentManager) :
            FragmentPagerAdapter(fm) {
        /**
         * The page the pager currently reports as primary.
         */
        var currentFragment: Fragment? = null
        /**
         * ME gets posts, wish list and take-basket posts; OTHERS gets posts and wish list, and
         * every position past 0 falls to the wish list. pageUid!! holds because the adapter is set
         * only when pageUid is non-null.
         */
        override fun getItem(position: Int): Fragment {
            return if (viewerType == InfoPageType.ME) {
                when (position) {
                    0 -> {
                        PostListFragment.newInstance(pageUid!!, PageType.personalPosts)
                    }
                    1 -> {
                        WishListFragment.newInstance(
                                pageUid!!,
                                NavTarget.profile
                        )
                    }
                    else -> {
                        PostListFragment.newInstance(pageUid!!, PageType.takeBasketPost)
                    }
                }
            } else {
                when (position) {
                    0 -> {
                        PostListFragment.newInstance(pageUid!!, PageType.personalPosts)
                    }
                    else -> {
                        WishListFragment.newInstance(
                                pageUid!!,
                                NavTarget.profile
                        )
                    }
                }
            }
        }

        /**
         * Three pages for ME and two otherwise, matching the branches of getItem.
         */
        override fun getCount(): Int {
            return if (viewerType == InfoPageType.ME) 3 else 2
        }

        override fun setPrimaryItem(
                container: ViewGroup,
                position: Int,
                `object`: Any
        ) {
            // The reference check skips the cast when the same page is reported again; the base
            // call still runs every time.
            if (currentFragment !== `object`) {
                currentFragment = `object` as Fragment
            }
            super.setPrimaryItem(container, position, `object`)
        }
    }
}

/*
 * Hosts the main tabbed screen: a radio-button tab bar swaps a new fragment into one container, a
 * floating action menu launches giving or wish creation, and header icons lead to search, settings
 * or chat. onCreate binds the view model's live data first. The tab listener is attached and a
 * starting tab chosen only when loginPrompt reports success. The tab comes either from
 * push-notification extras or from currentTab. Badge data from the view model drives the tab dots
 * and the launcher icon count, and keeps chatCount so the header chat badge can be redrawn when
 * the friends tab opens. Upload progress arrives through EventBus only while the activity is
 * registered between onStart and onStop.
 */
package valrivan.steven.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.irozon.sneaker.Sneaker
import com.galsavo.taptotcn.R

import de.hdodenhof.circleimageview.CircleImageView

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_main_page.*

import org.greenrobot.eventbus.ThreadMode

import me.leolin.shortcutbadger.ShortcutBadger

import valrivan.steven.datamodels.BigBadgeData
import valrivan.steven.datamodels.FilterRequest
import valrivan.steven.datamodels.HomeUploadProcess
import valrivan.steven.datamodels.PushExtras

import org.greenrobot.eventbus.Subscribe

import app.api.ApiClient2
import app.base.DialogBaseActivity
import app.base.Navigator
import app.belvirio.TutorialDialog
import app.belvirio.TutorialFragment
import app.dialog.FullScreenBlockerDialog
import app.enums.ChildParentCommentType
import app.enums.DataModel
import app.enums.InfoPageType
import app.enums.PositioningType
import app.enums.PostFlowType
import app.enums.TabType
import app.enums.UploadEvent
import app.filter.CommentsFragment
import app.filter.FilterFragment
import app.filter.HomeFragment
import app.fragments.FriendsTabsFragment
import app.fragments.HomePageFragment
import app.fragments.NotificationFragment
import app.fragments.ProfileFragment
import app.util.AppUtils
import app.util.CommonUtils
import app.viewmodel.MainEntranceViewModel

class MainEntranceActivity : DialogBaseActivity(), RadioGroup.OnCheckedChangeListener, TutorialFragment.TutorialListener, FilterFragment.FilterListener, View.OnClickListener {

    /**
     * When one tutorial finishes, chains into a second TutorialFragment shown as a dialog, passing
     * PositioningType.posting under "tutorialType" so that fragment knows which tutorial to
     * present.
     */
    override fun onTutorialFinished() {
        val tutorialFragment = TutorialFragment()
        val bundle = Bundle()
        bundle.putSerializable("tutorialType", PositioningType.posting)
        tutorialFragment.arguments = bundle
        tutorialFragment.show(supportFragmentManager, "dialog_frag_tutorial")
    }

    lateinit var mainActivityViewModel: MainEntranceViewModel
    /**
     * Set only by the hint's cancel button; showHintIfNeeded checks it so a later updateRequired
     * emission does not bring the hint back for the rest of this activity instance.
     */
    var hintDismissed = false

    /**
     * Built lazily on the first upload failure and reused afterwards, so repeated failure events
     * reconfigure one indefinite snackbar instead of stacking new ones; it stays on screen until
     * dismissed.
     */
    val uploadFailureSnackbar by lazy {
        Snackbar.make(rlay_main,
            getString(R.string.upload_process_failure),
            Snackbar.LENGTH_INDEFINITE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_page)
        // Observers are registered before the menu is configured; the tab bar listener is not
        // attached here but waits for a successful loginPrompt emission.
        observeViewModel()
        setupFloatingMenu()
    }

    private fun setupClickListeners(){
        iv_rightOptionTwo.setOnClickListener(this)
        fab_share.setOnClickListener (this)
        fab_wish.setOnClickListener(this)
        iv_rightTop.setOnClickListener(this)
        // Attached before a tab is selected below, so checking a radio button fires
        // onCheckedChanged and commits the first fragment; checking a button that is already
        // checked fires nothing.
        rg_tab_bar.setOnCheckedChangeListener(this)

        // Push payload placed on the launch intent; handlePushNavigation clears it after use, so a
        // later call here sees null.
        val notificationExtras = intent.getSerializableExtra("notificationExtras") as PushExtras?

        if(notificationExtras != null){
            selectTabForPush(notificationExtras)
        }else{
            handlePushNavigation(notificationExtras)
        }

    }

    private fun setupFloatingMenu() {
        cancel_hint_dialog.setOnClickListener {
            hintDismissed = true
            hint_layout.visibility = View.GONE
        }

        lottieView.setOnClickListener {
            showGuideFragment()
        }

        // FloatingActionMenu doesn't close when touch outside
        menu.setClosedOnTouchOutside(false)
        // The red normal colour marks the closed state; the click handler below switches it to
        // black while the menu is open.
        menu.setMenuButtonColorNormalResId(R.color.light_red)

        // isOpened is read before toggle, so the first branch restyles for closing (transparent
        // backdrop, red button, not clickable) and the second for opening, dimming the screen and
        // making the menu clickable so the dimmed backdrop itself receives taps.
        menu.setOnMenuButtonClickListener {
            if (menu.isOpened()) {
                menu.setClickable(false)
                menu.setMenuButtonColorNormalResId(R.color.light_red)
                menu.setBackgroundResource(R.color.transparent)
            } else {
                menu.setClickable(true)
                menu.setBackgroundResource(R.color.trans_black_70)
                menu.setMenuButtonColorNormalResId(R.color.pure_black)
            }
            menu.toggle(true)
        }

        // The starting icon is set before the toggle animation is installed; the animation later
        // swaps between this icon and the cancel icon.
        menu.menuIconView.setImageResource(R.drawable.give_icon_png)
        setupMenuIconAnimation()
    }

    private fun observeViewModel(){

        mainActivityViewModel = ViewModelProvider(this).get(
            MainEntranceViewModel::class.java)

        // Gives the view model this activity and its launch intent; the network retry action below
        // calls it again before refreshData.
        mainActivityViewModel.init(this, intent)

        // A false value shows the guide; true leaves the screen as is.
        mainActivityViewModel.firstTime.observe(this, Observer { shouldSkipGuide ->
            if(!shouldSkipGuide){
                showGuideFragment()
            }
        })

        // Builds a custom banner with the user's display name and either the remote profile image
        // or a placeholder when imageUrl is null; null emissions are ignored.
        mainActivityViewModel.welcomeUser.observe(this, Observer{ user ->
            if(user != null){
                val sneaker = Sneaker.with(this)
                val customView = LayoutInflater.from(this).inflate(R.layout.layout_custom_sneaker, sneaker.getView(), false)
                val name = user.displayName
                val nameTextView = customView.findViewById<TextView>(R.id.txt_user_name)
                val userView = customView.findViewById<CircleImageView>(R.id.civ_user_img)
                nameTextView.text = name
                user.imageUrl?.let {
                    ApiClient2.getInstance().loadProfileImage(it, userView, null)
                } ?: run {
                    userView.setImageResource(R.drawable.profile_placeholder)
                }
                sneaker.sneakCustom(customView)
                sneaker.setDuration(-1)
                // Reset to null once the banner has been built; the null check above makes a null
                // emission do nothing.
                mainActivityViewModel.welcomeUserHolder.setValue(null)
            }
        })

        // Both branches reassign layoutParams after changing height, since setLayoutParams is what
        // requests a new layout; editing the height field alone leaves the bar at its old size.
        mainActivityViewModel.loggedIn.observe(this, Observer { isLogin ->
            if (isLogin){
                menu.visibility = View.VISIBLE
                lin_login.layoutParams.height = 0
                lin_login.layoutParams = lin_login.layoutParams
            }else{
                menu.visibility = View.GONE
                lin_login.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lin_login.layoutParams = lin_login.layoutParams
                // Logged out, the login screen opens at once and again whenever the
                // collapsed-to-content login bar is tapped.
                lin_login.setOnClickListener {
                    startActivity(Intent(this, LoginAndTutorialPage::class.java))
                }
                fab_share.visibility = View.VISIBLE
                fab_wish.visibility = View.VISIBLE
                startActivity(Intent(this, LoginAndTutorialPage::class.java))
            }
        })

        mainActivityViewModel.admin.observe(this, Observer {isAdmin ->
            if (isAdmin){
                iv_admin.visibility = View.VISIBLE
            }else {
                iv_admin.visibility = View.GONE
            }
        })

        mainActivityViewModel.suspended.observe(this, Observer{ isSuspended ->
            if(isSuspended && !isFinishing){
                userBlockedDialog.show()
            }
        })

        // Chooses floating buttons by role: NPO members keep only the wish button, vendors only
        // the share button, everyone else both; NPO is checked first, so a user flagged as both
        // gets only the wish button.
        mainActivityViewModel.loadCurrentUser().observe(this, Observer { user ->
            if (user != null) {

                val isNPO = user.isNPO
                val isVendor = user.isVendor

                when {
                    isNPO -> {
                        fab_share.visibility = View.GONE
                        if (fab_wish.visibility == View.GONE) {
                            fab_wish.visibility = View.VISIBLE
                        }
                    }
                    isVendor -> {
                        fab_wish.visibility = View.GONE
                        if (fab_share.visibility == View.GONE) {
                            fab_share.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        if (fab_wish.visibility == View.GONE) {
                            fab_wish.visibility = View.VISIBLE
                        }
                        if (fab_share.visibility == View.GONE) {
                            fab_share.visibility = View.VISIBLE
                        }
                    }
                }

                // The menu tooltip is requested only when a member id is known.
                ApiClient2.getInstance()?.memberId?.let{
                    AppUtils.createDefault().showTooltip(DataModel.main, highlight_menu_target, this, null)
                }
            }
        })

        mainActivityViewModel.badge.observe(this, Observer{ data ->
            updateBadges(data)
        })

        // True attaches listeners and selects the starting tab; every true emission repeats that.
        // False shows an indefinite network-failure snackbar whose retry re-runs init and
        // refreshData.
        mainActivityViewModel.loginPrompt.observe(this, Observer{ shouldProceed ->

            if(shouldProceed){
                this.setupClickListeners()
            }else{
                val snackBar = Snackbar.make(rlay_main, getString(R.string.network_failure), Snackbar.LENGTH_INDEFINITE)
                snackBar.setAction(R.string.common_retry, View.OnClickListener {
                    // Passing a null listener removes the action from the snackbar before it
                    // animates out, so retry cannot be tapped twice.
                    snackBar.setAction(getString(R.string.common_retry), null)
                    snackBar.dismiss()
                    mainActivityViewModel.init(this, intent)
                    mainActivityViewModel.refreshData()
                })
                snackBar.show()
            }
        })

        showHintIfNeeded()
    }

    private fun showHintIfNeeded(){
        // Shows the soft-update hint on a true emission unless the user already dismissed it;
        // tapping the hint opens the store listing, which also hides it.
        mainActivityViewModel.updateRequired.observe(this, Observer { shouldShow ->
            if (shouldShow && !hintDismissed) {
                hint_layout.visibility = View.VISIBLE
                hint_layout.findViewById<TextView>(R.id.txt_main_page_hint).text =
                    getString(R.string.soft_update_msg)
                val listener = View.OnClickListener {
                    this.openStoreListing()
                }
                hint_layout.setOnClickListener(listener)
            }
        })
    }

    /**
     * Builds the menu icon toggle: both axes shrink from 1.0 to 0.2 over 50 ms, then grow back
     * over 150 ms, about 200 ms in all before the overshoot settles.
     */
    private fun setupMenuIconAnimation() {
        val animation = AnimatorSet()
        val shrinkAnimationX = ObjectAnimator.ofFloat(menu.menuIconView,
            "scaleX",
            1.0f,
            0.2f).apply {
                duration = 50
            }
        val shrinkAnimationY =
            ObjectAnimator.ofFloat(menu.menuIconView,
                "scaleY",
                1.0f,
                0.2f).apply {
                    duration = 50
                }
        val expandAnimationX = ObjectAnimator.ofFloat(menu.menuIconView,
            "scaleX",
            0.2f,
            1.0f).apply {
                duration = 150
            }
        val expandAnimationY =
            ObjectAnimator.ofFloat(menu.menuIconView,
                "scaleY",
                0.2f,
                1.0f).apply {
                    duration = 150
                }

        // The icon is swapped when the expansion starts, that is while it is at its smallest,
        // choosing the give icon or the cancel icon from isOpened at that moment.
        expandAnimationX.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                menu.menuIconView.setImageResource(if (menu
                        .isOpened()) R.drawable.give_icon_png else R.drawable.cancel_floating_button)
            }
        })
        animation.play(shrinkAnimationX).with(shrinkAnimationY)
        // Expansion is chained after shrinkAnimationX alone; both shrink animators share the 50 ms
        // duration, so the axes stay in step.
        animation.play(expandAnimationX).with(expandAnimationY).after(shrinkAnimationX)
        // Set on the whole AnimatorSet, so the interpolator applies to all four animators; tension
        // 2.0 makes the growth pass beyond full size before settling back.
        animation.setInterpolator(OvershootInterpolator(2.0f))
        menu.setIconToggleAnimatorSet(animation)
    }

    /**
     * Reuses a tutorial dialog already found under its tag and shows it only if it is not added,
     * otherwise creates one; this keeps the first-run trigger and the animation tap from stacking
     * two dialogs.
     */
    private fun showGuideFragment() {
        val existingDialog = supportFragmentManager.findFragmentByTag(TutorialDialog.getClassName()) as DialogFragment?
        existingDialog ?.let {
            if(!it.isAdded){
                it.show(supportFragmentManager, TutorialDialog.getClassName())
            }
        } ?: run {
            val guideFragment = TutorialDialog()
            guideFragment.show(supportFragmentManager, TutorialDialog.getClassName())
        }
    }

    /**
     * Hides the hint first, then aims a market URI for this package at an explicitly named
     * activity of one particular store app.
     */
    private fun openStoreListing() {
        hint_layout.visibility = View.GONE
        val appId = this.packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId"))
                .setClassName("com.tencent.android.qqdownloader",
                    "com.tencent.pangu.link.LinkProxyActivity"))
        } catch(e: ActivityNotFoundException) {
            // 如果无市场 可使用 http 方式打开
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=$appId")))
        }
    }

    /**
     * Written by each tab change and by selectTabForPush, read by handlePushNavigation to decide
     * which radio button to check.
     */
    private var currentTab = TabType.HOME
    /**
     * Last chat count from updateBadges, kept so the header badge can be drawn when the friends
     * tab is opened later.
     */
    private var chatCount = 0

    override fun onFilterSaved(request: FilterRequest?) = forwardFilterRequest(request)

    /**
     * Each branch records currentTab, sets up the header (animation view, search icon, right-top
     * icon and its badge) and replaces the container with a newly created fragment, adding the
     * transaction to the back stack.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        when (checkedId) {
            R.id.rb_home -> {

                currentTab = TabType.HOME

                civ_right_top_badge.visibility = View.GONE
                txt_right__top_badge.visibility = View.GONE
                rlay_right_top.visibility = View.GONE
                lottieView.visibility = View.VISIBLE
                iv_rightOptionTwo.visibility = View.VISIBLE
                // The home fragment is tagged "home_fragment"; the other tabs add theirs without a
                // tag.
                fragmentTransaction.replace(R.id.mainpage_container,
                    HomePageFragment(),
                    "home_fragment")
                fragmentTransaction.addToBackStack(null)

            }

            R.id.rb_friends -> {
                currentTab = TabType.FRIENDS

                iv_rightOptionTwo.visibility = View.VISIBLE
                txt_right__top_badge.visibility = View.GONE
                rlay_right_top.visibility = View.VISIBLE
                lottieView.visibility = View.GONE
                iv_rightTop.setImageResource(R.drawable.homepage_chat)
                fragmentTransaction.replace(R.id.mainpage_container, FriendsTabsFragment.create())
                fragmentTransaction.addToBackStack(null)
                // Draws the chat badge from the stored count, capped at two digits: 150 unread
                // chats show "99", 7 show "7", 0 hides the badge.
                if (chatCount > 0) {
                    civ_right_top_badge.visibility = View.VISIBLE
                    txt_right__top_badge.visibility = View.VISIBLE
                    if (chatCount > 99) {
                        txt_right__top_badge.text = "99"
                    }

                    else {
                        txt_right__top_badge.text = "" + chatCount
                    }
                    txt_right__top_badge.visibility = View.VISIBLE
                } else {
                    civ_right_top_badge.visibility = View.GONE
                    txt_right__top_badge.visibility = View.GONE
                }
            }

            R.id.rb_personal -> {

                currentTab = TabType.PERSONAL

                rlay_right_top.visibility = View.VISIBLE
                lottieView.visibility = View.GONE
                iv_rightTop.setImageResource(R.drawable.settings)
                iv_rightOptionTwo.visibility = View.GONE
                txt_right__top_badge.visibility = View.GONE
                civ_right_top_badge.visibility = View.GONE
                val profileFragment = ProfileFragment()
                val args = Bundle().apply {
                    putSerializable("infoPageType", InfoPageType.ME)
                    // Opens the profile of the logged-in member, identified by memberId together
                    // with the ME page type.
                    putString("current_page_uid", ApiClient2.getInstance().memberId)
                }
                profileFragment.arguments = args

                fragmentTransaction.replace(R.id.mainpage_container, profileFragment)
                fragmentTransaction.addToBackStack(null)

                civ_right_top_badge.visibility = View.GONE
                txt_right__top_badge.visibility = View.GONE
            }

            R.id.rb_notification -> {

                currentTab = TabType.NOTIFICATION

                iv_rightOptionTwo.visibility = View.GONE
                txt_right__top_badge.visibility = View.GONE
                rlay_right_top.visibility = View.GONE
                lottieView.visibility = View.GONE
                fragmentTransaction.replace(R.id.mainpage_container, NotificationFragment())
                fragmentTransaction.addToBackStack(null)
                civ_right_top_badge.visibility = View.GONE
                txt_right__top_badge.visibility = View.GONE
            }
            else -> {
            }

        }
        // Allowing state loss keeps the commit from throwing when a tab is switched after state
        // was saved, for example from a push handled in onNewIntent.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * One listener serves four views; the view is matched by identity against each in turn.
     */
    override fun onClick(v: View?) {
        if (v == fab_share) {
            // Both floating buttons close the menu with animation and clear its backdrop, matching
            // the closing branch of the menu-button handler, before checking for a token.
            menu.setClickable(false)
            menu.close(true)
            menu.setBackgroundResource(R.color.transparent)
            mainActivityViewModel.token ?.let {
                val options = ActivityOptions.makeSceneTransitionAnimation(this)
                val intent = Intent(this, GiveActivity::class.java)
                startActivity(intent, options.toBundle())
            } ?: run {
                CommonUtils.showLoginDialog(this)
            }
        }

        // The right-top icon's action depends on the checked tab: settings on the personal tab,
        // the chat list on the friends tab for a logged-in member; on other tabs nothing happens.
        if (v == iv_rightTop) {
            if (rb_personal.isChecked) {
                val options = ActivityOptions.makeSceneTransitionAnimation(this)
                val intent = Intent(this, AppInfoActivity::class.java)
                startActivity(intent, options.toBundle())
            } else if (rb_friends.isChecked) {
                if (ApiClient2.getInstance().memberId != null) {
                    val options = ActivityOptions.makeSceneTransitionAnimation(this)
                    val intent = Intent(this, ChattingRelationActivity::class.java)
                    startActivity(intent, options.toBundle())
                } else {
                    CommonUtils.showLoginDialog(this)
                }
            }
        }

        if (v == fab_wish) {
            menu.setClickable(false)
            menu.close(true)
            menu.setBackgroundResource(R.color.transparent)
            mainActivityViewModel.token?.let {
                val options = ActivityOptions.makeSceneTransitionAnimation(this)
                val intent = Intent(this, CreateWishActivity::class.java)
                startActivity(intent, options.toBundle())
            } ?: run {
                CommonUtils.showLoginDialog(this)
            }
        }

        // Opens search with both optional arguments null.
        if (v == iv_rightOptionTwo) {
            Navigator.openSearch(this,
                null,
                null)
        }
    }

    /**
     * Sums every pending count for the launcher icon; e.g. notification 2, chat 3, give 1, take 1,
     * no requests or invitations gives 7, shows the personal badge as "2" and the friends dot
     * because 3 > 0. Null data only removes the launcher count and leaves the tab dots as they
     * were.
     */
    fun updateBadges(data: BigBadgeData?){

        data?.let {
            val notificationNumber = data.notification
            // Stored so onCheckedChanged can draw the header badge later.
            chatCount = data.chat
            val personalTransactionNumber = data.transactionGive + data.transactionTake
            val friendInvitationNumber = data.friendRequest
            val communityInviteNumber = data.communityInvitation

            val totalTaskCount = notificationNumber + chatCount + personalTransactionNumber + friendInvitationNumber + communityInviteNumber

            if (totalTaskCount == 0) {
                ShortcutBadger.removeCount(this)
            } else {
                ShortcutBadger.applyCount(this, totalTaskCount)
            }

            if (notificationNumber > 0 && civ_notification_badge != null) {
                civ_notification_badge.visibility = View.VISIBLE
            } else {
                civ_notification_badge.visibility = View.GONE
            }
            // The friends dot combines chats, friend requests and community invitations, so any
            // one of them lights it.
            if (chatCount + friendInvitationNumber + communityInviteNumber > 0 && civ_friends_badge != null) {
                civ_friends_badge.visibility = View.VISIBLE
            } else {
                civ_friends_badge.visibility = View.GONE
            }

            // Only affects the header badge while the friends tab is checked.
            updateFriendsBadge(chatCount)

            if (personalTransactionNumber > 0) {
                civ_personal_badge.visibility = View.VISIBLE
                txt_personal_badge.visibility = View.VISIBLE
                // Same two-digit cap as the chat badge: 120 pending transactions show "99".
                if (personalTransactionNumber > 99) {
                    txt_personal_badge.text = "99"
                }
                else {
                    txt_personal_badge.text = "" + personalTransactionNumber
                }
            } else {
                civ_personal_badge.visibility = View.GONE
                txt_personal_badge.visibility = View.GONE
            }

        } ?: run {
            ShortcutBadger.removeCount(this)
        }
    }

    override fun onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window.
        if(userBlockedDialog.isShowing){
            userBlockedDialog.dismiss()
        }
        // Also called in onPause.
        mainActivityViewModel.cancelSubscriptions()
        super.onDestroy()
    }


    /**
     * Always asks before leaving; super is not called, so the back-stack entries added by tab
     * switches are never popped by the back key, and Yes finishes the activity.
     */
    override fun onBackPressed() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.are_you_sure_leave))
        builder.setPositiveButton(getString(R.string.yes), DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            finish()
        })
        builder.setNegativeButton(getString(R.string.no), DismissClickListener)
        builder.show()
    }

    /**
     * Stateless, so one shared instance serves as the No button for every confirmation dialog.
     */
    object DismissClickListener : DialogInterface.OnClickListener{
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshState()
    }

    /**
     * Runs on every resume: both floating buttons are hidden and stay hidden until an observer
     * above sets them visible again.
     */
    private fun refreshState() {
        fab_share.visibility = View.GONE
        fab_wish.visibility = View.GONE

        mainActivityViewModel.refreshData()
        mainActivityViewModel.checkVersion(this)

        // Menu colours are reset only while it is closed, so an open menu keeps its black button.
        if (!menu.isOpened()) {
            menu.setMenuButtonColorNormalResId(R.color.light_red)
            menu.setMenuButtonColorPressedResId(R.color.light_red)
            menu.setMenuButtonColorRippleResId(R.color.light_red)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering twice makes EventBus throw, hence the isRegistered guard; a logged-out user
        // is not registered and gets no upload events.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            if (ApiClient2.getInstance()?.memberId != null) {
                org.greenrobot.eventbus.EventBus.getDefault().register(this)
            }
        }
    }


    override fun onStop() {
        super.onStop()
        // onStart acts only for a logged-in member, while this path acts whenever this object is registered.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
            }
        }
    }

    /**
     * Delivered on the main thread, so the handler can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(homeUploadProcess: HomeUploadProcess) {
        showUploadProgress(homeUploadProcess)
    }

    /**
     * Completion shows a long snackbar, progress a short toast such as "2 / 5", and failure the
     * shared retry snackbar.
     */
    private fun showUploadProgress(homeUploadProcess: HomeUploadProcess){
        if (homeUploadProcess.uploadEvent == UploadEvent.uploadComplete) {
            val snack_Bar = Snackbar.make(rlay_main,
                getString(R.string.give_upload_complete),
                Snackbar.LENGTH_LONG)
            snack_Bar.show()
        } else if (homeUploadProcess.uploadEvent == UploadEvent.uploading) {
            Toast.makeText(this,
                String.Companion.format(getString(R.string.upload_process_formatted),
                    "${homeUploadProcess.current} / ${homeUploadProcess.max}"),
                Toast.LENGTH_SHORT).show()
        } else if (homeUploadProcess.uploadEvent == UploadEvent.failed) {

            // The action is replaced on every failure event, so retry uploads the picture list and
            // data of the most recent failure.
            uploadFailureSnackbar.setAction(R.string.common_retry, View.OnClickListener {
                // Removes the action once tapped so the same upload cannot be retried twice from
                // one snackbar.
                uploadFailureSnackbar.setAction(getString(R.string.common_retry), null)
                ApiClient2.getInstance().uploadPicturesAndSave(application, homeUploadProcess.pictureList, homeUploadProcess.data, null)
            })

            // The snackbar is reused, so show is skipped when it is already visible.
            if (!uploadFailureSnackbar.isShown()) {
                uploadFailureSnackbar.show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume calls refreshData again after this pause.
        mainActivityViewModel.cancelSubscriptions()
    }

    /**
     * A push that reaches the running instance goes straight to selectTabForPush; with null extras
     * that simply rechecks the current tab.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val notificationExtras = intent.getSerializableExtra("notificationExtras") as PushExtras?
        selectTabForPush(notificationExtras)
    }

    /**
     * Only a fragment tagged "old_home" receives the filter; when none exists the request is
     * dropped.
     */
    private fun forwardFilterRequest(request: FilterRequest?){

        val oldFragment = supportFragmentManager.findFragmentByTag("old_home")
        if (oldFragment != null) {
            (oldFragment as HomeFragment).applyFilter(request)
        }
    }

    /**
     * Maps push types onto tabs: user, chat, friend requests, community and communityInvitations
     * go to friends, rating to personal, and everything else, unknown types included, to home.
     * Null extras leave currentTab unchanged.
     */
    private fun selectTabForPush(notificationExtras: PushExtras?) {

        if(notificationExtras != null){
            when(notificationExtras.type){
                "user"-> currentTab = TabType.FRIENDS
                "post" -> currentTab = TabType.HOME
                "custom" -> currentTab = TabType.HOME
                "chat", "friendRequest", "friendRequests" -> currentTab = TabType.FRIENDS
                "transaction" -> currentTab = TabType.HOME
                "badge" -> currentTab = TabType.HOME
                "community" -> currentTab = TabType.FRIENDS
                "rating" -> currentTab = TabType.PERSONAL
                "communityInvitations" -> currentTab = TabType.FRIENDS
                "wish" -> currentTab = TabType.HOME
                else -> currentTab = TabType.HOME
            }
        }

        handlePushNavigation(notificationExtras)
    }

    private fun handlePushNavigation(notificationExtras: PushExtras?) {

        // Selection goes through the radio button so onCheckedChanged swaps the fragment; when the
        // button is already checked the current fragment stays.
        when (currentTab) {
            TabType.HOME -> {
                if (!rb_home.isChecked) {
                    rb_home.isChecked = true
                }
            }
            TabType.FRIENDS -> {
                if (!rb_friends.isChecked) {
                    rb_friends.isChecked = true
                }
            }
            TabType.PERSONAL -> {
                if (!rb_personal.isChecked) {
                    rb_personal.isChecked = true
                }
            }
            TabType.NOTIFICATION -> {
                if (!rb_notification.isChecked) {
                    rb_notification.isChecked = true
                }
            }
            else -> {
                if (!rb_home.isChecked) {
                    rb_home.isChecked = true
                }
            }
        }

        // After the tab, the destination for the push is opened on top; types with no case here,
        // such as "custom", only select the tab.
        if (notificationExtras != null) {

            when(notificationExtras.type){
                "wish" -> Navigator.openWishDetail( null, this, notificationExtras.entityUUID,null)
                "community" -> {
                    val i = Intent(this, CommunityDetail::class.java)
                    i.putExtra("community_id", notificationExtras.entityUUID)
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(i)
                }
                "user" ->{

                    val i = Intent(this, PersonalActivity::class.java)
                    // The ME page type is used when the pushed user is the logged-in member,
                    // OTHERS for anyone else.
                    val infoPageType = if (notificationExtras.entityUUID != ApiClient2.getInstance().memberId) InfoPageType.OTHERS else InfoPageType.ME
                    i.putExtra("current_page_uid", notificationExtras.entityUUID)
                    i.putExtra("infoPageType", infoPageType)
                    startActivity(i)
                }
                "communityInvitations" -> startActivity(Intent(this, KMyInvitedCommunityActivity::class.java))
                "post" -> Navigator.openPostDetail( null, this, notificationExtras.entityUUID, null)
                "chat" -> {
                    val i = Intent(this, ChattingActivity::class.java)
                    i.putExtra("current_page_uid", notificationExtras.entityUUID)
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(i)
                }
                "rating"-> {

                    val i = Intent(this, FeedbacksActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    // Rating pushes open feedback only for a logged-in member; otherwise only the
                    // personal tab is selected.
                    if (ApiClient2.getInstance().memberId != null) {
                        i.putExtra("current_page_uid", ApiClient2.getInstance().memberId)
                        startActivity(i)
                    }
                }
                "transaction"->{
                    Navigator.startTransaction(notificationExtras.entityUUID, this)
                }
                "badge" -> {
                    // Badge pushes without a badge payload only select the home tab.
                    if (notificationExtras.badge != null) {
                        val intent = Intent(this, BadgeDetailActivity::class.java)
                        intent.putExtra("badgeData", notificationExtras.badge)
                        intent.putExtra("infoPageType", InfoPageType.ME)
                        startActivity(intent)
                    }
                }
                "friendRequest", "friendRequests" -> {
                    startActivity(Intent(this, PendingListActivity::class.java))
                }
                "subcomment", "comment" -> {

                    val bundle = Bundle()

                    val postFlowType: PostFlowType

                    // The comment target comes from additionalInfoType: "wish" uses the wish flow
                    // and stores additionalId as wishId, any other value the post flow with
                    // postId.
                    if(notificationExtras.additionalInfoType == "wish"){
                        postFlowType = PostFlowType.wishFlow
                        bundle.putString("wishId", notificationExtras.additionalId)
                    }else{
                        postFlowType = PostFlowType.postFlow
                        bundle.putString("postId", notificationExtras.additionalId)
                    }

                    val commentFragment = CommentsFragment()
                    // A subcomment opens the child thread of the parent comment whose id is
                    // entityUUID; a top-level comment opens the parent list.
                    if(notificationExtras.type == "subcomment"){
                        bundle.putSerializable("child_parent_type", ChildParentCommentType.children)
                        bundle.putString("parent_comment_id", notificationExtras.entityUUID)
                    }else{
                        bundle.putSerializable("child_parent_type", ChildParentCommentType.parent)
                    }

                    bundle.putSerializable("post_flow_type", postFlowType)
                    commentFragment.arguments = bundle
                    commentFragment.show(supportFragmentManager, CommentsFragment.fragmentTag)
                }
            }

            // Clears the payload on this activity's intent so a later read, such as
            // setupClickListeners after another successful loginPrompt, does not open the same
            // destination again.
            intent.putExtra("notificationExtras", null as Serializable?)
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Header chat badge, drawn only while the friends tab is checked since the right-top icon
     * means chat only there; counts above 99 show "99", zero hides it.
     */
    fun updateFriendsBadge(count: Int) {
        if (rb_friends.isChecked && civ_right_top_badge != null) {
            if (count > 0) {
                civ_right_top_badge.visibility = View.VISIBLE
                txt_right__top_badge.visibility = View.VISIBLE
                if (count > 99) {
                    txt_right__top_badge.text = "99"
                }
                else {
                    txt_right__top_badge.text = "" + count
                }
                txt_right__top_badge.visibility = View.VISIBLE
            } else {
                civ_right_top_badge.visibility = View.GONE
                txt_right__top_badge.visibility = View.GONE
            }
        }
    }

    /**
     * Built lazily on first use and configured once as the user-blocked screen with the suspension
     * text.
     */
    val userBlockedDialog: FullScreenBlockerDialog by lazy {
        FullScreenBlockerDialog(this).apply {
            applyState(FullScreenBlockerDialog.BlockerType.userBlocked, this@MainEntranceActivity)
            setDisplayText(getString(R.string.suspend_text))
        }
    }
}

/*
 * Shows one community's page, chosen by the "community_id" extra, and lets the user change its
 * avatar, background picture and announcement. handleIntent lays out the header, tabs and floating
 * menu, then observes the community from CommunityViewModel so that bindCommunity fills the views
 * each time new data arrives. Picture edits run as a chain of activity results: camera or gallery,
 * then crop, then upload, then saveCommunity. pickTarget carries the chosen slot through that
 * chain. The edited announcement goes straight to saveCommunity. Each successful save binds the
 * server's returned model again, so the screen matches what was stored.
 */
package valrivan.steven.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import app.api.ApiClient
import app.api.ApiClient2
import app.base.BaseActivity
import app.enums.ImageUrlType
import app.enums.PageType
import app.fragments.CommunityPostFragment
import app.listeners.ValueListener
import app.dialog.UnsupportedStub
import app.util.TwoButtonPopup
import app.util.UriPathResolver
import app.util.CommonUtils.postDelayedCallback
import app.util.CommonUtils.scanMediaFile
import app.util.CommonUtils.startGalleryPickDefault
import app.util.CommonUtils.takePhotoDefault
import app.viewmodel.CommunityViewModel

import androidx.core.view.ViewCompat
import java.util.UUID
import org.json.JSONObject
import androidx.fragment.app.FragmentPagerAdapter

import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.ms.square.android.expandabletextview.ExpandableTextView
import com.galsavo.taptotcn.R

import de.hdodenhof.circleimageview.CircleImageView

import valrivan.steven.datamodels.CommunityDataModel
import valrivan.steven.widgets.AppBarStateChangeListener

/**
 * Clicks from the header, announcement area and floating action buttons all come through this
 * activity's onClick, which matches the clicked view against the layout's views.
 */
class CommunityDetail : BaseActivity(), View.OnClickListener {
    /**
     * Set from the launching intent, and replaced when onNewIntent delivers another one. It names
     * the community for the view model, uploads, saves and every screen this one opens.
     */
    private var communityId: String? = null

    /**
     * Kept as a field so the popup's own click listener can dismiss it after a choice is made.
     */
    var dialog: TwoButtonPopup? = null

    /**
     * Records which picture slot the user tapped. The crop result reads it to pick the server
     * field, and it also decides whether crop_type 1 is sent to the crop screen.
     */
    private var pickTarget: ImageUrlType? = null
    /**
     * Holds the camera output location returned by takePhotoDefault, because the camera result
     * (1143) comes back without it and needs it for scanning and cropping.
     */
    var imageUri: String? = null

    private var activeTask: UnsupportedStub? = null
    /**
     * Cancelled and cleared in onStop and onNewIntent, so no countdown keeps running after the
     * screen is hidden or reused.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_detail)

        val intent = getIntent()
        handleIntent(intent)
    }

    /**
     * The activity is reused for a new intent, so setIntent makes later getIntent() calls see the
     * new extras before handleIntent rebuilds the page for the new id.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)

        intent?.let { handleIntent(it) }

        timer?.let {
            it.cancel()
            this.timer = null
        }

        // Hides the status and invitation views that may still show the previous community's
        // state; bindCommunity shows the announcement views again when data arrives.
        if (findViewById<ImageView>(R.id.iv_no_pic) != null) findViewById<ImageView>(R.id.iv_no_pic).visibility = View.GONE
        if (findViewById<ImageView>(R.id.placeholder_snall_icon) != null) findViewById<ImageView>(R.id.placeholder_snall_icon).visibility = View.GONE
        if (findViewById<LinearLayout>(R.id.lin_can_invite) != null) findViewById<LinearLayout>(R.id.lin_can_invite).visibility = View.GONE
        if (findViewById<ExpandableTextView>(R.id.expand_text_view) != null) findViewById<ExpandableTextView>(R.id.expand_text_view).visibility = View.GONE
        if (findViewById<RelativeLayout>(R.id.rlay_no_announcement) != null) findViewById<RelativeLayout>(R.id.rlay_no_announcement).visibility = View.GONE
        if (findViewById<ImageView>(R.id.iv_pending_dots) != null) findViewById<ImageView>(R.id.iv_pending_dots).visibility = View.GONE
        if (findViewById<RelativeLayout>(R.id.rlay_personal_community_status) != null) findViewById<RelativeLayout>(R.id.rlay_personal_community_status).visibility = View.GONE
        if (findViewById<LinearLayout>(R.id.lin_admin_invitation) != null) findViewById<LinearLayout>(R.id.lin_admin_invitation).visibility = View.GONE
        if (findViewById<FloatingActionMenu>(R.id.menu) != null) findViewById<FloatingActionMenu>(R.id.menu).visibility = View.GONE
        if (findViewById<View>(R.id.linlay_kickout) != null) findViewById<View>(R.id.linlay_kickout).visibility = View.GONE


    }

    /**
     * Without a community id there is nothing to show, so the activity closes instead of building
     * an empty page.
     */
    private fun handleIntent(intent: Intent) {
        communityId = intent.getStringExtra("community_id")
        if (communityId != null) {
            setupViews()
            observeCommunity()
        } else {
            finish()
        }
    }

    /**
     * The view model is scoped to this activity. Null emissions are skipped, so the views keep
     * their last bound values.
     */
    private fun observeCommunity() {
        ViewModelProviders.of(this)
            .get(CommunityViewModel::class.java)
            .getCommunityLiveData(communityId)
            .observe(this, Observer<CommunityDataModel> { it?.let { m -> bindCommunity(m) } })
    }

    /**
     * Called both by the LiveData observer and after a successful save. It overwrites every field
     * it touches, so binding twice with the same model is harmless.
     */
    private fun bindCommunity(model: CommunityDataModel) {
        findViewById<TextView>(R.id.txt_community_name).text = model.name
        findViewById<TextView>(R.id.txt_group_description).text = model.communityDescription
        // Only counts above 1 use the plural string, so 0 and 1 both get the single form.
        if (model.memberCount > 1) {
            findViewById<TextView>(R.id.txt_group_member_count).text = String.format(getString(R.string.community_member_count_fomat_plural), model.memberCount)
        } else {
            findViewById<TextView>(R.id.txt_group_member_count).text = String.format(getString(R.string.community_member_count_fomat_single), model.memberCount)
        }
        // An empty announcement shows its placeholder instead.
        if (model.announcement.isNullOrEmpty()) {
            findViewById<ExpandableTextView>(R.id.expand_text_view).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlay_no_announcement).visibility = View.VISIBLE
        } else {
            findViewById<ExpandableTextView>(R.id.expand_text_view).text = model.announcement
            findViewById<ExpandableTextView>(R.id.expand_text_view).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlay_no_announcement).visibility = View.GONE
        }
        // Both images load asynchronously into their views, without a listener.
        ApiClient2.getInstance().loadImage(model.imageUrl, findViewById<CircleImageView>(R.id.circle), null)
        ApiClient2.getInstance().loadImage(model.backgroundImageUrl, findViewById<ImageView>(R.id.iv_community_background), null)
    }
    /**
     * Order matters here: the header size comes first, then the tabs are attached to the pager,
     * then the listeners and menu are wired.
     */
    private fun setupViews() {
        //Calculate the background height
        val calculatedHeight = DisplayMetrics().let {
            // The background gets a 16:9-like height from the screen width. For example, 1080 px
            // wide gives 1080 / 1.778 = 607.4, truncated to 607 px.
            windowManager.defaultDisplay.getMetrics(it)
            val width = it.widthPixels
            (width / 1.778).toInt()
        }

        findViewById<ImageView>(R.id.iv_community_background).let {
            val params = it.getLayoutParams()
            params.height = calculatedHeight
            it.setLayoutParams(params)
        }
        // The content block is pushed down by the same height, so it starts just below the
        // background picture inside the collapsing toolbar.
        findViewById<LinearLayout>(R.id.someContent).let {
            val params = it.getLayoutParams() as CollapsingToolbarLayout.LayoutParams
            params.setMargins(
                params.leftMargin,
                calculatedHeight,
                params.rightMargin,
                params.bottomMargin
            )
            it.setLayoutParams(params)
        }

        // With the bar expanded, the icons sit over the picture and use shadowed variants. When
        // collapsed they switch to plain dark ones. Intermediate states leave the icons as they
        // are.
        findViewById<AppBarLayout>(R.id.appbar_lay).addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                if (state == State.EXPANDED) {
                    findViewById<Toolbar>(R.id.app_bar).setNavigationIcon(ContextCompat.getDrawable(applicationContext, R.drawable.white_back_with_shadow))
                    findViewById<ImageView>(R.id.iv_community_advance_action).setImageResource(R.drawable.ic_more_with_shadow)
                } else if (state == State.COLLAPSED) {
                    findViewById<Toolbar>(R.id.app_bar).setNavigationIcon(ContextCompat.getDrawable(applicationContext, R.drawable.back_arrow))
                    findViewById<ImageView>(R.id.iv_community_advance_action).setImageResource(R.drawable.community_retarded_black_dots)
                }
            }
        })

        findViewById<Toolbar>(R.id.app_bar).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        // A new adapter is made on every handleIntent call, carrying the current id so its item
        // ids differ per community.
        findViewById<ViewPager>(R.id.container).adapter = CommunityPagerAdapter(supportFragmentManager, communityId)
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.container))
        findViewById<TabLayout>(R.id.tabs).setTabTextColors(Color.GRAY, Color.BLACK)
        findViewById<TabLayout>(R.id.tabs).setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.light_red))
        // Replaces the tabs built from the adapter with two labelled ones, in the same order as
        // getItem: available first, then taken.
        findViewById<TabLayout>(R.id.tabs).removeAllTabs()
        findViewById<TabLayout>(R.id.tabs).addTab(findViewById<TabLayout>(R.id.tabs).newTab().apply { setText(getString(R.string.community_available)) })
        findViewById<TabLayout>(R.id.tabs).addTab(findViewById<TabLayout>(R.id.tabs).newTab().apply { setText(getString(R.string.community_taken)) })

        // Only API levels above LOLLIPOP get this tab background; older ones keep the default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            findViewById<TabLayout>(R.id.tabs).background = resources.getDrawable(R.drawable.friends_tab_unselected)

        // Lets the pager's scrolling take part in nested scrolling, so scrolling the posts can
        // collapse the app bar.
        ViewCompat.setNestedScrollingEnabled(findViewById<ViewPager>(R.id.container), true)

        findViewById<LinearLayout>(R.id.lin_about).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_community_advance_action).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.lin_invite_friends).setOnClickListener(this)
        findViewById<CircleImageView>(R.id.circle).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_community_background).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.lin_announcement_edit).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlay_no_announcement).setOnClickListener(this)

        // Outside touches do not close the menu; it closes through its own button or the two
        // action buttons.
        findViewById<FloatingActionMenu>(R.id.menu).setClosedOnTouchOutside(false)
        findViewById<FloatingActionMenu>(R.id.menu).setMenuButtonColorNormalResId(R.color.light_red)
        findViewById<FloatingActionMenu>(R.id.menu).setOnMenuButtonClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When opening, the menu becomes clickable so its dimmed backdrop takes taps
                // instead of the content beneath. Closing reverses the colour, the backdrop and
                // the clickability before toggling.
                if (findViewById<FloatingActionMenu>(R.id.menu).isOpened()) {
                    findViewById<FloatingActionMenu>(R.id.menu).isClickable = false
                    findViewById<FloatingActionMenu>(R.id.menu).setMenuButtonColorNormalResId(R.color.light_red)
                    findViewById<FloatingActionMenu>(R.id.menu).setBackgroundResource(R.color.transparent)

                } else {
                    findViewById<FloatingActionMenu>(R.id.menu).isClickable = true
                    findViewById<FloatingActionMenu>(R.id.menu).setBackgroundResource(R.color.trans_black_70)
                    findViewById<FloatingActionMenu>(R.id.menu).setMenuButtonColorNormalResId(R.color.pure_black)
                }
                findViewById<FloatingActionMenu>(R.id.menu).toggle(true)
            }

        })
        findViewById<FloatingActionMenu>(R.id.menu).getMenuIconView().setImageResource(R.drawable.give_icon_png)
        findViewById<FloatingActionButton>(R.id.fab_share).setOnClickListener(this)
        findViewById<FloatingActionButton>(R.id.fab_give_points).setOnClickListener(this)
        animateMenuIcon()

    }

    /**
     * Builds the animation the menu plays on toggle. The icon shrinks to 20% in 50 ms, then grows
     * back in 150 ms. Because of the overshoot interpolator, it briefly passes full size.
     */
    private fun animateMenuIcon() {
        val animationDuration = 150L
        val startScale = 1F
        val endScaleCollapsing = 0.2F

        val scaleOutX = ObjectAnimator.ofFloat(findViewById<FloatingActionMenu>(R.id.menu).getMenuIconView(), "scaleX", startScale, endScaleCollapsing)
        val scaleOutY = ObjectAnimator.ofFloat(findViewById<FloatingActionMenu>(R.id.menu).getMenuIconView(), "scaleY", startScale, endScaleCollapsing)

        val scaleInX = ObjectAnimator.ofFloat(findViewById<FloatingActionMenu>(R.id.menu).getMenuIconView(), "scaleX", endScaleCollapsing, startScale)
        val scaleInY = ObjectAnimator.ofFloat(findViewById<FloatingActionMenu>(R.id.menu).getMenuIconView(), "scaleY", endScaleCollapsing, startScale)

        scaleOutX.setDuration(50)
        scaleOutY.setDuration(50)

        scaleInX.setDuration(animationDuration)
        scaleInY.setDuration(animationDuration)

        // The icon swaps when the grow phase starts, while it is at its smallest. It picks the
        // image from isOpened() at that moment: the give icon if the menu is open, otherwise the
        // cancel icon.
        scaleInX.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                findViewById<FloatingActionMenu>(R.id.menu).getMenuIconView().setImageResource(
                    if (findViewById<FloatingActionMenu>(R.id.menu).isOpened())
                        R.drawable.give_icon_png
                    else
                        R.drawable.cancel_floating
                )
            }
        })
        val set = AnimatorSet()

        set.play(scaleOutX).with(scaleOutY)
        // The grow pair is chained after scaleOutX alone. Both shrink animators share one
        // duration, so the grow starts once both have finished.
        set.play(scaleInX).with(scaleInY).after(scaleOutX)
        set.setInterpolator(OvershootInterpolator(2F))

        findViewById<FloatingActionMenu>(R.id.menu).setIconToggleAnimatorSet(set)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands any pending task to postDelayedCallback along with this activity while it is being
        // destroyed.
        activeTask?.let {
            postDelayedCallback(it, this)
        }
    }

    override fun onStop() {
        super.onStop()
        timer?.let {
            it.cancel()
            this.timer = null
        }
    }

    /**
     * Each request code is one step of an edit flow. 1143 is the camera and 1349 the gallery; both
     * lead to the crop screen with 1133, and the crop result is uploaded. 1338 returns the edited
     * announcement. A non-OK result at any step ends the flow quietly.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1143 && resultCode == RESULT_OK) {
            // The photo is scanned into the media store before cropping, so the file is indexed
            // like other pictures.
            scanMediaFile(this@CommunityDetail, imageUri)
            Intent(this@CommunityDetail, CropActivity::class.java).apply {
                putExtra("imageUri", imageUri)
                // crop_type 1 is sent only for the background. The avatar crop gets no crop_type
                // extra and uses the crop screen's default.
                if (pickTarget == ImageUrlType.backgroundURL)
                    putExtra("crop_type", 1)
                startActivityForResult(this, 1133)
            }
        } else if (requestCode == 1349 && resultCode == Activity.RESULT_OK) {
            // A gallery result without a URI cannot be cropped, so the user sees an error toast
            // instead.
            val pickedURI: Uri? = data?.data
            if (pickedURI != null) {
                val selectedImageURL: String = UriPathResolver.getPath(this@CommunityDetail, pickedURI)
                Intent(this@CommunityDetail, CropActivity::class.java).apply {
                    if (pickTarget == ImageUrlType.backgroundURL)
                        putExtra("crop_type", 1)

                    putExtra("imageUri", selectedImageURL)
                    startActivityForResult(this, 1133)
                }
            } else Toast.makeText(this@CommunityDetail, getString(R.string.give_picture_error), Toast.LENGTH_SHORT).show()
        } else if (requestCode == 1133 && resultCode == Activity.RESULT_OK) {
            // The crop screen returns a file path string under this key, not bitmap data.
            val bitmap = data?.getStringExtra("BitmapImage")
            bitmap?.let {

                // pickTarget picks the server field for the uploaded key. If it is null, the
                // cropped image is dropped.
                when (pickTarget) {
                    ImageUrlType.backgroundURL -> {
                        uploadPicture(it, "backgroundImageUrl")
                    }
                    ImageUrlType.imgURL -> {
                        uploadPicture(it, "imageUrl")
                    }
                    else -> {

                    }
                }
            }
        } else if (requestCode == 1338 && resultCode == Activity.RESULT_OK && data != null) {
            // A missing text extra saves nothing, but an empty string is sent as an empty
            // announcement.
            val descriptionText = data.getStringExtra("descriptionData")
            descriptionText?.let {
                saveCommunity(JSONObject().put("announcement", it))
            }
        }
    }

    /** Uploads the cropped picture into the community's folder, then saves its key in field. */
    private fun uploadPicture(path: String, field: String) {
        // A random UUID makes each upload its own key under the community's folder, so a new
        // picture never overwrites an earlier file. Only a successful upload leads to a save.
        ApiClient2.getInstance().uploadImage(application, "community_images/$communityId/${UUID.randomUUID()}", path, object : app.api.Observer<String> {
            override fun onNext(value: String) {
                saveCommunity(JSONObject().put(field, value))
            }

            override fun onError(e: Exception) {
                Toast.makeText(this@CommunityDetail, getString(R.string.upload_process_failure), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** Saves the changes on the community and shows it as the server saved it. */
    private fun saveCommunity(changes: JSONObject) {
        // The success value is the server's saved copy, and binding it refreshes the header. A
        // failure shows the server's message, or a generic one when that message is null or empty.
        ApiClient.getInstance().init(this).updateCommunity(this, communityId, changes, object : ValueListener<CommunityDataModel> {
            override fun onSuccess(value: CommunityDataModel?) {
                // Both callbacks wrap their UI work in runOnUiThread, so it runs on the main
                // thread whichever thread the listener is called on.
                runOnUiThread { value?.let { bindCommunity(it) } }
            }

            override fun onFailure(message: String?) {
                runOnUiThread {
                    Toast.makeText(this@CommunityDetail, if (message.isNullOrEmpty()) getString(R.string.common_unknown_error) else message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Only the first grant result is checked. Request code 3 continues to the gallery pick. Code
     * 1349 continues to the camera and stores its output location for the 1143 result.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            3 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    startGalleryPickDefault(this, 1349)

                }

            }

            1349 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    imageUri = takePhotoDefault(1143, this)
                }
            }
        }

    }

    override fun onClick(v: View?) {

        // Each branch compares the clicked view with a fresh findViewById lookup. A view never
        // passed to setOnClickListener never reaches these branches.
        when (v) {

            findViewById<CircleImageView>(R.id.circle) -> {

                // The popup only opens here; the user's choice comes later. pickTarget is
                // therefore set before any camera or gallery result can read it.
                showPickerDialog()
                pickTarget = ImageUrlType.imgURL
            }

            findViewById<ImageView>(R.id.iv_community_background) -> {

                showPickerDialog()
                pickTarget = ImageUrlType.backgroundURL

            }

            findViewById<ImageView>(R.id.iv_community_advance_action) -> {

                Intent(this, CommunityMoreActivity::class.java).apply {
                    putExtra("community_id", communityId)
                    startActivity(this)
                }

            }

            findViewById<LinearLayout>(R.id.lin_announcement_edit), findViewById<RelativeLayout>(R.id.rlay_no_announcement) -> {

                openDescription()

            }

            findViewById<LinearLayout>(R.id.lin_about) -> {

                Intent(this@CommunityDetail, AboutCommunity::class.java).apply {
                    putExtra("community_id", communityId)
                    startActivity(this)
                }

            }

            findViewById<LinearLayout>(R.id.lin_invite_friends) -> {

                Intent(this@CommunityDetail, CommunityAddMembers::class.java).apply {
                    putExtra("community_id", communityId)
                    startActivity(this)
                }
            }

            findViewById<ImageView>(R.id.iv_close_dialog) -> {

                findViewById<LinearLayout>(R.id.lin_admin_invitation).visibility = View.GONE
            }

            // Both action buttons close the menu by hand, restoring the closed-state colours, the
            // transparent backdrop and clickability as the menu button's close path does.
            findViewById<FloatingActionButton>(R.id.fab_give_points) -> {

                findViewById<FloatingActionMenu>(R.id.menu).setMenuButtonColorNormalResId(R.color.light_red)
                findViewById<FloatingActionMenu>(R.id.menu).setMenuButtonColorPressedResId(R.color.light_red)
                findViewById<FloatingActionMenu>(R.id.menu).setMenuButtonColorRippleResId(R.color.light_red)
                findViewById<FloatingActionMenu>(R.id.menu).isClickable = false
                findViewById<FloatingActionMenu>(R.id.menu).close(true)
                findViewById<FloatingActionMenu>(R.id.menu).setBackgroundResource(R.color.transparent)

            }

            findViewById<FloatingActionButton>(R.id.fab_share) -> {

                findViewById<FloatingActionMenu>(R.id.menu).setMenuButtonColorNormalResId(R.color.light_red)
                findViewById<FloatingActionMenu>(R.id.menu).setMenuButtonColorPressedResId(R.color.light_red)
                findViewById<FloatingActionMenu>(R.id.menu).setMenuButtonColorRippleResId(R.color.light_red)
                findViewById<FloatingActionMenu>(R.id.menu).isClickable = false
                findViewById<FloatingActionMenu>(R.id.menu).close(true)
                findViewById<FloatingActionMenu>(R.id.menu).setBackgroundResource(R.color.transparent)


            }
        }

    }

    /**
     * The negative button, labelled with the picture text, opens the camera and keeps the returned
     * URI. The positive button, labelled album, opens the gallery. Each dismisses the popup first.
     */
    fun showPickerDialog() {

        dialog = TwoButtonPopup(this@CommunityDetail, object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v!!.getId()) {
                    R.id.btnNegative -> {
                        dialog?.dismiss()
                        imageUri = takePhotoDefault(1143, this@CommunityDetail)
                    }
                    R.id.btnPositive -> {
                        dialog?.dismiss()
                        startGalleryPickDefault(this@CommunityDetail, 1349)
                    }
                }
            }
        }, true)
        dialog?.setDismissOnOutsideTouch(true)
        dialog?.setPositiveText(getString(R.string.album))
        dialog?.setNegativeText(true, getString(R.string.picture))
        dialog?.setFocusable(true)

        // The popup is shown only while the avatar view is attached to a window and has a token;
        // otherwise nothing appears.
        if (findViewById<CircleImageView>(R.id.circle).windowToken != null) {
            dialog?.showAtLocation(findViewById<CircleImageView>(R.id.circle), Gravity.CENTER or Gravity.BOTTOM, 0, 0)
        }
    }

    fun openDescription() {

        Intent(this@CommunityDetail, Description::class.java).apply {
            // The current announcement is passed for editing only when it is non-empty, so an
            // empty one opens a blank editor. The edited text comes back as request 1338.
            if (findViewById<ExpandableTextView>(R.id.expand_text_view).text != null && findViewById<ExpandableTextView>(R.id.expand_text_view).text.toString().length > 0) {
                putExtra("post_description_text", findViewById<ExpandableTextView>(R.id.expand_text_view).text.toString())
            }
            putExtra("description_bar_text", getString(R.string.community_announcement))
            startActivityForResult(this, 1338)
        }
    }

    /**
     * Supplies the two post lists for this community and remembers which page's fragment is
     * current.
     */
    inner class CommunityPagerAdapter(fm: FragmentManager, private val communityId: String?) : FragmentPagerAdapter(fm) {
        var currentFragment: Fragment? = null

        override fun getCount(): Int = 2

        /**
         * The community id's hash goes in the high 32 bits and the position in the low bits. A
         * hash of 5 at position 1 gives (5 shl 32) or 1 = 21474836481. Since FragmentPagerAdapter
         * tags fragments by item id, each community gets its own fragments instead of reusing ones
         * made for another id.
         */
        override fun getItemId(position: Int): Long = ((communityId?.hashCode() ?: 0).toLong() shl 32) or position.toLong()

        override fun getItem(position: Int): Fragment {
            // Position 0 is the available posts; any other position, in practice 1, is the taken
            // posts.
            val pageType = when (position) {
                0 -> PageType.communityAvailablePosts
                else -> PageType.communityTakenPosts
            }

            return CommunityPostFragment.newInstance(pageType, communityId)
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            // Identity comparison updates currentFragment only when the primary page actually
            // changes, and the base call still runs each time.
            if (this.currentFragment !== `object`) {
                this.currentFragment = `object` as Fragment
            }
            super.setPrimaryItem(container, position, `object`)
        }
    }
}

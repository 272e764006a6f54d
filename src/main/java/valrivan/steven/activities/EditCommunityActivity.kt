/*
 * Lets the user edit an existing community's name, description, privacy, two switches, avatar and
 * background, then saves them. loadCommunity fills the form from CommunityDetailViewModel for the
 * "community_id" extra. Every edit goes through styleSaveButton, which is what attaches the save
 * click. A picture goes through a popup, the camera or gallery, then CropActivity, and
 * onActivityResult stores the cropped path according to imageTarget. On save, saveCommunity
 * uploads any new avatar, then any new background, and only then sends the changes through
 * ApiClient, closing the screen on success.
 */
package valrivan.steven.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galsavo.taptotcn.R
import de.hdodenhof.circleimageview.CircleImageView
import app.api.ApiClient
import app.api.ApiClient2
import app.base.BaseActivity
import app.enums.ImageUrlType
import app.listeners.ValueListener
import app.util.CommonUtils
import app.util.TwoButtonPopup
import app.util.UriPathResolver
import app.viewmodel.CommunityDetailViewModel
import valrivan.steven.datamodels.CommunityDataModel
import java.util.UUID
import org.json.JSONObject

class EditCommunityActivity : BaseActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Kept in a field so the popup's own click handler can reach it through getPopup and dismiss
     * it; showImagePicker replaces it each time it runs.
     */
    private var popup: TwoButtonPopup? = null

    /**
     * Path the camera writes to. It is set when a photo is started through takePhotoDefault, and
     * read back when request 1143 returns so the photo can be handed to CropActivity.
     */
    private var imageUri: String? = null

    /**
     * Which picture the next crop result belongs to: imgURL means the avatar, any other value the
     * background. It is set on the avatar or background click, before the user picks a source, so
     * it is in place when the result arrives.
     */
    var imageTarget: ImageUrlType? = null

    /**
     * Paths of cropped images waiting to be uploaded. Each stays null until a crop for that target
     * succeeds, and a null path means saveCommunity sends no new key for that picture.
     */
    var avatarPath: String? = null
    var backgroundPath: String? = null

    /**
     * Filled from the "community_id" extra in loadCommunity; it keys the view model lookup, the
     * upload folder and the update call.
     */
    private var communityId: String? = null

    // 1 = public, 0 = private
    private var privacy = 1


    // Unchecked, then checked: a white thumb off and a black one on, over a light gray track.
    private val stateSets = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
    /**
     * Read index for index with stateSets, so each color array must keep the same length and order
     * as the state sets.
     */
    private val thumbColors = intArrayOf(Color.WHITE, Color.BLACK)
    private val trackColors = intArrayOf(Color.LTGRAY, Color.LTGRAY)

    fun setImageUri(imageUri: String?) {
        this.imageUri = imageUri
    }

    /**
     * Routes the results of the screens this activity starts: 1338 returns the edited description,
     * 1143 the camera photo, 1349 the gallery pick and 1133 the crop. Both picture sources feed
     * CropActivity under 1133, adding crop_type 1 for the background, so a single branch assigns
     * the final path. Results that are not RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1338 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val descriptionData = data.getStringExtra("descriptionData")
                val et_description = findViewById<View>(R.id.et_description) as TextView

                et_description.text = descriptionData
                styleSaveButton()
            }
        } else if (requestCode == 1143 && resultCode == Activity.RESULT_OK) {
            // The camera branch reads nothing from the returned intent and works only from the
            // path kept in imageUri.
            CommonUtils.scanMediaFile(this, imageUri)
            val intent = Intent(this, CropActivity::class.java)
            if (imageTarget == ImageUrlType.backgroundURL) {
                intent.putExtra("crop_type", 1)
            }
            intent.putExtra("imageUri", imageUri)
            startActivityForResult(intent, 1133)
        } else if (requestCode == 1349 && resultCode == Activity.RESULT_OK) {
            var selectedImage: Uri? = null
            if (data != null)
                selectedImage = data.data
            if (selectedImage != null) {
                // Turns the content Uri into a file path, because CropActivity gets the image as
                // the "imageUri" string extra, the same form the camera branch passes.
                val picturePath = UriPathResolver.getPath(this, selectedImage)
                val intent = Intent(this, CropActivity::class.java)
                intent.putExtra("imageUri", picturePath)
                if (imageTarget == ImageUrlType.backgroundURL) {
                    intent.putExtra("crop_type", 1)
                }
                startActivityForResult(intent, 1133)
            } else {
                Toast.makeText(this, getString(R.string.give_picture_error), Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == 1133 && resultCode == Activity.RESULT_OK) {
            var bitmapPath: String? = null
            if (data != null) {
                bitmapPath = data.getStringExtra("BitmapImage")
            }
            // A crop that could not be saved comes back without a path and changes nothing.
            if (bitmapPath == null) return
            // Any successful crop activates save before the picture is stored and shown.
            styleSaveButton()
            // Example: after a tap on the background, imageTarget is backgroundURL, so the path
            // lands in backgroundPath and is drawn into iv_community_background; only imgURL goes
            // to the avatar.
            if (imageTarget == ImageUrlType.imgURL) {
                avatarPath = bitmapPath
                val ivProfile = findViewById<View>(R.id.circle) as CircleImageView
                ivProfile.setImageBitmap(CommonUtils.decodeScaledBitmap(this@EditCommunityActivity, avatarPath))
            } else {
                backgroundPath = bitmapPath
                val ivProfile = findViewById<View>(R.id.iv_community_background) as ImageView
                ivProfile.setImageBitmap(CommonUtils.decodeScaledBitmap(this@EditCommunityActivity, backgroundPath))
            }
        }
    }

    /**
     * CompoundButton calls this only when the checked state actually changes, including changes
     * made in code by loadCommunity or updatePrivacyTabs.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        styleSaveButton()
    }

    /**
     * Matches the clicked view by identity against a fresh findViewById for each control. The
     * checks are separate ifs, but a view matches at most one of them.
     */
    override fun onClick(v: View) {
        if (v === findViewById<View>(R.id.backBtn)) {
            finish()
        }
        if (v === findViewById<View>(R.id.circle)) {
            // open image picker for changing avatar
            showImagePicker()
            // Assigned right after the popup is shown. The popup only waits for a tap, so the
            // value is set before any camera or gallery result can return.
            imageTarget = ImageUrlType.imgURL
        } else if (v === findViewById<View>(R.id.iv_community_background)) {
            // open image picker for changing background image
            showImagePicker()
            imageTarget = ImageUrlType.backgroundURL
        }
        if (v === findViewById<View>(R.id.et_description)) {
            // Opens the Description editor with the current text when there is any, plus the
            // community intro title. The result comes back under 1338, where onActivityResult
            // writes the returned "descriptionData" into et_description.
            val i = Intent(this, Description::class.java)
            if (findViewById<TextView>(R.id.et_description).text != null) {
                if (findViewById<TextView>(R.id.et_description).text.length > 0) {
                    val et_name = findViewById<TextView>(R.id.et_description).text
                    i.putExtra("post_description_text", et_name)
                }
            }
            i.putExtra("description_bar_text", getString(R.string.community_intro))
            startActivityForResult(i, 1338)
        }
        // Each privacy tab sets the shared privacy field, restyles both tabs through
        // updatePrivacyTabs and activates save.
        if (v === findViewById<View>(R.id.rb_public)) {
            this.privacy = 1
            updatePrivacyTabs()
            styleSaveButton()
        }
        if (v === findViewById<View>(R.id.rb_private)) {
            this.privacy = 0
            updatePrivacyTabs()
            styleSaveButton()
        }
        // Runs only once styleSaveButton has attached this listener to txt_save. Builds the model
        // from the form as it stands, taking privacy from the field rather than from a view.
        if (v === findViewById<View>(R.id.txt_save)) {
            val dataModel = CommunityDataModel()
            dataModel.setName((findViewById<AppCompatEditText>(R.id.et_name)).text.toString())
            dataModel.setCommunityDescription((findViewById<TextView>(R.id.et_description)).text.toString())
            dataModel.setPrivacy(this.privacy)
            dataModel.setCanMemberInvite((findViewById<SwitchCompat>(R.id.sw_can_member_invite)).isChecked)
            dataModel.setNeedToReview((findViewById<SwitchCompat>(R.id.sw_need_to_review)).isChecked)
            dataModel.setUpdatedAt(System.currentTimeMillis())

            saveCommunity(dataModel)
        }
    }

    /**
     * Uploads the picked avatar and background, if any, then saves the settings and the new
     * pictures on the community; the screen closes once they are saved.
     */
    private fun saveCommunity(dataModel: CommunityDataModel) {
        // The nesting orders the calls: the avatar upload finishes before the background upload
        // starts, and the update goes out only after both. putOpt skips a null value, so the
        // request carries no imageUrl or backgroundImageUrl for a picture without a new key.
        uploadPicture(avatarPath) { avatarKey ->
            uploadPicture(backgroundPath) { backgroundKey ->
                val changes = JSONObject().put("name", dataModel.name).put("communityDescription", dataModel.communityDescription)
                        .put("privacy", dataModel.privacy).put("canMemberInvite", dataModel.canMemberInvite).put("needToReview", dataModel.needToReview)
                        .putOpt("imageUrl", avatarKey).putOpt("backgroundImageUrl", backgroundKey)
                // Both callbacks go through runOnUiThread before finishing or showing a toast. On
                // failure, a null or empty message falls back to common_unknown_error.
                ApiClient.getInstance().init(this).updateCommunity(this, communityId, changes, object : ValueListener<CommunityDataModel> {
                    override fun onSuccess(value: CommunityDataModel?) {
                        runOnUiThread { finish() }
                    }

                    override fun onFailure(message: String?) {
                        runOnUiThread {
                            Toast.makeText(this@EditCommunityActivity, if (message.isNullOrEmpty()) getString(R.string.common_unknown_error) else message, Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }
        }
    }

    /** Uploads the picture at path, if there is one, into the community's folder; done gets its key, or null. */
    private fun uploadPicture(path: String?, done: (String?) -> Unit) {
        // With no picture, done runs at once with null. Otherwise the key is
        // community_images/<communityId>/<random UUID>, so each upload gets a new name. On error
        // only a toast is shown and done is not called, so saveCommunity does not send the update.
        if (path == null) return done(null)
        ApiClient2.getInstance().uploadImage(application, "community_images/$communityId/${UUID.randomUUID()}", path, object : app.api.Observer<String> {
            override fun onNext(value: String) {
                done(value)
            }

            override fun onError(e: Exception) {
                Toast.makeText(this@EditCommunityActivity, getString(R.string.upload_process_failure), Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_community)
        setupViews()
        loadCommunity()
    }

    /**
     * Request code 3 leads to the gallery pick. Code 1349 starts the camera, whose photo then
     * returns under 1143, with its path kept in imageUri as the popup's camera button does. A
     * denied or empty grant does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        when (requestCode) {
            3 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CommonUtils.startGalleryPickDefault(this@EditCommunityActivity, 1349)
                }
                return
            }
            1349 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    this.imageUri = CommonUtils.takePhotoDefault(1143, this@EditCommunityActivity)

                }
                return
            }
        }
    }

    /**
     * Marks the save button as active and makes it clickable.
     */
    private fun styleSaveButton() {
        // Called on every edit, so the listener is set again each time. In this class txt_save
        // gets its click listener only here, so save does nothing until some edit or crop has
        // happened.
        this.findViewById<TextView>(R.id.txt_save).setTextColor(ContextCompat.getColor(this@EditCommunityActivity, R.color.pure_black))

        this.findViewById<TextView>(R.id.txt_save).setOnClickListener(this)
    }

    fun getPopup(): TwoButtonPopup? {
        return popup
    }

    private fun loadCommunity() {
        // communityId is set here, so it stays null until onCreate has run loadCommunity.
        communityId = this.getIntent().getStringExtra("community_id")
        val viewModel = ViewModelProvider(this).get(CommunityDetailViewModel::class.java)

        // The observer runs for each value the live data emits and refills the whole form each
        // time; a null community leaves the form as it was. The avatar, background and description
        // only become clickable once data has arrived.
        viewModel.getCommunityLiveData(communityId).observe(this, object : Observer<CommunityDataModel> {

            override fun onChanged(community: CommunityDataModel?) {
                if (community != null) {
                    val postCount = community.getPostCount()
                    val memberCount = community.getMemberCount()
                    // Only counts above one use the plural format, so 0 and 1 both take the single
                    // format and 2 takes the plural.
                    if (community.getPostCount() > 1) {
                        (findViewById<TextView>(R.id.txt_group_post_count)).text = String.format(getString(R.string.community_post_count_fomat_plural), postCount)
                    } else {
                        (findViewById<TextView>(R.id.txt_group_post_count)).text = String.format(getString(R.string.community_post_count_fomat_single), postCount)
                    }
                    if (community.getMemberCount() > 1) {
                        (findViewById<TextView>(R.id.txt_group_member_count)).text = String.format(getString(R.string.community_member_count_fomat_plural), memberCount)
                    } else {
                        (findViewById<TextView>(R.id.txt_group_member_count)).text = String.format(getString(R.string.community_member_count_fomat_single), memberCount)
                    }

                    (findViewById<ImageView>(R.id.iv_community_background)).setOnClickListener(this@EditCommunityActivity)
                    (findViewById<CircleImageView>(R.id.circle)).setOnClickListener(this@EditCommunityActivity)

                    (findViewById<TextView>(R.id.txt_community_name)).text = community.getName()
                    findViewById<AppCompatEditText>(R.id.et_name).setText(community.getName())

                    (findViewById<TextView>(R.id.et_description)).text = community.getCommunityDescription()
                    // updatePrivacyTabs styles any value other than 1 as private.
                    privacy = community.getPrivacy()
                    updatePrivacyTabs()
                    findViewById<SwitchCompat>(R.id.sw_can_member_invite).isChecked = community.isCanMemberInvite()
                    findViewById<SwitchCompat>(R.id.sw_need_to_review).isChecked = community.isNeedToReview()
                    findViewById<TextView>(R.id.et_description).setOnClickListener(this@EditCommunityActivity)
                }
            }
        })
    }

    private fun setupViews() {
        (findViewById<ImageView>(R.id.backBtn)).setOnClickListener(this)
        // Sizes the background banner at about 16:9 of the screen width: a display 1080 px wide
        // gives 1080 / 1.778 = 607.4, truncated to 607 px high.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = (displayMetrics.widthPixels / 1.778).toInt()
        val params = (findViewById<ImageView>(R.id.iv_community_background)).layoutParams
        params.height = height

        (findViewById<ImageView>(R.id.iv_community_background)).layoutParams = params
        (findViewById<TextView>(R.id.rb_public)).setOnClickListener(this@EditCommunityActivity)
        (findViewById<TextView>(R.id.rb_private)).setOnClickListener(this@EditCommunityActivity)
        tintSwitch(findViewById<SwitchCompat>(R.id.sw_can_member_invite))
        tintSwitch(findViewById<SwitchCompat>(R.id.sw_need_to_review))

        findViewById<SwitchCompat>(R.id.sw_can_member_invite).setOnCheckedChangeListener(this)
        findViewById<SwitchCompat>(R.id.sw_need_to_review).setOnCheckedChangeListener(this)

        // Only onTextChanged does work: every change to the name, whether typed or set by
        // loadCommunity, activates save.
        findViewById<AppCompatEditText>(R.id.et_name).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                styleSaveButton()
            }
        })
    }

    /**
     * Highlights the selected tab and plain-styles the other. Private also shows review_blocker
     * and forces "need to review" on, which fires onCheckedChanged if the switch was off. Public
     * hides the blocker but leaves the switch as it is.
     */
    private fun updatePrivacyTabs() {

        if (this.privacy == 1) {

            (findViewById<TextView>(R.id.rb_public)).setTextColor(getResources().getColor(R.color.pure_white))
            (findViewById<TextView>(R.id.rb_public)).setBackgroundResource(R.drawable.red_btn_with_corners)

            (findViewById<TextView>(R.id.rb_private)).setTextColor(getResources().getColor(R.color.pure_black))
            (findViewById<TextView>(R.id.rb_private)).setBackgroundResource(R.drawable.black_square_empty_btn)

            (findViewById<View>(R.id.review_blocker)).setVisibility(View.GONE)
            (findViewById<TextView>(R.id.tv_public_private_description)).setText(getString(R.string.community_public_description))
        } else {

            (findViewById<TextView>(R.id.rb_private)).setTextColor(getResources().getColor(R.color.pure_white))
            (findViewById<TextView>(R.id.rb_private)).setBackgroundResource(R.drawable.red_btn_with_corners)

            (findViewById<TextView>(R.id.rb_public)).setTextColor(getResources().getColor(R.color.pure_black))
            (findViewById<TextView>(R.id.rb_public)).setBackgroundResource(R.drawable.black_square_empty_btn)

            (findViewById<View>(R.id.review_blocker)).setVisibility(View.VISIBLE)

            findViewById<SwitchCompat>(R.id.sw_need_to_review).setChecked(true)

            (findViewById<TextView>(R.id.tv_public_private_description)).setText(getString(R.string.community_private_description))
        }
    }

    /**
     * Opens image picker.
     */
    private fun showImagePicker() {
        // The negative button starts the camera under 1143 and keeps the returned path in
        // imageUri; the positive button opens the gallery under 1349. Both dismiss the popup
        // first.
        popup = TwoButtonPopup(this@EditCommunityActivity, View.OnClickListener { v ->
            when (v.id) {
                R.id.btnNegative -> {
                    getPopup()?.dismiss()
                    setImageUri(CommonUtils.takePhotoDefault(1143, this@EditCommunityActivity))
                }
                R.id.btnPositive -> {
                    getPopup()?.dismiss()
                    CommonUtils.startGalleryPickDefault(this@EditCommunityActivity, 1349)
                }
                else -> {
                }
            }
        }, true)
        popup?.setDismissOnOutsideTouch(true)
        popup?.setPositiveText(getString(R.string.album))
        popup?.setNegativeText(true, getString(R.string.picture))
        popup?.isFocusable = true

        // only show once the anchor view is attached to a window
        if ((findViewById<CircleImageView>(R.id.circle)).windowToken != null) {
            popup?.showAtLocation(findViewById<CircleImageView>(R.id.circle), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
    }


    /**
     * DrawableCompat.wrap gives drawables that accept a tint list, so the thumb and track colors
     * follow the switch's checked state through stateSets.
     */
    private fun tintSwitch(switchView: SwitchCompat) {

        val thumbDrawable = DrawableCompat.wrap(switchView.getThumbDrawable())
        DrawableCompat.setTintList(thumbDrawable, ColorStateList(
                stateSets,
                thumbColors))

        val trackDrawable = DrawableCompat.wrap(switchView.getTrackDrawable())
        DrawableCompat.setTintList(trackDrawable, ColorStateList(
                stateSets,
                trackColors))
    }
}

/*
 * A screen for composing a wish: the user picks a background, types a title of at most two lines,
 * adds tags and attaches pictures, then continues to DetailEditActivity. Backgrounds come from
 * WishBackgroundViewModel. Only the first non-empty list is applied, and only while nothing is
 * selected, so a later update never overrides the user's choice. Each picture, whether from the
 * camera (1140) or the gallery (1341), passes through CropActivity (1133) and is appended to
 * `pictures` as a string. Tapping a thumbnail records `selectedPosition` and opens the cover
 * editor (1335), whose result moves that picture to the front or deletes it. When the next screen
 * returns OK (2009), this one finishes too.
 */
package valrivan.steven.activities

import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.galsavo.taptotcn.R

import kotlinx.android.synthetic.main.activity_create_wish.*

import app.adapter.PictureThumbnailAdapter
import app.adapter.WishBackgroundListAdapter
import app.api.ApiClient2
import app.base.BaseActivity
import app.belvirio.TagSelectionDialog
import app.enums.CoverConditionType
import app.enums.PictureSource
import app.enums.PostFlowType
import app.filter.WishListDialogFragment
import app.listeners.PositionClickListener
import app.ui.post.TagListBinder
import app.util.CommonUtils
import app.util.NormalPrefs
import app.util.TwoButtonPopup
import app.util.UriPathResolver
import app.viewmodel.WishBackgroundViewModel

import valrivan.steven.datamodels.PictureTypeModel
import valrivan.steven.datamodels.WishBackgroundImages
import valrivan.steven.datamodels.WishDataModel
import valrivan.steven.utils.WrapContentLinearLayoutManager

class CreateWishActivity : BaseActivity(), TagSelectionDialog.TagSelectionCallback, View.OnClickListener {

    /**
     * Null until the observer applies the first background or the user taps one; the next button
     * does nothing while it is null.
     */
    var selectedBackground: WishBackgroundImages? = null
    /**
     * Copied from the chosen background each time the selection changes.
     */
    var textColor: String? = null
    /**
     * Set by takePhotoDefault before the camera opens and read back when result 1140 arrives,
     * because that result path uses this stored value rather than the returned Intent.
     */
    var pendingImageUri: String? = null
    var pictureDialog: TwoButtonPopup? = null
    /**
     * Replaced as a whole by setTags; the same list is handed to the tag dialog and to the next
     * screen.
     */
    private var tags: ArrayList<String> = ArrayList()
    /**
     * The list instance given to WishBackgroundListAdapter, so the observer refills it in place
     * rather than replacing it.
     */
    var backgrounds: ArrayList<WishBackgroundImages> = ArrayList()
    /**
     * Order matters: the urls are sent on in this order, and a COVER result moves one entry to
     * index 0.
     */
    var pictures: ArrayList<PictureTypeModel> = ArrayList()
    /**
     * Stays -1 until a thumbnail is tapped; an index outside `pictures` is absorbed by the catch
     * in handleCoverConditionAction.
     */
    var selectedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind views
        setContentView(R.layout.activity_create_wish)
        // Resumes the entering scene transition once the layout is set.
        supportStartPostponedEnterTransition()

        setupViews()
    }

    override fun onStart() {
        super.onStart()
        val viewModel: WishBackgroundViewModel =
            ViewModelProvider(this).get(WishBackgroundViewModel::class.java)
        // Acts only on a non-empty list while no background is chosen: it selects index 0, applies
        // its colors and image, and tells the adapter.
        val observer = Observer { wishBackgrounds: ArrayList<WishBackgroundImages> ->
            if (wishBackgrounds.isNotEmpty() && selectedBackground == null) {
                backgrounds.clear()
                backgrounds.addAll(wishBackgrounds)
                val recycler_background = findViewById<RecyclerView>(R.id.recycler_background)
                // The cast relies on setupViews, called from onCreate, which runs before onStart.
                val adapter = recycler_background?.adapter as WishBackgroundListAdapter
                selectedBackground = backgrounds[0]
                textColor = backgrounds[0].textColor
                ed_title?.setTextColor(Color.parseColor(backgrounds[0].formattedTextColor))
                ed_title?.setHintTextColor(Color.parseColor(backgrounds[0].formattedHintColor))
                loadSquareImage(backgrounds[0].backgroundImageUrl)
                adapter.updateSelection(0, backgrounds)
            }
        }
        val wishBackgrounds = viewModel.getWishBackgrounds()
        // onStart can run many times, so old observers are dropped before adding a new one to
        // avoid duplicate callbacks.
        wishBackgrounds.removeObservers(this)
        wishBackgrounds.observe(this, observer)
    }

    private fun openCoverEditor(position: Int) {
        val setShouldUpdate = false
        // Stores false under "should_update_status" before the editor opens.
        NormalPrefs.putPref("should_update_status", setShouldUpdate)
        val intent = Intent(this@CreateWishActivity, EditSelectCoverActivity::class.java)
        intent.putExtra(
            "imageUrl",
            pictures[position]
        )
        intent.putExtra("picture_cover_disallow", true)
        // The result comes back as 1335 and carries only the chosen action, which is why
        // selectedPosition must already be set.
        startActivityForResult(intent, 1335)
    }

    private fun updateNextButton(text: String) {
        // The next button gets a listener only while the title is non-empty; otherwise a null
        // listener makes taps do nothing.
        if (text.isNotEmpty()) {
            txt_nextPage?.setBackgroundResource(R.color.pure_black)
            txt_nextPage?.setOnClickListener(this@CreateWishActivity)
        } else {
            txt_nextPage?.setBackgroundResource(R.color.disabled_color)
            txt_nextPage?.setOnClickListener(null)
        }
    }

    private fun loadSquareImage(imageUrl: String) {
        val draweeView = findViewById<SimpleDraweeView>(R.id.iv_square_wish)
        ApiClient2.getInstance().loadProfileImage(imageUrl, draweeView, null)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This check stands apart from the else-if chain below; the camera result goes on to
        // cropping under request 1133.
        if (requestCode == 1140 && resultCode == RESULT_OK) {
            // A local copy allows the null check to hold for the calls below.
            val imageUri = pendingImageUri
            if (imageUri != null) {
                CommonUtils.scanMediaFile(this, imageUri)
                val intent = Intent(this@CreateWishActivity, CropActivity::class.java)
                intent.putExtra("imageUri", pendingImageUri)
                startActivityForResult(
                    intent,
                    1133
                )
            }
        }
        if (requestCode == 1341 && resultCode == RESULT_OK) {
            var imagePath: Uri? = null

            if (data != null) {
                imagePath = data.data
            }

            if (imagePath != null) {
                // Gallery picks return a content Uri; it is turned into a file path before being
                // handed to CropActivity.
                val filePath: String = UriPathResolver.resolvePath(this@CreateWishActivity, imagePath)
                val intent = Intent(this@CreateWishActivity, CropActivity::class.java)
                intent.putExtra("imageUri", filePath)
                startActivityForResult(
                    intent,
                    1133
                )
            } else Toast.makeText(this, getString(R.string.give_picture_error), Toast.LENGTH_SHORT)
                .show()
        } else if (requestCode == 1335 && resultCode == RESULT_OK) {
            val condition = data?.getSerializableExtra("CoverConditionType") as CoverConditionType
            handleCoverConditionAction(condition)
        } else if (requestCode == 1133 && resultCode == RESULT_OK) {
            var base64Bitmap: String? = null

            if (data != null) {
                base64Bitmap = data.getStringExtra("BitmapImage")
            }

            // The cropped image string is appended at the end. For example, with two pictures the
            // new one becomes index 2.
            if (base64Bitmap != null) {
                val pictureTypeModel = PictureTypeModel()
                pictureTypeModel.pictureType = PictureSource.LOCAL
                pictureTypeModel.url = base64Bitmap
                pictures.add(pictureTypeModel)
                updatePictureList()
            }
        } else if (requestCode == 2009 && resultCode == RESULT_OK) {
            // The detail screen finished with OK, so this screen closes as well.
            finishAfterTransition()
        }
    }

    override fun onClick(v: View?) {
        // Both the empty-state holder and the clicker inside the tag layout open the dialog,
        // pre-filled with the current tags.
        if (v == tag_holder || (v != null && v.id == R.id.rlay_tag_clicker)) {
            val fragment = TagSelectionDialog()
            val args = Bundle()
            args.putStringArrayList("tag_array", tags)
            fragment.arguments = args
            fragment.show(
                supportFragmentManager,
                WishListDialogFragment.getTag()
            )
        }
        // Reached only once the title is non-empty (the listener is set only then) and a
        // background is chosen.
        if (v == txt_nextPage && selectedBackground != null) {
            val localDataArray: ArrayList<String?> = ArrayList()
            val size = pictures.size
            // The urls are collected in list order, so a picture moved to the front by COVER is
            // sent first.
            for (i in 0 until size) {
                val pictureTypeModel = pictures[i]
                localDataArray.add(pictureTypeModel.url)
            }
            val intent = Intent(
                this@CreateWishActivity,
                DetailEditActivity::class.java
            )
            intent.putExtra("post_flow_type", PostFlowType.wishFlow)
            intent.putExtra("picture_uris", localDataArray)
            intent.putExtra("tag_array", tags)
            val wishDataModel = WishDataModel()
            wishDataModel.country = ApiClient2.getInstance().country
            wishDataModel.title = ed_title?.text.toString()
            wishDataModel.background = selectedBackground
            wishDataModel.backgroundId = selectedBackground!!.id
            wishDataModel.condition = 1
            intent.putExtra("wish_data_model", wishDataModel)
            intent.putExtra("local_flow", true)
            startActivityForResult(
                intent,
                2009,
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
            )
        }
        if (v === iv_small) {
            showPictureSourceDialog()
        }
        if (v == backBtn) {
            finishAfterTransition()
        }
    }

    /**
     * Only the first grant result is checked: 1349 leads to the camera, 3 to the gallery.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1349 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pendingImageUri = CommonUtils.takePhotoDefault(1140, this)
            }
            3 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CommonUtils.startGalleryPickDefault(this, 1341)
            }
        }
    }

    private fun setupViews() {
        tag_holder.setOnClickListener(this)
        iv_small.setOnClickListener(this)
        ed_title.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // keep the title to at most two lines by dropping the last typed character
                if (ed_title.text != null && ed_title.layout != null && ed_title.layout.lineCount > 2) {
                    val text = ed_title.text
                    if (text != null) {
                        text.delete(text!!.length - 1, text!!.length)
                    }
                }
                updateNextButton(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        val recycler_background = findViewById<RecyclerView>(R.id.recycler_background)
        // The adapter shares `backgrounds`, so the observer's in-place refill reaches it.
        recycler_background.adapter =
            WishBackgroundListAdapter(-2, this, backgrounds,
                object : PositionClickListener {
                    // A tap switches the title colors, the adapter highlight and the square
                    // preview to the tapped background.
                    override fun onPositionClicked(position: Int) {
                        selectedBackground = backgrounds[position]
                        textColor = selectedBackground!!.textColor
                        ed_title?.setTextColor(Color.parseColor(selectedBackground!!.formattedTextColor))
                        ed_title?.setHintTextColor(Color.parseColor(selectedBackground!!.formattedHintColor))
                        val recycler_background =
                            findViewById<RecyclerView>(R.id.recycler_background)
                        val adapter = recycler_background?.adapter as WishBackgroundListAdapter
                        adapter.updateSelection(position, backgrounds)
                        loadSquareImage(selectedBackground!!.backgroundImageUrl)
                    }
                })
        recycler_background.setLayoutManager(
            WrapContentLinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        // Turns off nested scrolling so these horizontal lists do not pass scroll events to the
        // parent.
        ViewCompat.setNestedScrollingEnabled(recycler_background, false)

        val recycler_pictures = findViewById<RecyclerView>(R.id.rv_pictures)
        recycler_pictures.adapter = PictureThumbnailAdapter(this, pictures,
            object : PositionClickListener {
                override fun onPositionClicked(position: Int) {
                    // Stored before the editor opens because its result does not return the
                    // position.
                    selectedPosition = position
                    openCoverEditor(position)
                }
            })
        recycler_pictures.setLayoutManager(
            WrapContentLinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        ViewCompat.setNestedScrollingEnabled(recycler_pictures, false)
        backBtn.setOnClickListener(this)
        // Sizes the preview as a square of screen width; on a 1080-pixel-wide display it becomes
        // 1080×1080.
        val defaultDisplay = windowManager.defaultDisplay
        val size = Point()
        defaultDisplay.getSize(size)
        val params = RelativeLayout.LayoutParams(size.x, size.x)
        iv_square_wish.layoutParams = params
        tag_displayer_layout.findViewById<View>(R.id.rlay_tag_clicker).setOnClickListener(this)
    }

    /**
     * The add button is hidden once there are more than three pictures. At three it is still
     * shown, so a fourth can be added.
     */
    private fun updatePictureList() {
        val recyclerView = findViewById<RecyclerView>(R.id.rv_pictures)
        val adapter = recyclerView.adapter as PictureThumbnailAdapter?
        adapter!!.updatePictures(pictures)
        if (pictures.size > 3) {
            iv_small.setOnClickListener(null)
            iv_small.visibility = View.GONE
        } else {
            iv_small.setOnClickListener(this)
            iv_small.visibility = View.VISIBLE
        }
    }

    private fun showPictureSourceDialog() {
        // Hides the soft keyboard first so it does not cover the popup.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // The negative button, labelled picture, opens the camera; the positive one, labelled
        // album, opens the gallery. Each dismisses the popup first.
        val btnListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.btnNegative -> {
                    pictureDialog?.dismiss()
                    pendingImageUri = CommonUtils.takePhotoDefault(1140, this)
                }
                R.id.btnPositive -> {
                    pictureDialog?.dismiss()
                    CommonUtils.startGalleryPickDefault(this, 1341)
                }
            }
        }
        pictureDialog = TwoButtonPopup(this, btnListener, true)
        pictureDialog!!.setDismissOnOutsideTouch(true)
        pictureDialog!!.setPositiveText(getString(R.string.album))
        pictureDialog!!.setNegativeText(true, getString(R.string.picture))
        pictureDialog!!.isFocusable = true

        // The popup is shown only when iv_small is attached to a window; otherwise it is built but
        // not displayed.
        if (iv_small != null && iv_small!!.windowToken != null) {
            pictureDialog!!.showAtLocation(iv_small, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
    }

    /**
     * Replaces the selected tags and shows them in the tag layout
     *
     * @param new_tags The selected tags
     */
    private fun setTags(new_tags: ArrayList<String>) {
        tags.clear()
        tags.addAll(new_tags)
        TagListBinder(tags, tag_displayer_layout)

        // The holder is shown only while the tag list is empty.
        if (tags.size > 0) tag_holder.visibility =
            View.GONE else tag_holder.visibility = View.VISIBLE
    }

    /**
     * The dialog's list is copied into this activity's own `tags` through setTags.
     */
    override fun onTagsSelected(tags: ArrayList<String>) {
        setTags(tags)
    }

    /**
     * COVER moves the selected picture to index 0 and keeps the others in order; for example,
     * [A,B,C] with position 2 becomes [C,A,B]. DELETE removes it. If the index is out of range,
     * the exception is thrown before any change, so the list stays as it was.
     */
    private fun handleCoverConditionAction(coverCondition: CoverConditionType) {
        try {
            when (coverCondition) {
                CoverConditionType.COVER -> {
                    val tempList = ArrayList<PictureTypeModel>()
                    tempList.add(pictures[selectedPosition])
                    pictures.removeAt(selectedPosition);
                    for (item in pictures) {
                        tempList.add(item)
                    }
                    pictures.clear()
                    pictures.addAll(tempList);
                    updatePictureList();
                }
                CoverConditionType.DELETE -> {
                    pictures.removeAt(selectedPosition);
                    updatePictureList();
                }
            }
        }catch (e: IndexOutOfBoundsException) {

        }
    }
}

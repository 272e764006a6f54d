/*
 * Lets the user reorder, replace and add pictures for a post or a wish, then hands the resulting
 * list back to the calling screen. onCreate reads the pictures and flow type from the intent,
 * updatePictureList binds the draggable list, and refreshPictureState updates the add button and
 * the save text color after every change. Adding or replacing goes popup → camera (1140) or
 * gallery (1341) → crop (1133) in onActivityResult, with editPosition deciding whether the cropped
 * image replaces an entry or is appended. In the wish flow the chosen background id, url and text
 * color are kept in fields and returned with the pictures on save, and the "should_update_status"
 * pref is set false on leaving and restored to true in onStop.
 */
package valrivan.steven.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galsavo.taptotcn.R
import app.base.BaseActivity
import app.adapter.EnhancedSwapablePictureAdapter
import app.adapter.WishBackgroundListAdapter
import app.api.ApiClient2
import app.enums.PictureSource
import app.enums.PostFlowType
import app.listeners.ItemTouchCallback
import app.listeners.PositionClickListener
import app.listeners.ViewHolderListener
import app.util.CommonUtils
import app.util.NormalPrefs
import app.util.TwoButtonPopup
import app.util.UriPathResolver
import app.viewmodel.WishBackgroundViewModel
import kotlinx.android.synthetic.main.activity_picture_assigning.*
import valrivan.steven.datamodels.PictureTypeModel
import valrivan.steven.datamodels.WishBackgroundImages
import valrivan.steven.utils.WrapContentLinearLayoutManager

class PictureAssignActivity : BaseActivity(), View.OnClickListener, EnhancedSwapablePictureAdapter.PictureActionListener, ViewHolderListener {

    /**
     * Holds the current popup so its own click listener can dismiss it; a new popup replaces it on
     * every call to showPictureSourceDialog.
     */
    var pictureSourceDialog: TwoButtonPopup? = null
        private set
    /**
     * Kept from takePhotoDefault until the camera result arrives, because onActivityResult needs
     * it to scan the file and pass it to the crop screen.
     */
    var cameraImageUri: String? = null

    /**
     * Working list shared by the adapter callbacks, the crop result and the save button; it is
     * returned under "picture_uris" on save.
     */
    private var pictureList: ArrayList<PictureTypeModel> = ArrayList()
    /**
     * The same list instance is given to WishBackgroundListAdapter, so the observer refills it
     * with clear/addAll rather than replacing it.
     */
    private var wishBackgroundList: ArrayList<WishBackgroundImages> = ArrayList()


    private var postFlowType: PostFlowType? = null
    var backgroundWishId: String? = null
    var backgroundImageUrl: String? = null
    var wishTextColor: String? = null

    var detailTitle: String? = null
        private set
    /**
     * Index in pictureList that the next cropped image replaces, or -1 to append; it is set only
     * when a popup button is chosen and reset after a crop result is applied.
     */
    var editPosition: Int = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picture_assigning)
        val uris = intent.getSerializableExtra("picture_uris")
        // The caller must supply an ArrayList<PictureTypeModel> under this key, since a missing
        // extra makes this non-null cast throw.
        pictureList = uris as ArrayList<PictureTypeModel>
        intent.getStringExtra("edit_target_id")
        postFlowType = intent.getSerializableExtra("post_flow_type") as PostFlowType
        // The wish-only fields are read only for the wish flow and stay null in the post flow.
        if (postFlowType === PostFlowType.wishFlow) {
            backgroundWishId = intent.getStringExtra("background_wish_id")
            wishTextColor = intent.getStringExtra("wish_text_color")
            detailTitle = intent.getStringExtra("detail_title")
        }


        // postFlowType must already be set here, because refreshPictureState and configureViews
        // both branch on it.
        updatePictureList(pictureList)
        configureViews()
    }

    /**
     * On the first call this creates the adapter and attaches an ItemTouchHelper for dragging;
     * later calls only push the list into the existing adapter.
     */
    fun updatePictureList(pictureModel: ArrayList<PictureTypeModel>) {
        if (rv_dragable_list.adapter == null) {
            val adapter = EnhancedSwapablePictureAdapter(this, this, pictureModel, this)
            rv_dragable_list.adapter = adapter
            rv_dragable_list.setHasFixedSize(false)

            rv_dragable_list.layoutManager = LinearLayoutManager(this)
            val callback = ItemTouchCallback(adapter)
            itemTouchHelper = ItemTouchHelper(callback).apply { attachToRecyclerView(rv_dragable_list) }
        } else {
            (rv_dragable_list.adapter as EnhancedSwapablePictureAdapter).setPictures(pictureModel)
        }

        refreshPictureState()
    }

    /**
     * Removing a picture opens the source popup for its position, so the picture is replaced by
     * the next cropped image instead of being dropped.
     */
    override fun onPictureRemove(position: Int) {
        showPictureSourceDialog(position) // -1 means add picture
    }

    /**
     * The editPosition argument is copied to the field only when a button is chosen, so dismissing
     * the popup leaves the previous value in place.
     */
    fun showPictureSourceDialog(editPosition: Int) {
        //Hide keyboard on show popup.
        val view = currentFocus
        if (view != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        // The negative button takes a photo (request 1140) and the positive one opens the album
        // (request 1341); both codes are matched in onActivityResult.
        pictureSourceDialog = TwoButtonPopup(this, View.OnClickListener { v ->
            when (v.id) {
                R.id.btnNegative -> {
                    pictureSourceDialog?.dismiss()
                    this@PictureAssignActivity.editPosition = editPosition
                    cameraImageUri = CommonUtils.takePhotoDefault(1140, this@PictureAssignActivity)
                }
                R.id.btnPositive -> {
                    pictureSourceDialog?.dismiss()
                    this@PictureAssignActivity.editPosition = editPosition
                    CommonUtils.startGalleryPickDefault(this@PictureAssignActivity, 1341)
                }
            }
        }, true)
        pictureSourceDialog!!.setDismissOnOutsideTouch(true)
        pictureSourceDialog!!.setPositiveText(getString(R.string.album))
        pictureSourceDialog!!.setNegativeText(true, getString(R.string.picture))
        pictureSourceDialog!!.isFocusable = true

        // The popup is shown only once backBtn is attached to a window; without a window token
        // nothing is shown.
        if (backBtn.windowToken != null) {
            pictureSourceDialog!!.showAtLocation(backBtn, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera result: the saved path is scanned into the media store and then sent to
        // CropActivity under request 1133.
        if (requestCode == 1140 && resultCode == Activity.RESULT_OK) { // CAMERA
            val imageUri = cameraImageUri
            if (imageUri != null) {
                CommonUtils.scanMediaFile(this, imageUri)
                val intent = Intent(this, CropActivity::class.java)
                intent.putExtra("imageUri", cameraImageUri)
                startActivityForResult(intent, 1133)
            }
        } else if (requestCode == 1341 && resultCode == Activity.RESULT_OK) { // Gallery
            val uri = data?.data
            if (uri == null) {
                Toast.makeText(this, this.getString(R.string.give_picture_error), Toast.LENGTH_SHORT).show()
            } else {
                // Gallery result: the content uri is resolved to a path, because CropActivity is
                // given a path under "imageUri", just as in the camera branch.
                val path = UriPathResolver.getPath(this, uri)
                val intent = Intent(this, CropActivity::class.java)
                intent.putExtra("imageUri", path)
                startActivityForResult(intent, 1133)
            }
        } else if (requestCode == 1133 && resultCode == Activity.RESULT_OK) { // Crop
            val returnedImage = data?.getStringExtra("BitmapImage")
            if (returnedImage != null) {
                val model = PictureTypeModel()
                model.pictureType = PictureSource.LOCAL
                model.url = returnedImage
                // With editPosition 2 the third picture is replaced and the size stays the same;
                // with -1 a list of 3 grows to 4.
                if (editPosition != -1) {
                    pictureList[editPosition] = model
                } else {
                    pictureList.add(model)
                }
                editPosition = -1


                updatePictureList(pictureList)
            }
        }
    }

    /**
     * The three checks are independent ifs, so one click can match at most one view but every
     * check still runs.
     */
    override fun onClick(v: View?) {
        if (v === backBtn) {
            NormalPrefs.putPref("should_update_status", false)
            this@PictureAssignActivity.finishAfterTransition()
        }
        // In the post flow saving needs at least one picture; in the wish flow an empty list may
        // be saved.
        if (v === tv_save && (pictureList.size > 0 || postFlowType === PostFlowType.wishFlow)) { // save
            val intent = Intent()
            intent.putExtra("picture_uris", pictureList)
            if (postFlowType === PostFlowType.wishFlow) {
                intent.putExtra("background_wish_id", backgroundWishId)
                intent.putExtra("background_image_url", backgroundImageUrl)
                intent.putExtra("wish_text_color", wishTextColor)
            }
            this.setResult(Activity.RESULT_OK, intent)
            this@PictureAssignActivity.finishAfterTransition()
        }

        if (v === add_picture) {
            showPictureSourceDialog(-1)
        }
    }

    /**
     * Marks the status update as skipped, as backBtn does, before the default back handling.
     */
    override fun onBackPressed() {
        NormalPrefs.putPref("should_update_status", false)
        super.onBackPressed()
    }

    /**
     * Must run after postFlowType and detailTitle are read, since the wish section and the title
     * depend on them.
     */
    fun configureViews() {
        backBtn.setOnClickListener(this)
        tv_save.setOnClickListener(this)

        if (postFlowType === PostFlowType.postFlow) {
            lin_wish_content.visibility = View.GONE
            txt_pic_count.visibility = View.GONE
        } else {
            lin_wish_content.visibility = View.VISIBLE
            txt_pic_count.visibility = View.VISIBLE
            txt_title.text = detailTitle
            // The count text is formatted with the current picture count and the fixed value 4.
            val text = String.format(getString(R.string.wish_other_picture_formatted), pictureList.size, 4)
            txt_pic_count.text = text
            // Choosing a background stores its id, url and text color for the save result,
            // recolors the title, marks the selection and loads the image into the preview.
            recycler_background.adapter = WishBackgroundListAdapter(-2, this, wishBackgroundList, object : PositionClickListener {
                override fun onPositionClicked(position: Int) {
                    val backgroundImages = wishBackgroundList[position]
                    backgroundWishId = backgroundImages.id
                    wishTextColor = backgroundImages.textColor
                    backgroundImageUrl = backgroundImages.backgroundImageUrl
                    txt_title.setTextColor(Color.parseColor(backgroundImages.formattedTextColor))
                    val adapter = recycler_background.adapter as WishBackgroundListAdapter
                    adapter.updateSelection(position, wishBackgroundList)
                    ApiClient2.getInstance().loadImage(backgroundImages.backgroundImageUrl, iv_square_wish, null)
                }
            })
            recycler_background.layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            ViewCompat.setNestedScrollingEnabled(recycler_background, false)
        }
    }

    /**
     * itemTouchHelper is null until updatePictureList first runs, in which case a drag request is
     * ignored.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    /**
     * Copies the adapter's new order into pictureList in place, so the list returned on save
     * follows the dragged order.
     */
    override fun onPicturesChanged(pictureTypeModels: ArrayList<PictureTypeModel>) {
        pictureList.clear()
        pictureList.addAll(pictureTypeModels)
        refreshPictureState()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // When camera permission is granted the photo is retried; only the first grant result
            // is checked.
            1349 -> { // camera permission
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraImageUri = CommonUtils.takePhotoDefault(1140, this)
                }
            }
            3 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // gallery permission
                CommonUtils.startGalleryPickDefault(this@PictureAssignActivity, 1341)
            }
        }
    }

    /**
     * Backgrounds are reloaded on every start in the wish flow only.
     */
    override fun onStart() {
        super.onStart()

        if (postFlowType === PostFlowType.wishFlow) {
            loadWishBackgrounds()
        }
    }

    override fun onStop() {
        super.onStop()
        // The pref defaults to true; it is reset to true only when an exit path set it to false.
        val statusUpdating = NormalPrefs.getPref("should_update_status", true) as Boolean
        if (!statusUpdating)
            NormalPrefs.putPref("should_update_status", true)
    }

    fun loadWishBackgrounds() {
        val wishBGViewModel = ViewModelProvider(this).get(WishBackgroundViewModel::class.java)
        val wishBackgrounds = wishBGViewModel.getWishBackgrounds()
        // Removing earlier observers first keeps repeated onStart calls from stacking observers on
        // the same LiveData.
        wishBackgrounds.removeObservers(this)
        wishBackgrounds.observe(this, Observer<ArrayList<WishBackgroundImages>> { wishBGImagesLists ->
            if (wishBGImagesLists.size > 0) {
                wishBackgroundList.clear()
                wishBackgroundList.addAll(wishBGImagesLists)

                // the last background matching the current id is selected
                var selectedInitialPosition = 0
                for (i in 0 until wishBackgroundList.size) {
                    if (wishBackgroundList[i].id == backgroundWishId) {
                        selectedInitialPosition = i
                    }
                }

                // The adapter was set in configureViews during onCreate, which runs before
                // onStart, so the cast finds it in the wish flow.
                run { recycler_background.adapter as WishBackgroundListAdapter }.also { adapter ->
                    backgroundWishId = wishBackgroundList[selectedInitialPosition].id
                    backgroundImageUrl = wishBackgroundList[selectedInitialPosition].backgroundImageUrl
                    wishTextColor = wishBackgroundList[selectedInitialPosition].textColor

                    txt_title.setTextColor(Color.parseColor(wishBackgroundList[selectedInitialPosition].formattedTextColor))
                    txt_title.text = detailTitle
                    txt_title.setHintTextColor(Color.parseColor(wishBackgroundList[0].formattedHintColor))
                    ApiClient2.getInstance().loadImage(wishBackgroundList[selectedInitialPosition].backgroundImageUrl, iv_square_wish, null)
                    adapter.updateSelection(selectedInitialPosition, wishBackgroundList)
                }
            }
        })
    }

    /**
     * The add button hides once the count exceeds the limit: in the wish flow with limit 3, 3
     * pictures keep it visible and a 4th hides it; in the post flow it hides at 5.
     */
    fun refreshPictureState() {
        var remainingPictureCount = 4

        if (postFlowType === PostFlowType.wishFlow) {
            txt_pic_count.text = String.format(getString(R.string.wish_other_picture_formatted), pictureList.size, 4)
            remainingPictureCount = 3
        }

        // In the post flow with no pictures only the save color changes, and add_picture keeps its
        // current visibility and listener.
        if (pictureList.size > 0 || postFlowType === PostFlowType.wishFlow) {
            if (pictureList.size > remainingPictureCount) {
                add_picture.visibility = View.GONE
            } else {
                add_picture.visibility = View.VISIBLE
                add_picture.setOnClickListener(this)
            }
            tv_save.setTextColor(resources.getColor(R.color.pure_black))
        } else {
            tv_save.setTextColor(resources.getColor(R.color.light_gray))
        }
    }

    /**
     * Created in updatePictureList on the first bind and used by onStartDrag.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

}

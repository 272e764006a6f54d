/*
 * Shows and edits one existing post or wish in a single form, then saves the changes through
 * PostEditViewModel. onCreate reads the flow type and the item from the intent. initViewModel
 * derives the payer setting and asks the view model for logistics; setupViews and then
 * bindFormData build the form only after that fetch reports success. Click, switch and dialog
 * handlers change the post or wish object and the selection flags directly, and
 * updateDeliveryOptions redraws from those flags. Child screens report back through
 * onActivityResult by request code, while an address edit is picked up by the logistics-ready
 * observer registered in onStart. Saving checks the fields, hands the item and its picture list to
 * the view model, and finishes with RESULT_OK.
 */
package valrivan.steven.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wang.avi.AVLoadingIndicatorView
import com.galsavo.taptotcn.R

import java.util.Calendar

import valrivan.steven.datamodels.AddressData
import valrivan.steven.datamodels.CnPackageWeight
import valrivan.steven.datamodels.MeetupInfo
import valrivan.steven.datamodels.MethodsUIDisplayInfo
import valrivan.steven.datamodels.PictureTypeModel
import valrivan.steven.datamodels.Post
import valrivan.steven.datamodels.WishDataModel
import valrivan.steven.utils.WrapContentLinearLayoutManager

import app.adapter.PictureAdapter
import app.api.ApiClient2
import app.base.BaseActivity
import app.belvirio.PackageSizeDialog
import app.belvirio.TagSelectionDialog
import app.dialog.MeetupInfoDialog
import app.enums.CategoryMode
import app.enums.PictureSource
import app.enums.PostFlowType
import app.listeners.MeetupInfoListener
import app.ui.post.TagListBinder
import app.util.CommonUtils
import app.util.ErrorReporter
import app.util.NormalPrefs
import app.viewmodel.PostEditViewModel

// region Class Declaration
class DetailEditActivity : BaseActivity(),
    View.OnClickListener,
    TagSelectionDialog.TagSelectionCallback,
    CompoundButton.OnCheckedChangeListener,
    PackageSizeDialog.WeightListener {

    // region Fields
    private var post: Post? = null
    /**
     * onCreate fills post when flowType is postFlow and wish when it is wishFlow, so the other
     * stays null. Most methods use !! on whichever one the current flow selects.
     */
    private var wish: WishDataModel? = null

    /**
     * Whether the shipping method is chosen. The lin_shipping row toggles it, and the address and
     * package-weight callbacks force it on. On save it decides whether sfInfo is checked and
     * recorded or cleared.
     */
    private var shippingSelected: Boolean = false
    /**
     * Stays -1 until bindFormData copies it from the item. updateConditionButtons highlights "new"
     * only for 0, so -1 and 1 both show "used".
     */
    private var condition: Int = -1
    /**
     * Whether meetup is chosen. The lin_meetup row toggles it, and updateMethodIcons and the
     * meetup dialog turn it on. On save it decides whether meetupInfo is checked or cleared.
     */
    private var meetupSelected: Boolean = false 
    /**
     * Default address taken from the view model, either after an address edit or through the
     * country fallback in updateShippingDisplay. Once it is set, the shipping alias shown comes
     * from the view model's default rather than from the item's own sfInfo.
     */
    private var shippingAddress: AddressData? = null
    /**
     * Set first in onCreate. Almost every method branches on it, so it must be assigned before
     * initViewModel runs.
     */
    private lateinit var flowType: PostFlowType
    /**
     * When true, tags and picture URIs come from intent extras and the pictures are marked LOCAL,
     * instead of being read from the item's server data.
     */
    private var localFlow: Boolean = false
    /**
     * Created in initViewModel. onStart, onStop and every form method rely on it already being
     * set.
     */
    private lateinit var viewModel: PostEditViewModel

    /**
     * Backing list for PictureAdapter. In the wish flow index 0 is always the background image and
     * the user pictures follow it. The save and picture-editor paths depend on that layout.
     */
    private var pictures: ArrayList<PictureTypeModel> = ArrayList()
    /**
     * 0 means the giver pays and 1 means the taker pays. It is -1 only until initViewModel derives
     * it from the item's payer.
     */
    private var paymentType: Int = -1
    /**
     * Set just before the address editor opens. The logistics-ready observer acts only while this
     * is true and clears it on the first ready signal, so later signals do not reapply the default
     * address.
     */
    private var isAddressEditPending: Boolean = false
    /**
     * Kept so that onStart can detach the previous start's observer before attaching a new one.
     */
    private var addressObserver: Observer<Boolean>? = null

    /**
     * Quantity fields clear themselves and force the keyboard only while this is true. The shown
     * code only ever passes false, so this happens at most once for the whole activity, whichever
     * quantity field gains focus first.
     */
    private var isFocusAllowed: Boolean = true
    /**
     * Current tag selection. It is seeded from the intent or the item, replaced by onTagsSelected,
     * and written to the item on save.
     */
    private var tags: ArrayList<String> = ArrayList()
    // endregion

    // region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run before setContentView, and the layout must exist before anything
        // looks up views.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit)
        // Defaults to false, so a missing extra means the item's own server pictures and tags are
        // used.
        localFlow = intent.getBooleanExtra("local_flow", false)
        // The result is cast to a non-null type, so a missing or wrong extra throws here.
        flowType = intent.getSerializableExtra("post_flow_type") as PostFlowType
        // Only the item matching the flow is read; the other extra is ignored.
        if (flowType == PostFlowType.postFlow) {
            post = intent.getSerializableExtra("post_full_data") as Post
        } else if (flowType == PostFlowType.wishFlow) {
            wish = intent.getSerializableExtra("wish_data_model") as WishDataModel
        }
        // Runs last because it reads the payer of whichever item was just loaded.
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs on every start, including the return from a child screen, so the user data and the
     * address observer are refreshed each time.
     */
    override fun onStart() {
        super.onStart()
        // The meetup and save paths later use viewModel.user with !!, so the user has to be loaded
        // from here.
        viewModel.loadUser()
        // Only this start's observer is replaced; the one from initViewModel on the same data stays.
        addressObserver?.let { viewModel.logisticsReadyLiveData.removeObserver(it) }
        // Reacts to logistics becoming ready after the address editor returns. It applies the new
        // default address to the item and to the screen.
        addressObserver = Observer { isReady ->
            if (isAddressEditPending) {
                if (isReady) {
                    // Cleared before any work, so only the first ready signal after an edit
                    // applies the address.
                    isAddressEditPending = false
                    // Address changed and logistics are ready: fetch the default shipping address
                    val newAddress = viewModel.getDefaultShippingAddress(null)

                    if (newAddress != null) {
                        // Remember the new default address
                        setShippingAddress(newAddress)
                        // For a post, shipping is switched on only when a package size already
                        // exists, though the address is always stored. For a wish, shipping is
                        // always switched on.
                        if (flowType == PostFlowType.postFlow) {
                            if (post!!.packageSize != null) {
                                setShippingSelected(true)
                                updateDeliveryOptions()
                            }
                            val logisticsCode = viewModel.subCategory
                            // The view model's subCategory is stored with the address as its
                            // logistics code, the same pairing used by updateDeliveryOptions.
                            post!!.setSfInfo(newAddress, logisticsCode)
                        } else {
                            val logisticsCode = viewModel.subCategory
                            wish!!.setSfInfo(newAddress, logisticsCode)
                            setShippingSelected(true)
                            updateDeliveryOptions()
                        }

                        // Update it in the UI area
                        updateShippingDisplay()
                    }
                }
            }
        }
        // Bound to this activity's lifecycle, so the observer is called only while the activity is
        // at least started.
        viewModel.logisticsReadyLiveData.observe(this, addressObserver!!)
        viewModel.startSocketSubscription()
    }

    override fun onStop() {
        // The focused view is captured before stopping, so the keyboard can be hidden through its
        // window token.
        val v = this.currentFocus
        if (v != null) {
            // Hiding is posted 50 ms later on the focused view, not done at once.
            v.postDelayed(object : Runnable {
                override fun run() {
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    v.let {
                        imm.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
            }, 50L)
        }
        super.onStop()
        // Called after super.onStop, on every stop, including the launch of a child screen.
        viewModel.endEditing()
    }
    // endregion

    // region ViewModel Initialization
    private fun initViewModel() {
        // ViewModelProvider scopes the model to this activity, so it survives configuration
        // changes.
        viewModel = ViewModelProvider(this).get(PostEditViewModel::class.java)
        // The view model reads its own extras from the same intent; viewModel.editTargetId, passed
        // on to child screens, is read later.
        viewModel.readIntentExtras(intent)
        if (flowType == PostFlowType.postFlow) {
            // A payer of "giver" maps to 0 and any other value or null maps to 1. For example,
            // "taker" gives 1 and a missing payer also gives 1.
            if (post!!.payer != null) {
                paymentType = if (post!!.payer == "giver") 0 else 1
            } else {
                paymentType = 1
            }
        } else {
            if (wish!!.payer != null) {
                paymentType = if (wish!!.payer == "giver") 0 else 1
            } else {
                paymentType = 1
            }
        }
        // The returned LiveData carries the fetch status. The form is built only on true, so while
        // logistics are unavailable no listeners or data are bound.
        viewModel.fetchLogistics(paymentType, this).observe(this, Observer {status ->
            if (status) {
                setupViews()
            }
        })

        // A null meetup logistic hides the whole meetup row. Otherwise its name and logo are shown
        // and the detail area opens the meetup dialog.
        viewModel.getMeetupLogistic().observe(this, Observer {logistic ->
            if (logistic != null) {
                findViewById<TextView>(R.id.tv_meetup).setText(logistic.getName().getLocalizedLisplay())
                ApiClient2.getInstance().loadImage(logistic.getLogoUrl(), findViewById<ImageView>(R.id.iv_meetup_icon), null)
                findViewById<LinearLayout>(R.id.lin_meetup).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rlay_meetup_data).setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View) {
                        // If the item has no meetup info but the user does, the user's info is
                        // copied into the item (with viewModel.category) before the dialog opens
                        // with it.
                        val info = if (flowType == PostFlowType.postFlow) post!!.meetupInfo else wish!!.meetupInfo
                        var displayInfo = info
                        if (displayInfo == null && viewModel.user!!.meetupInfo != null) {
                            displayInfo = viewModel.user!!.meetupInfo
                            if (flowType == PostFlowType.postFlow) {
                                post!!.setMeetupInfo(displayInfo, viewModel.category)
                            } else {
                                wish!!.setMeetupInfo(displayInfo, viewModel.category)
                            }
                        }
                        // The info confirmed in the dialog is stored with this logistic's id,
                        // saved on the view model as well, and switches meetup on.
                        val dialog = MeetupInfoDialog(this@DetailEditActivity, displayInfo, object : MeetupInfoListener {
                            override fun onMeetupInfo(info: MeetupInfo) {
                                if (flowType == PostFlowType.postFlow) {
                                    post!!.setMeetupInfo(info, logistic.getId())
                                } else {
                                    wish!!.setMeetupInfo(info, logistic.getId())
                                }
                                viewModel.saveMeetupInfo(info)
                                setMeetupSelected(true)
                                updateDeliveryOptions()
                            }
                        })
                        // Guards against showing a dialog while the activity is finishing.
                        if (!isFinishing) {
                            dialog.show()
                        }
                    }
                })
            } else {
                findViewById<LinearLayout>(R.id.lin_meetup).visibility = View.GONE
            }
        })

        // A null shipping logistic hides the shipping row. Otherwise its name and logo fill the
        // row.
        viewModel.getSfLogistic().observe(this, Observer {logistic ->
            if (logistic != null) {
                findViewById<TextView>(R.id.tv_display_shipping).setText(logistic.getName().getLocalizedLisplay())
                ApiClient2.getInstance().loadImage(logistic.getLogoUrl(), findViewById<ImageView>(
                    R.id.iv_display_shipping), null)
                findViewById<LinearLayout>(R.id.lin_shipping).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.lin_shipping).visibility = View.GONE
            }
        })
        // While loading, the logistic area is kept in the layout as INVISIBLE and the spinner
        // takes its place. Afterwards the spinner is removed with GONE.
        viewModel.observeLoading().observe(this, Observer {isLoading ->
            if (isLoading) {
                findViewById<LinearLayout>(R.id.lin_logistic).visibility = View.INVISIBLE
                findViewById<AVLoadingIndicatorView>(R.id.logistic_loading).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.lin_logistic).visibility = View.VISIBLE
                findViewById<AVLoadingIndicatorView>(R.id.logistic_loading).visibility = View.GONE
            }
        })
    }

    /**
     * Picks the meetup info to show in this order: the item's own, then the user's, then none.
     * Only a non-empty address is displayed; otherwise the placeholder text appears.
     */
    private fun updateMeetupContact() {
        val meetupInfo: MeetupInfo? = if (flowType == PostFlowType.postFlow) {
            if (post != null) {
                if (post!!.meetupInfo != null) {
                    post!!.meetupInfo
                } else if (viewModel.user!!.meetupInfo != null) {
                    viewModel.user!!.meetupInfo
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            if (wish != null) {
                if (wish!!.meetupInfo != null) {
                    wish!!.meetupInfo
                } else if (viewModel.user!!.meetupInfo != null) {
                    viewModel.user!!.meetupInfo
                } else {
                    null
                }
            } else {
                null
            }
        }

        // A non-null but empty address falls through to the placeholder, the same as having no
        // info.
        if (meetupInfo != null && meetupInfo.address != null && meetupInfo.address.length > 0) {
            findViewById<TextView>(R.id.meetup_contact).setText(meetupInfo.address)
        } else {
            findViewById<TextView>(R.id.meetup_contact).setText(getString(R.string.meetup_empty_placeholder))
        }
    }

    /**
     * Fills the quantity field of the current flow. A stored quantity of 0 or less shows "1", so a
     * new or unset item starts at 1.
     */
    private fun updateQuantityDisplay(){
        if (flowType == PostFlowType.postFlow) {
            if (post!!.quantity > 0) {
                findViewById<EditText>(R.id.ed_quantity).setText(post!!.quantity.toString() + "")
            } else {
                findViewById<EditText>(R.id.ed_quantity).setText("1")
            }
        } else {
            if (wish!!.quantity > 0) {
                findViewById<EditText>(R.id.ed_wish_quan).setText(wish!!.quantity.toString() + "")
            } else {
                findViewById<EditText>(R.id.ed_wish_quan).setText("1")
            }
        }
    }

    /**
     * Writes the price only while the field is empty, so a later call never overwrites a typed
     * value. Only the post flow calls this.
     */
    private fun updatePriceDisplay() {
        if (findViewById<EditText>(R.id.et_price).text.toString().length == 0) {
            if (post!!.estPrice > 0) {
                // For "TW" the price is truncated to a whole number, so 12.7 shows "12". Other
                // countries keep the decimal, so 12.5 shows "12.5". A price of 0 or less shows
                // "0".
                if (post!!.country == "TW") {
                    findViewById<EditText>(R.id.et_price).setText(post!!.estPrice.toInt().toString() + "")
                } else {
                    findViewById<EditText>(R.id.et_price).setText(post!!.estPrice.toString() + "")
                }
            } else {
                findViewById<EditText>(R.id.et_price).setText("0")
            }
        }
    }
    // endregion

    // region View Setup
    private fun setupViews(){
        // region Common Listeners
        findViewById<LinearLayout>(R.id.lin_tags).setOnClickListener(this)
        // All of these rows and buttons share one onClick, which tells them apart by comparing the
        // clicked view with each lookup.
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(this)
        findViewById<View>(R.id.tv_save).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.lin_shipping).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.lin_meetup).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.taker_pay).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.giver_pay).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.lin_condition_new).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.lin_condition_used).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.lin_description).setOnClickListener(this)
        // endregion

        // region Post Flow Specifics
        if (flowType == PostFlowType.postFlow) {
            // Post flow: wish-only rows are hidden and the package, category, price, quantity and
            // condition rows are shown and wired.
            findViewById<TextView>(R.id.txt_item_display).setText(getString(R.string.edit_post_item_title))
            findViewById<TextView>(R.id.txt_title).setText(getString(R.string.give_edit_top_bar))
            findViewById<LinearLayout>(R.id.lin_wish_condition).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lin_limit_take).setOnClickListener(this)
            findViewById<LinearLayout>(R.id.lin_wish_quantity).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lin_pkg).visibility = View.VISIBLE
            // Its listener is this activity's onCheckedChanged, which writes pluralTake.
            CommonUtils.tintSwitch(findViewById<SwitchCompat>(R.id.sw_plural_take))
            findViewById<SwitchCompat>(R.id.sw_plural_take).setOnCheckedChangeListener(this)
            findViewById<LinearLayout>(R.id.lin_post_condition).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lin_category).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lin_category).setOnClickListener(this)
            findViewById<LinearLayout>(R.id.lin_post_est_money).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lin_post_quantity).visibility = View.VISIBLE

            // In the local flow the intent supplies the tags and picture URIs. Otherwise the
            // post's stored image URLs and hashtags are used.
            if(localFlow){
                intent.getStringArrayListExtra("tag_array")?.let {
                    tags.clear()
                    tags.addAll(it)
                }
                // The post flow needs picture_uris when local (the !! throws without it). Each URI
                // becomes a LOCAL picture.
                val urls = intent.getStringArrayListExtra("picture_uris")!!
                for (i in urls.indices) {
                    val model = PictureTypeModel()
                    model.setPictureType(PictureSource.LOCAL)
                    model.setUrl(urls[i])
                    pictures.add(model)
                }
            }else{
                // Server pictures are marked SERVER, which tells saveEditedPostFallback whether
                // anything needs uploading.
                val images = post!!.imagesURL
                for (i in images.indices) {
                    val model = PictureTypeModel()
                    model.setPictureType(PictureSource.SERVER)
                    model.setUrl(images[i])
                    pictures.add(model)
                }
                post!!.hashTagList?.let {
                    tags.clear()
                    tags.addAll(it)
                }
            }
            // Opens the picture editor with the full picture list. The result returns to
            // onActivityResult under request code 1888.
            findViewById<TextView>(R.id.txt_edit_post_picture).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The same preference is set to false before each child screen is launched.
                    NormalPrefs.putPref("should_update_status", false)
                    val intent = Intent(this@DetailEditActivity, PictureAssignActivity::class.java)
                    intent.putExtra("edit_target_id", viewModel.editTargetId)
                    intent.putExtra("post_flow_type", flowType)
                    // In the post flow the whole list is passed; in the wish flow the background
                    // entry is removed first.
                    intent.putExtra("picture_uris", pictures)
                    startActivityForResult(intent, 1888, ActivityOptions.makeSceneTransitionAnimation(this@DetailEditActivity).toBundle())
                }
            })

            // Uses the post's country when it has one and otherwise the value from
            // viewModel.getSessionToken(). The result only picks which price input rules apply.
            val country = if (post != null && post?.country != null) post!!.country else viewModel.getSessionToken()

            // For "TW" the first filter strips "." from each insertion, so typing "12.5" ends as
            // "125". Returning null accepts the text unchanged. LengthFilter caps the field at 7
            // characters.
            if (country == "TW") {
                val filters = arrayOf(
                    InputFilter { source, _, _, _, _, _ ->
                        // Whole-number prices only: strip decimal points
                        if (source.toString().contains(".")) source.toString().replace(".", "") else null
                    },
                    InputFilter.LengthFilter(7)
                )
                findViewById<EditText>(R.id.et_price).filters = filters
            } else {
                // Other countries allow decimals, but a watcher trims anything beyond two digits
                // after the point.
                findViewById<EditText>(R.id.et_price)
                    .addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(editable: Editable) {

                        }

                        override fun beforeTextChanged(
                            charSequence: CharSequence,
                            i: Int,
                            i2: Int,
                            i3: Int
                        ) {

                        }

                        override fun onTextChanged(
                            charSequence: CharSequence,
                            i: Int,
                            i2: Int,
                            i3: Int
                        ) {
                            // Keep at most two decimal places
                            if (charSequence.toString().contains(".")) {
                                // Empty trailing parts are dropped, so "3." splits into just ["3"]
                                // and is left alone.
                                val splitString =
                                    charSequence.toString().split(Regex("\\.")).dropLastWhile { it.isEmpty() }
                                // For "3.456" the point is at index 1, so the text is cut to index
                                // 4, giving "3.45". The setText call runs this watcher again,
                                // which then finds only two decimals and stops.
                                if (splitString.size > 1 && splitString[1].length > 2) {
                                    findViewById<EditText>(R.id.et_price).setText(
                                        charSequence.toString().subSequence(
                                            0,
                                            charSequence.toString().indexOf(".") + 3
                                        )
                                    )
                                }
                            }
                        }
                    })
            }
            // On the first focus the field is emptied so the user types a fresh number, and the
            // keyboard is forced open.
            findViewById<EditText>(R.id.ed_quantity)
                .onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    if (hasFocus && isFocusAllowed) {
                        setFocusAllowed(false)
                        findViewById<EditText>(R.id.ed_quantity).setText("")
                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.toggleSoftInputFromWindow(
                            findViewById<EditText>(R.id.ed_quantity).applicationWindowToken,
                            InputMethodManager.SHOW_FORCED,
                            0
                        )
                    }
                }
            }
        } else {
            // endregion

            // region Wish Flow Specifics
            findViewById<TextView>(R.id.txt_item_display).setText(getString(R.string.edit_wish_item_title))
            // Wish flow: the post-only rows (package, category, limit-take, condition buttons,
            // price and post quantity) are hidden, and the wish condition switch and wish quantity
            // are shown.
            findViewById<TextView>(R.id.txt_title).setText(getString(R.string.edit_wish))

            findViewById<LinearLayout>(R.id.lin_wish_condition).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lin_wish_quantity).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lin_pkg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lin_category).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lin_limit_take).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lin_post_condition).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lin_post_est_money).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lin_post_quantity).visibility = View.GONE
            // In the wish flow the shipping destination label uses the pick-up address wording.
            findViewById<TextView>(R.id.txt_shipping_desitnation).setText(getString(R.string.give_pick_up_address))

            // Its listener writes wish.condition through onCheckedChanged.
            CommonUtils.tintSwitch(findViewById<SwitchCompat>(R.id.sw_wish_condition))
            findViewById<SwitchCompat>(R.id.sw_wish_condition).setOnCheckedChangeListener(this)

            // The background image is always inserted first, which sets up the index-0 layout
            // relied on when pictures are edited and saved.
            val backgroundPictureModel = PictureTypeModel().apply {
                pictureType = PictureSource.SERVER
                url = wish!!.background.backgroundImageUrl // Initial server URL
            }
            pictures.add(backgroundPictureModel)
            if(localFlow){
                intent.getStringArrayListExtra("tag_array")?.let {
                    tags.clear()
                    tags.addAll(it)
                }

                // Unlike the post flow, a missing picture_uris extra here just adds no pictures.
                intent.getStringArrayListExtra("picture_uris")?.forEach { url ->
                    val model = PictureTypeModel().apply {
                        pictureType = PictureSource.LOCAL
                        this.url = url
                    }
                    pictures.add(model)

                }
            }else{
                // Server data: the wish's hashtags replace the tags, and its image URLs follow the
                // background as SERVER pictures.
                wish!!.hashtagList?.let {
                    tags.clear()
                    tags.addAll(it)
                }
                wish!!.imageURLs?.forEach { url ->
                    val model = PictureTypeModel().apply {
                        pictureType = PictureSource.SERVER
                        this.url = url
                    }
                    pictures.add(model)
                }
            }
            // Opens the picture editor for the wish, passing the text color, background id and
            // title so it can render the wish card.
            findViewById<TextView>(R.id.txt_edit_post_picture).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    NormalPrefs.putPref("should_update_status", false)
                    val intent = Intent(this@DetailEditActivity, PictureAssignActivity::class.java)
                    // A copy is made so that dropping the background entry for the editor leaves
                    // the activity's own list intact.
                    val updatedPictureList = ArrayList<PictureTypeModel>(pictures)

                    // The first entry is the wish background, not a user picture
                    if (updatedPictureList.size >= 1) {
                        updatedPictureList.removeAt(0)
                    }

                    intent.putExtra("edit_target_id", viewModel.editTargetId)
                    intent.putExtra("picture_uris", updatedPictureList)
                    intent.putExtra("post_flow_type", flowType)
                    intent.putExtra("wish_text_color", wish!!.background.textColor)
                    intent.putExtra("background_wish_id", wish!!.backgroundId)
                    intent.putExtra("detail_title", wish!!.title)

                    startActivityForResult(intent, 1888, ActivityOptions.makeSceneTransitionAnimation(this@DetailEditActivity).toBundle())
                }
            })
            // Same one-time clear and forced keyboard as the post quantity field, sharing the same
            // isFocusAllowed flag.
            findViewById<EditText>(R.id.ed_wish_quan)
                .onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    if (hasFocus && isFocusAllowed) {
                        setFocusAllowed(false)
                        findViewById<EditText>(R.id.ed_wish_quan).setText("")
                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.toggleSoftInputFromWindow(
                            findViewById<EditText>(R.id.ed_wish_quan).applicationWindowToken,
                            InputMethodManager.SHOW_FORCED,
                            0
                        )
                    }
                }
            }

            // Every edit writes the title into the wish and refreshes the adapter, so the preview
            // shows the new title over the background.
            findViewById<EditText>(R.id.tv_title).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    wish!!.title = editable.toString()
                    // Trigger a UI update for the picture preview
                    updatePictureList()
                }
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })

            // Mirrors the quantity in the summary: empty shows 0 with the singular text, more than
            // 1 uses the plural text, and any other value uses the singular text. For example, "3"
            // shows 3 with the plural text.
            findViewById<EditText>(R.id.ed_wish_quan).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    try {
                        if (findViewById<EditText>(R.id.ed_wish_quan).text.length == 0) {
                            findViewById<TextView>(R.id.tv_wish_tp_amount).setText("" + 0)
                            findViewById<TextView>(R.id.tv_wish_point_description)
                                .setText(String.format(getString(R.string.wish_take_format_single), "0", "0"))
                        } else {
                            val wishQuantity = findViewById<EditText>(R.id.ed_wish_quan).text.toString().toInt()
                            if (wishQuantity > 1)
                                findViewById<TextView>(R.id.tv_wish_point_description)
                                    .setText(String.format(getString(R.string.wish_take_format_plural), wishQuantity.toString(), wishQuantity.toString()))
                            else
                                findViewById<TextView>(R.id.tv_wish_point_description)
                                    .setText(String.format(getString(R.string.wish_take_format_single), wishQuantity.toString(), wishQuantity.toString()))

                            findViewById<TextView>(R.id.tv_wish_tp_amount).setText("" + wishQuantity)
                        }

                    } catch (nfe: NumberFormatException) {
                        // Text that toInt cannot parse, such as "99999999999" (beyond the Int
                        // range), shows "-" in both summary views.
                        findViewById<TextView>(R.id.tv_wish_tp_amount).setText("-")
                        findViewById<TextView>(R.id.tv_wish_point_description).setText(String.format(
                            getString(R.string.wish_take_format_plural), " - ", " - "))
                    }

                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })

            // ed_quantity is also wired in the wish flow even though its row is hidden. It shares
            // isFocusAllowed, so whichever quantity field gains focus first uses up the single
            // clear.
            findViewById<EditText>(R.id.ed_quantity)
                .onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    if (hasFocus && isFocusAllowed) {
                        setFocusAllowed(false)
                        findViewById<EditText>(R.id.ed_quantity).setText("")
                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.toggleSoftInputFromWindow(
                            findViewById<EditText>(R.id.ed_quantity).applicationWindowToken,
                            InputMethodManager.SHOW_FORCED,
                            0
                        )
                    }
                }
            }
        } // End of Wish Flow specific setup
        // endregion
        updateTagDisplay()
        // Runs after all listeners are attached, so filling the fields can already trigger
        // watchers and switch listeners.
        bindFormData()
    }
    // endregion

    // region Form Data Binding
    private fun bindFormData(){
        // condition is copied before updateConditionButtons reads it. The post flow also binds the
        // category, price, limit-take and quantity rows.
        if (flowType == PostFlowType.postFlow) {
            condition = post!!.condition
            findViewById<EditText>(R.id.tv_title).setText(post!!.title)
            // observeCategories requires the post's category and subcategory to be non-null.
            observeCategories()
            refreshCategoryView()
            refreshCommunityView()
            updateConditionButtons()
            updatePriceDisplay()
            updateDescription()
            setupLimitTakeSwitch()
            updateQuantityDisplay()
            updatePictureList()
        } else if (flowType == PostFlowType.wishFlow) {
            // The wish flow binds only the title, condition switch, description, quantity and
            // pictures.
            condition = wish!!.condition
            findViewById<EditText>(R.id.tv_title).setText(wish!!.title)
            updateConditionButtons()
            updateDescription()
            updateQuantityDisplay()
            updatePictureList()
        }
        // For both flows this sets paymentType and the method flags from the stored item and then
        // redraws the delivery options.
        updateMethodIcons()
    }

    /**
     * Shows the empty-tag hint only when there are no tags, then rebinds the tag layout with the
     * current list.
     */
    private fun updateTagDisplay() {
        if (tags.size > 0) {
            findViewById<TextView>(R.id.tv_empty_tag).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_empty_tag).visibility = View.VISIBLE
        }

        TagListBinder(tags, findViewById(R.id.tag_displayer_layout))
        // The clicker inside the tag layout goes to onClick, which recognises it by id rather than
        // by view identity.
        findViewById<View>(R.id.tag_displayer_layout).findViewById<View>(R.id.rlay_tag_clicker).setOnClickListener(this)
    }

    /**
     * Fills the shipping row. Its alias comes, in order, from the view model's default address
     * when shippingAddress is set, then the item's alias, then the item's locality, then a
     * placeholder. It also shows the post's package weight.
     */
    private fun updateShippingDisplay() {
        var sfInfo: AddressData? = null
        var country: String? = null
        // The package and shipping-data rows are wired and shown on every call, not just once.
        findViewById<LinearLayout>(R.id.lin_pkg).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.lin_shipping_data).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.lin_shipping_data).setOnClickListener(this)
        if (flowType == PostFlowType.postFlow) {
            // A post supplies both its country and its stored sfInfo. A wish supplies only its
            // country.
            country = post!!.country
            sfInfo = post!!.sfInfo
        } else {
            country = wish!!.country
        }
        // Without saved shipping info, fall back to the default address for the country
        if (sfInfo == null) {
            // A null country skips the lookup. sfInfo is left null in the wish flow, so a wish
            // always shows the country's default address when one exists.
            if (country != null && findAddressForCountry(country) != null) {
                // findAddressForCountry is called a second time for the value. Both calls read the
                // same view-model default.
                sfInfo = findAddressForCountry(country)
                shippingAddress = sfInfo
            }
        }

        // Once shippingAddress is set, the alias is fetched again from the view model for this
        // country, with !!, rather than taken from shippingAddress itself.
        if (shippingAddress != null) {
            findViewById<TextView>(R.id.tv_shipping_alias)
                .text = viewModel.getDefaultShippingAddress(country)!!.alias
        } else if (sfInfo?.alias != null) {
            // Otherwise show the post/wish's own shipping info
            findViewById<TextView>(R.id.tv_shipping_alias).text = sfInfo.alias
        }
        else if (sfInfo != null) {
            // No alias: show the locality instead
            findViewById<TextView>(R.id.tv_shipping_alias).text = sfInfo.locality
        }else {
            findViewById<TextView>(R.id.tv_shipping_alias).text = getString(R.string.shipping_empty_placeholder)
        }

        // Only the post flow shows a package weight. The value is truncated to a whole number, so
        // 2.6 with unit "kg" shows "2 kg".
        if (flowType == PostFlowType.postFlow) {
            if (post != null) {
                if (post!!.packageWeight != null) {
                    findViewById<TextView>(R.id.tv_package_size).text = java.lang.String.valueOf(post!!.packageWeight!!.value.toInt()) + " " + post!!.packageWeight!!.unit
                }
            }
        }
    }

    /**
     * Rebuilds paymentType from the stored payer and turns on the meetup and shipping flags for
     * methods the item already has. The flags are only ever set to true here.
     */
    private fun updateMethodIcons() {
        if (flowType == PostFlowType.postFlow) {
            if (post!!.payer != null) {
                paymentType = if (post!!.payer == "giver") 0 else 1
            } else {
                paymentType = 1
            }
            // An entry in methods counts as chosen when it is non-null, whatever its text.
            if (post!!.methods != null) {
                if (post!!.methods.meetup != null) {
                    findViewById<ImageView>(R.id.iv_meetup)
                        .setImageResource(R.drawable.shipping_red_selection)
                    setMeetupSelected(true)
                }
                if (post!!.methods.sf != null) {
                    findViewById<ImageView>(R.id.iv_shipping)
                        .setImageResource(R.drawable.shipping_red_selection)
                    setShippingSelected(true)
                }
            }
        } else {
            if (wish!!.payer != null) {
                paymentType = if (wish!!.payer == "giver") 0 else 1
            } else {
                paymentType = 1
            }
            if (wish!!.methods != null) {
                if (wish!!.methods.meetup != null) {
                    findViewById<ImageView>(R.id.iv_meetup)
                        .setImageResource(R.drawable.shipping_red_selection)
                    setMeetupSelected(true)
                }
                if (wish!!.methods.sf != null) {
                    findViewById<ImageView>(R.id.iv_shipping)
                        .setImageResource(R.drawable.shipping_red_selection)
                    setShippingSelected(true)
                }
            }
        }
        // Redraws once after both flags and paymentType are settled.
        updateDeliveryOptions()
    }

    /**
     * The first call creates the adapter and a horizontal layout manager. Later calls push the
     * current list, plus the wish title and text color, into the existing adapter.
     */
    private fun updatePictureList(){
        if (findViewById<RecyclerView>(R.id.rv_horizontal_picture).adapter == null) {
            val layoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            if (flowType == PostFlowType.postFlow) {
                // The post flow passes an empty title and color, because only wish pictures show
                // text over the background.
                findViewById<RecyclerView>(R.id.rv_horizontal_picture).adapter = PictureAdapter(flowType, "", "", this, pictures)

            } else {
                findViewById<RecyclerView>(R.id.rv_horizontal_picture).adapter = PictureAdapter(flowType, wish!!.title, wish!!.background.formattedTextColor, this, pictures)
            }
            // The adapter gets the pictures list itself, so the clear-and-refill in
            // onActivityResult keeps the same list object.
            findViewById<RecyclerView>(R.id.rv_horizontal_picture).setHasFixedSize(true)
            findViewById<RecyclerView>(R.id.rv_horizontal_picture).layoutManager = layoutManager
        } else {
            val adapter = findViewById<RecyclerView>(R.id.rv_horizontal_picture).adapter as PictureAdapter?
            if (flowType == PostFlowType.postFlow) {
                adapter!!.updateData("", "", pictures)
            } else {
                adapter!!.updateData(wish!!.title, wish!!.background.formattedTextColor, pictures)
            }
        }
    }
    // endregion

    // region Save Methods
    private fun saveEditedPost(){
        // Collects display text for each chosen method. At least one must end up non-null for the
        // save to continue.
        val methods = MethodsUIDisplayInfo()

        // An empty title stops the save with a toast before anything else is checked.
        if (findViewById<EditText>(R.id.tv_title).text.toString().length == 0) {
            Toast.makeText(this, getString(R.string.post_edit_title_empty), Toast.LENGTH_LONG).show()
            return
        }
        // The title is written before the remaining checks, so a later rejection still leaves the
        // new title on the post.
        post!!.title = findViewById<EditText>(R.id.tv_title).text.toString()
        // Shipping needs both an address and a package weight. Its display text is the address
        // alias.
        if (shippingSelected) {
            if(post!!.sfInfo==null){
                Toast.makeText(this, getString(R.string.give_address_error), Toast.LENGTH_LONG).show()
                return
            }

            if(post!!.packageWeight==null){
                Toast.makeText(this, getString(R.string.give_package_info), Toast.LENGTH_LONG).show()
                return
            }
            methods.sf = post!!.sfInfo!!.alias
            // Taker pays (1) makes the post not free. Giver pays (0) makes it free.
            if(paymentType==1){
                post!!.isFree = false
                post!!.payer = "taker"
            }else{
                post!!.isFree = true
                post!!.payer = "giver"
            }
        } else {
            // With shipping off, the stored address and code are cleared.
            post!!.setSfInfo(null, null)
        }
        // Meetup needs meetup info with a non-empty address, which also becomes the display text.
        if (meetupSelected) {
            if(post!!.meetupInfo==null){
                Toast.makeText(this, getString(R.string.wish_edit_meetupinfo_unfilled_msg), Toast.LENGTH_LONG).show()
                return
            }
            if(post!!.meetupInfo!!.address==null){
                Toast.makeText(this, getString(R.string.wish_edit_meetupinfo_unfilled_msg), Toast.LENGTH_LONG).show()
                return
            }
            if (post!!.meetupInfo!!.address.length==0) {
                Toast.makeText(this, getString(R.string.wish_edit_meetupinfo_unfilled_msg), Toast.LENGTH_LONG).show()
                return
            } else {
                methods.meetup = post!!.meetupInfo!!.address
                post!!.meetup = true
            }
        } else {
            // With meetup off, the flag is cleared along with the stored meetup info.
            post!!.meetup = false
            post!!.setMeetupInfo(null, null)
        }
        // Shipping with a null alias leaves methods.sf null, so with meetup off the save is
        // refused here.
        if (methods.meetup == null && methods.sf == null) {
            Toast.makeText(this, getString(R.string.orders_select_shipping_method), Toast.LENGTH_LONG).show()
            return
        }

        var estimatedPrice = 0.0
        try {
            estimatedPrice = findViewById<EditText>(R.id.et_price).text.toString().toDouble()

        } catch (e: NumberFormatException) {
            ErrorReporter.reportException(e, this, DetailEditActivity::class.java.toString())
        }

        post!!.hashTagList = tags
        post!!.estPrice = estimatedPrice
        // Text that toInt cannot parse, such as an empty field, is reported and passed on as 0,
        // which the next step refuses with the quantity_wrong toast.
        var quantity = 1
        try {
            quantity = findViewById<EditText>(R.id.ed_quantity).text.toString().toInt()

        } catch (e: NumberFormatException) {
            ErrorReporter.reportException(e, this, DetailEditActivity::class.java.toString())
            saveEditedPostFallback(methods, 0)
            return
        }

        saveEditedPostFallback(methods, quantity)
    }

    /**
     * Enforces the quantity range (1 to 999 for vendors, 1 to 10 otherwise), stores quantity and
     * methods, and hands the post and pictures to the view model. For example, a vendor may save
     * 500, but a non-vendor entering 11 is refused.
     */
    private fun saveEditedPostFallback(methods: MethodsUIDisplayInfo, quantity: Int){
        if (quantity < 1) {
            Toast.makeText(this, getString(R.string.quantity_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        if (viewModel.user!!.isVendor) {
            if (quantity > 999) {
                Toast.makeText(this, getString(R.string.Max_Quantity_999), Toast.LENGTH_SHORT).show()

                return
            }
        } else {
            if (quantity > 10) {
                Toast.makeText(this, getString(R.string.Max_Quantity_10), Toast.LENGTH_SHORT).show()
                return
            }
        }
        post!!.quantity = quantity
        post!!.methods = methods
        // LOCAL entries are pictures chosen on this device and not yet uploaded.
        val uriList = ArrayList<String>()
        for (i in pictures.indices) {
            if (pictures[i].pictureType == PictureSource.LOCAL) {
                uriList.add(pictures[i].url)
            }
        }
        // With no local pictures, the post keeps its server URLs, the first one becomes the cover
        // imageUrl, and the update time is stamped here; the list, all on the server, is passed so
        // nothing is uploaded. Otherwise the whole list, local and server, goes to savePost.
        if (uriList.size==0) {
            val url = ArrayList<String>()
            for (i in pictures.indices) {
                url.add(pictures[i].url)
            }
            post!!.setImageUrl(url[0])
            post!!.setImagesURL(url)

            // Only the no-upload path stamps updatedAt here.
            val date = Calendar.getInstance().time
            post!!.updatedAt = date
            viewModel.savePost(application, post!!, pictures)

        } else {
            post!!.createdAt = post!!.createdAt
            viewModel.savePost(application, post!!, pictures)
        }
        // RESULT_OK goes back to the caller right after savePost is called, and the activity
        // closes with its transition.
        setResult(Activity.RESULT_OK, Intent())
        finishAfterTransition()
    }

    /**
     * Checks the wish form and writes the title, tags and payer before checking the methods;
     * saveEditedWishFallback then checks quantity and saves. Payer is set from paymentType even
     * when the save is later refused.
     */
    private fun saveEditedWish(){
        val methods = MethodsUIDisplayInfo()
        var len = 0
        len = findViewById<EditText>(R.id.tv_title).text.toString().length
        if (len == 0) {
            Toast.makeText(this, getString(R.string.wish_edit_title_empty), Toast.LENGTH_LONG).show()
            return
        }
        // Only the wish's country "CN" records or clears shipping data.
        val country = wish!!.country
        wish!!.title = findViewById<EditText>(R.id.tv_title).text.toString()
        wish!!.hashtagList = tags
        if(paymentType==1){
            wish!!.payer = "taker"
        }else{
            wish!!.payer = "giver"
        }
        // For other countries a selected shipping option adds nothing to methods. For example, a
        // "TW" wish with shipping on and meetup off is refused as having no method.
        if (shippingSelected) {
            if (country == "CN") {
                if(wish!!.sfInfo==null){
                    Toast.makeText(this, getString(R.string.give_address_error), Toast.LENGTH_LONG).show()
                    return
                }
                methods.sf = wish!!.sfInfo!!.alias
            }
        } else {
            if (country == "CN") {
                wish!!.setSfInfo(null, null)
            }
        }
        // Meetup is accepted only with meetup info that has a non-empty address, which becomes its
        // display text.
        if (meetupSelected) {
            if(wish!!.meetupInfo==null){
                Toast.makeText(this, getString(R.string.wish_edit_meetupinfo_unfilled_msg), Toast.LENGTH_LONG).show()
                return
            }
            if(wish!!.meetupInfo!!.address==null || wish!!.meetupInfo!!.address.length==0){
                Toast.makeText(this, getString(R.string.wish_edit_meetupinfo_unfilled_msg), Toast.LENGTH_LONG).show()
                return
            }
            methods.meetup = wish!!.meetupInfo!!.address
        } else {
            wish!!.setMeetupInfo(null, null)
        }
        if (methods.meetup == null && methods.sf == null) {
            Toast.makeText(this, getString(R.string.orders_select_shipping_method), Toast.LENGTH_LONG).show()
            return
        }

        // Text that toInt cannot parse is reported and passed on as 0, which leads to the
        // quantity_wrong toast.
        var quantity = 1
        try {
            quantity = findViewById<EditText>(R.id.ed_wish_quan).text.toString().toInt()

        } catch (e: NumberFormatException) {
            ErrorReporter.reportException(e, this, DetailEditActivity::class.java.toString())
            saveEditedWishFallback(methods, 0)
            return
        }

        saveEditedWishFallback(methods, quantity)
    }

    /**
     * Accepts quantities from 1 to 10 for every user, then saves the wish with the background
     * entry removed from the picture list.
     */
    private fun saveEditedWishFallback(methods: MethodsUIDisplayInfo, quantity: Int){
        if (quantity < 1) {
            Toast.makeText(this, getString(R.string.quantity_wrong), Toast.LENGTH_SHORT).show()
            return
        }else if (quantity > 10) {
            Toast.makeText(this, getString(R.string.Max_Quantity_10), Toast.LENGTH_SHORT).show()
            return
        }
        wish!!.quantity = quantity
        wish!!.methods = methods
        // Index 0 is skipped because it is the background, so only the user's local pictures count
        // as uploads.
        val uriList = ArrayList<String>()
        for (i in pictures.indices) {
            if (pictures[i].pictureType == PictureSource.LOCAL) {
                if (i != 0) {
                    uriList.add(pictures[i].url)
                }
            }
        }
        // With nothing to upload, the background entry is dropped and the remaining server URLs
        // become the wish's imageURLs.
        if (uriList.size == 0) {
            if (pictures.size >= 1) {
                // This removes the background from the activity's own list, just before the
                // activity finishes.
                pictures.removeAt(0)
            }
            val url = ArrayList<String>()
            for (i in pictures.indices) {
                url.add(pictures[i].url)
            }
            wish!!.imageURLs = url
            viewModel.saveWish(application, wish!!, pictures)
        } else {
            val picture = ArrayList<Bitmap>()
            // The background entry is dropped here too, so saveWish receives only the user's
            // pictures.
            if (pictures.size >= 1) {
                pictures.removeAt(0)
            }
            for (i in pictures.indices) {
                picture.add(
                    i,
                    CommonUtils.decodeScaledBitmap(
                        this,
                        pictures[i].url
                    )
                )
            }
            viewModel.saveWish(application, wish!!, pictures)
        }
        // RESULT_OK goes back to the caller right after saveWish is called, and the activity
        // closes with its transition.
        setResult(Activity.RESULT_OK, Intent())
        finishAfterTransition()
    }

    /**
     * Redraws the payer buttons and the meetup and shipping selections from the current flags. A
     * selected method is filled from the user's meetup info or the default shipping address when
     * the item has none yet.
     */
    private fun updateDeliveryOptions() {
        val country = if (flowType == PostFlowType.postFlow) {post!!.country} else {wish!!.country}
        // 0 highlights giver_pay and 1 highlights taker_pay in red. Any other value leaves both
        // backgrounds unchanged.
        when (paymentType) {
            0 -> {
                findViewById<LinearLayout>(R.id.taker_pay)
                    .setBackgroundResource(R.drawable.blacky_btn_with_corners)
                findViewById<LinearLayout>(R.id.giver_pay)
                    .setBackgroundResource(R.drawable.red_btn_with_corners)
            }
            1 -> {
                findViewById<LinearLayout>(R.id.taker_pay)
                    .setBackgroundResource(R.drawable.red_btn_with_corners)
                findViewById<LinearLayout>(R.id.giver_pay)
                    .setBackgroundResource(R.drawable.blacky_btn_with_corners)
            }
        }
        // The meetup contact text is refreshed whether or not meetup is selected.
        updateMeetupContact()
        if (meetupSelected) {
            // Selecting meetup removes its blocker overlay and copies the user's meetup info into
            // the item when the item has none.
            findViewById<ImageView>(R.id.iv_meetup).setImageResource(R.drawable.red_chosen)
            findViewById<View>(R.id.meetup_blocker).visibility = View.GONE
            if (flowType == PostFlowType.postFlow) {
                if (post != null) {
                    if (post!!.meetupInfo == null) {
                        if ( viewModel.user!!.meetupInfo != null) {
                            post!!.setMeetupInfo(viewModel.user!!.meetupInfo, viewModel.category)
                        }
                    }
                }
            } else {
                if (wish != null) {
                    if (wish!!.meetupInfo == null) {
                        if ( viewModel.user!!.meetupInfo != null) {
                            wish!!.setMeetupInfo(viewModel.user!!.meetupInfo, viewModel.category)
                        }
                    }
                }
            }
        } else {
            // When unselected, the blocker overlay covers the meetup area.
            findViewById<ImageView>(R.id.iv_meetup).setImageResource(R.drawable.radio_unselected)
            findViewById<View>(R.id.meetup_blocker).visibility = View.VISIBLE
        }
        // Runs before the shipping block, so the country-based fallback can fill shippingAddress
        // first.
        updateShippingDisplay()
            // A post gets shippingAddress only when it has no shipping info yet. A wish is
            // overwritten on every call with the current shippingAddress, when there is one.
            if (shippingSelected) {
                // Selecting shipping removes both the shipping and package blockers.
                findViewById<ImageView>(R.id.iv_shipping).setImageResource(R.drawable.red_chosen)
                findViewById<View>(R.id.shipping_blocker).visibility = View.GONE
                findViewById<View>(R.id.package_blocker).visibility = View.GONE
                if (flowType == PostFlowType.postFlow) {
                    if (post != null) {
                        if (post!!.sfInfo == null) {
                            if (shippingAddress != null) {
                                post!!.setSfInfo(shippingAddress, viewModel.subCategory)
                            }
                        }
                    }
                } else {
                    if (shippingAddress != null) {
                        wish!!.setSfInfo(shippingAddress, viewModel.subCategory)
                    }

                }
            } else {
                // When unselected, both blockers cover their areas again, but the item's stored
                // address is kept until save.
                findViewById<ImageView>(R.id.iv_shipping).setImageResource(R.drawable.radio_unselected)
                findViewById<View>(R.id.shipping_blocker).visibility = View.VISIBLE
                findViewById<View>(R.id.package_blocker).visibility = View.VISIBLE
            }

    }

    /**
     * Returns the view model's default shipping address for the country, or null when there is
     * none. The lookup is run twice when an address exists.
     */
    fun findAddressForCountry(country: String): AddressData? {
        if (viewModel.getDefaultShippingAddress(country) != null) {
            viewModel.getDefaultShippingAddress(country)?.let {
                return it
            }
        }
        return null
    }
    // endregion

    // region Activity Result Handling
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 1888 returns from the picture editor; the other branches below handle 1336 for
        // category, 2334 for community and 1338 for description. Request 1450 from the address
        // editor has no branch here, because its effect comes through the logistics-ready observer
        // in onStart.
        if (requestCode == 1888 && resultCode == Activity.RESULT_OK) {

            if (data != null) {
                if (flowType == PostFlowType.postFlow) {
                    // The post flow replaces the list with the returned one. updatePictureList
                    // then hands that new list to the adapter.
                    pictures = data.getSerializableExtra("picture_uris") as ArrayList<PictureTypeModel>
                } else {
                    // The wish flow takes the background's color, image and id from the result,
                    // with the id written to both the background and the wish.
                    wish!!.background.textColor = data.getStringExtra("wish_text_color")
                    wish!!.background.backgroundImageUrl = data.getStringExtra("background_image_url")
                    wish!!.background.id = data.getStringExtra("background_wish_id")
                    wish!!.backgroundId = data.getStringExtra("background_wish_id")
                    // The list is rebuilt with the server background first and the returned
                    // pictures after it, which keeps the index-0 layout.
                    val newList = ArrayList<PictureTypeModel>()
                    val serverBackgroundModel = PictureTypeModel()
                    serverBackgroundModel.pictureType = PictureSource.SERVER
                    serverBackgroundModel.url = wish!!.background.backgroundImageUrl
                    newList.add(serverBackgroundModel)
                    val localPictures = data.getSerializableExtra("picture_uris") as ArrayList<PictureTypeModel>
                    newList.addAll(localPictures)
                    // Clearing and refilling keeps the same list object that the adapter was
                    // created with.
                    pictures.clear()
                    pictures.addAll(newList)
                }
                updatePictureList()
            }

        } else if (requestCode == 1336 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The codes go into the post, and the display names go straight into the two
                // labels.
                post!!.category = data.getStringExtra("selectedCategoryCode")
                post!!.subcategory = data.getStringExtra("selectedSubcategoryCode")
                findViewById<TextView>(R.id.tv_categgory).setText(data.getStringExtra("selectedCategory"))
                findViewById<TextView>(R.id.tv_subcategory).setText(data.getStringExtra("subCategory"))
            }

        } else if (requestCode == 2334 && resultCode == Activity.RESULT_OK) {
            data?.let {
                // A non-empty community id marks the post as a community post. A missing or empty
                // id clears both fields.
                if (it.getStringExtra("selected_community") != null && it.getStringExtra(
                        "selected_community"
                    )!!.isNotEmpty()
                ) {
                    post!!.setCommunityId(it.getStringExtra("selected_community"))
                    post!!.isCommunityPost = true
                } else {
                    post!!.setCommunityId(null)
                    post!!.isCommunityPost = false
                }
                refreshCommunityView()
            }
        } else if (requestCode == 1338 && resultCode == Activity.RESULT_OK && data != null) {
            // The returned description replaces the item's description, a null one included, and
            // the label is refreshed.
            val returnedString = data.getStringExtra("descriptionData")

            if (flowType == PostFlowType.postFlow) {
                post!!.postDescription = returnedString
            } else {
                wish!!.wishDescription = returnedString
            }
            updateDescription()
        }
    }
    // endregion

    // region Listener Implementations
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Views are matched by identity. Checked sets pluralTake to 1 and unchecked sets it to 0.
        if (button === findViewById<SwitchCompat>(R.id.sw_plural_take)) {
            if (isChecked) {
                post!!.pluralTake = 1
            } else {
                post!!.pluralTake = 0
            }
        }
        // Checked means condition 0, shown as new. Unchecked sets condition 1.
        if (button === findViewById<SwitchCompat>(R.id.sw_wish_condition)) {
            if (isChecked) {
                wish!!.condition = 0
            } else {
                wish!!.condition = 1
            }
        }
    }

    /**
     * Each branch is a separate if that compares the clicked view with a fresh lookup, so only the
     * matching branch acts. Child screens get editTargetId and a scene transition.
     */
    override fun onClick(view: View) {
        var i: Intent
        if (view === findViewById<ImageView>(R.id.backBtn)) {
            finishAfterTransition()
        }
        // Save goes to the validation path of the current flow.
        if (view === findViewById<View>(R.id.tv_save)) {
            if (flowType == PostFlowType.postFlow) {
                saveEditedPost()
            } else {
                saveEditedWish()
            }
        }
        // Toggles meetup and redraws, which may copy in the user's meetup info.
        if (view === findViewById<View>(R.id.lin_meetup)) {
            setMeetupSelected(!meetupSelected)
            updateDeliveryOptions()
        }
        // Category results come back under request code 1336.
        if (view === findViewById<View>(R.id.lin_category)) {
            NormalPrefs.putPref("should_update_status", false)
            i = Intent(this,CategoryActivity::class.java)
            i.putExtra("category_type", CategoryMode.CATEGORY_AND_SUBCATEGORY)
            i.putExtra("edit_target_id", viewModel.editTargetId)

            startActivityForResult(i, 1336, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
        }
        // The condition buttons exist only in the post flow, so this writes to post.
        if (view === findViewById<View>(R.id.lin_condition_new)) {
            condition = 0
            post!!.condition = 0
            updateConditionButtons()
        }
        if (view === findViewById<View>(R.id.lin_condition_used)) {
            condition = 1
            post!!.condition = 1
            updateConditionButtons()
        }
        // The dialog opens with the current tags, and its choice arrives through onTagsSelected.
        if (view === findViewById<View>(R.id.lin_tags) || view.id==R.id.rlay_tag_clicker) {
            val tagDialog = TagSelectionDialog()
            val bundle = Bundle()
            bundle.putStringArrayList("tag_array", tags)
            tagDialog.arguments = bundle
            tagDialog.show(supportFragmentManager, TagSelectionDialog.getClassName())
        }
        if (view === findViewById<LinearLayout>(R.id.lin_shipping_data)) {
            NormalPrefs.putPref("should_update_status", false)
            i = Intent(
                this@DetailEditActivity,
                EditAddressActivity::class.java
            )
            i.putExtra("edit_target_id", viewModel.editTargetId)


            // Set before launching, so the observer from onStart applies the new default address
            // once logistics are ready after the editor returns.
            this.isAddressEditPending = true
            startActivityForResult(
                i, 1450, ActivityOptions.makeSceneTransitionAnimation(
                    this
                ).toBundle()
            )
        }
        // The dialog opens with the existing weight when there is one, and reports back through
        // onWeightSelected.
        if (view === findViewById<View>(R.id.lin_pkg)) {
            NormalPrefs.putPref("should_update_status", false)
            val dialog = PackageSizeDialog()
            if (post!!.packageWeight != null) {
                val b = Bundle()
                b.putString("package_weight_unit", post!!.packageWeight!!.unit)
                b.putDouble("package_weight_value", post!!.packageWeight!!.value)
                dialog.arguments = b
            }
            dialog.show(supportFragmentManager, "package_weight_selection")
        }
        // The current description is passed only when it is non-empty. The edited text comes back
        // under request code 1338.
        if (view === findViewById<View>(R.id.lin_description)) {
            NormalPrefs.putPref("should_update_status", false)
            val intent = Intent(this@DetailEditActivity, Description::class.java)
            intent.putExtra("edit_target_id", viewModel.editTargetId)
            var description: String? = ""
            if (flowType == PostFlowType.postFlow) {
                description = post!!.postDescription
            } else {
                description = wish!!.wishDescription
            }
            if (description != null && description.length > 0) {
                intent.putExtra("post_description_text", description)
            }
            startActivityForResult(
                intent, 1338, ActivityOptions.makeSceneTransitionAnimation(
                    this
                ).toBundle()
            )
        }
        // Toggles shipping and redraws, which may copy the default address into the item.
        if (view === findViewById<View>(R.id.lin_shipping)) {
            setShippingSelected(!shippingSelected)
            updateDeliveryOptions()
        }
        // Redraws with the new payer first, then asks the view model for logistics under that
        // payer.
        if (view === findViewById<View>(R.id.taker_pay)) {
            paymentType = 1
            updateDeliveryOptions()
            viewModel.requestLogistics(false, paymentType, this)
        }
        if (view === findViewById<View>(R.id.giver_pay)) {
            paymentType = 0
            updateDeliveryOptions()
            viewModel.requestLogistics(false, paymentType, this)
        }

    }

    /**
     * The activity's list is replaced in place, so every reference to this list sees the new tags.
     */
    override fun onTagsSelected(tags: ArrayList<String>) {
        this.tags.clear()
        this.tags.addAll(tags)
        updateTagDisplay()
    }

    /**
     * Stores the chosen weight on the post with the current subCategory. With a known address,
     * shipping is switched on and everything is redrawn; otherwise only the shipping row is
     * redrawn.
     */
    override fun onWeightSelected(packageModel: String, packageWeight: Double) {
        val packageSelected = CnPackageWeight()
        packageSelected.unit = packageModel
        packageSelected.value = packageWeight
        post!!.setPackageWeight(packageSelected, viewModel.subCategory)
        if (shippingAddress != null) {
            setShippingSelected(true)
            updateDeliveryOptions()
        } else {
            updateShippingDisplay()
        }
    }
    // endregion

    // region Post-Specific UI Updates
    private fun setupLimitTakeSwitch() {
        // Only vendors see the limit-take row. The switch shows whether pluralTake is non-zero.
        if ( viewModel.user!!.isVendor) {
            findViewById<LinearLayout>(R.id.lin_limit_take).visibility = View.VISIBLE
            // The switch listener was attached in setupViews, so if this changes the switch state,
            // onCheckedChanged runs and normalises a non-zero pluralTake to 1.
            findViewById<SwitchCompat>(R.id.sw_plural_take).isChecked = post!!.pluralTake != 0
            // Swallow clicks on the row itself
            findViewById<LinearLayout>(R.id.lin_limit_take).setOnClickListener(
                View.OnClickListener { })
        } else {
            findViewById<LinearLayout>(R.id.lin_limit_take).visibility = View.GONE
        }
    }

    private fun refreshCategoryView(){

    }
    private fun refreshCommunityView(){

    }

    /**
     * Both codes are read with !!, so a post missing either one throws here. The category LiveData
     * fills tv_categgory, and the separate subcategory LiveData fills tv_subcategory.
     */
    private fun observeCategories() {
        val initialCategoryCode = post!!.category!!
        val initialSubCategoryCode = post!!.subcategory!!

        viewModel.selectCategory(initialCategoryCode, initialSubCategoryCode).observe(this, Observer<String>{ categoryName ->
            findViewById<TextView>(R.id.tv_categgory).setText(categoryName)
        })
        viewModel.observeSubCategory().observe(this, Observer<String>{ string ->
            findViewById<TextView>(R.id.tv_subcategory).text = string
        })
    }

    /**
     * In the post flow only condition 0 highlights "new" and any other value highlights "used".
     * The wish flow checks the switch when the wish's condition is 0.
     */
    private fun updateConditionButtons() {
        if (flowType == PostFlowType.postFlow) {
            if (condition == 0) {
                findViewById<LinearLayout>(R.id.lin_condition_new).setBackgroundResource(R.drawable.red_btn_with_corners)
                findViewById<LinearLayout>(R.id.lin_condition_used).setBackgroundResource(R.drawable.blacky_btn_with_corners)
            } else {
                findViewById<LinearLayout>(R.id.lin_condition_new).setBackgroundResource(R.drawable.blacky_btn_with_corners)
                findViewById<LinearLayout>(R.id.lin_condition_used)
                    .setBackgroundResource(R.drawable.red_btn_with_corners)
            }
        } else {
            findViewById<SwitchCompat>(R.id.sw_wish_condition)
                .setChecked(wish!!.condition == 0)
        }
    }

    /**
     * A null or empty description both show as blank text.
     */
    private fun updateDescription() {
        var description: String? = ""
        if (flowType == PostFlowType.postFlow) {
            description = post!!.postDescription
        } else {
            description = wish!!.wishDescription
        }
        if (description != null && description.length > 0) {
            findViewById<TextView>(R.id.description_data).text = description
        } else {
            findViewById<TextView>(R.id.description_data).text = ""
        }
    }

    /**
     * The shown code only ever passes false here.
     */
    fun setFocusAllowed(focusAllowed: Boolean) {
        isFocusAllowed = focusAllowed
    }

    /**
     * Only the flag is set; callers redraw with updateDeliveryOptions.
     */
    fun setMeetupSelected(meetupSelected: Boolean) {
        this.meetupSelected = meetupSelected
    }

    /**
     * Only the flag is set; callers redraw with updateDeliveryOptions.
     */
    fun setShippingSelected(shippingSelected: Boolean) {
        this.shippingSelected = shippingSelected
    }

    /**
     * Only the field is stored. updateDeliveryOptions copies it into the item when shipping is
     * selected.
     */
    fun setShippingAddress(shippingAddress: AddressData) {
        this.shippingAddress = shippingAddress
    }
    // endregion
}
// endregion

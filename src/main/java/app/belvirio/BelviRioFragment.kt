/*
 * Shows a full-screen dialog that either takes a post or fulfils a wish, depending on the
 * PostFlowType passed under "post_flow_type". onCreate reads that argument and registers LiveData
 * observers on PostFlowViewModel, which fill the views with the item, shipping fee, delivery
 * methods, status and congratulations. onViewCreated then sets click listeners and the labels for
 * each flow. User choices (method, condition, quantity, description, photos) are written back to
 * the view model, and confirmation dialogs end in confirmTransaction for posts or submitPost for
 * wishes. Photos pass through chained activity results: gallery or camera, then CropActivity, then
 * an optional cover selector. The fragment holds the ordered list of photo paths.
 */
package app.belvirio

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.galsavo.taptotcn.R

import kotlinx.android.synthetic.main.activity_designate_detail.*

import app.api.ApiClient2
import app.enums.CoverConditionType
import app.enums.PostFlowType
import app.util.CommonUtils
import app.util.TwoButtonPopup
import app.util.UriPathResolver
import app.viewmodel.PostFlowViewModel

import valrivan.steven.activities.CropActivity
import valrivan.steven.activities.Description
import valrivan.steven.activities.EditAddressActivity
import valrivan.steven.activities.SelectCoverActivity
import valrivan.steven.datamodels.AddressData
import valrivan.steven.datamodels.CnPackageWeight
import valrivan.steven.datamodels.MethodsUIDisplayInfo
import valrivan.steven.datamodels.Post
import valrivan.steven.datamodels.User
import valrivan.steven.datamodels.WishDataModel
import valrivan.steven.dialogfragment.KCongratsDialogFragment

/**
 * Acts as its own click listener: every wired view routes to onClick, which matches the clicked
 * view by identity against the synthetic view references.
 */
class BelviRioFragment : DialogFragment(), View.OnClickListener {
    /**
     * Set in observeViewModel during onCreate, before onViewCreated calls setupViews. That order
     * keeps this lateinit field initialised by the time setupViews reads it.
     */
    private lateinit var postFlowType:PostFlowType
    /**
     * -1 until a choice is made. 1 is set by the shipping card and 2 by the meetup card. The view
     * model's method data can also overwrite it through observeSelectedMethod.
     */
    private var selectedMethod:Int = -1
    private lateinit var belviRioViewModel:PostFlowViewModel
    /**
     * Index of the thumbnail whose cover selector was opened. It is set just before request 1335
     * starts and read again in applyCoverAction when that result returns.
     */
    private var selectedPhotoIndex = -1
    /**
     * Image file paths returned by CropActivity, in slot order. Index 0 is shown in sdv_1 and is
     * the one moved there by the COVER action. Only the first five are displayed.
     */
    private var pictures:ArrayList<String> = arrayListOf()
    /**
     * Path returned by takePhotoDefault when the camera is launched. The camera result (1142) is
     * handled from this stored path and does not read the returned Intent.
     */
    private var pendingImagePath:String? = null
    /**
     * Kept in a field so the popup's own click handler can dismiss it after a choice.
     */
    private var optionsPopup:TwoButtonPopup?=null
    /**
     * Total time is 1000 ms and the interval is 3000 ms, so the timer finishes about one second
     * after start. onFinish then closes the whole dialog. Restarting it through resetBlockerTimer
     * pushes the close back by another second.
     */
    private val blockerTimer = object : CountDownTimer(1000, 3000) {
        override fun onFinish() {
            dismiss()
        }
        override fun onTick(s: Long) {}
    }

    companion object {
        /**
         * Returns the fully qualified class name, readable from Java as a static method.
         */
        @JvmStatic
        fun getName():String = BelviRioFragment::class.java.name
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which happens after onCreate, so the full-screen
        // style applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
        observeViewModel()
    }

    /**
     * Called from onCreate, so observers use the fragment itself as owner. LiveData only delivers
     * while that owner is at least STARTED, which comes after onViewCreated, so the synthetic
     * views touched below already exist when callbacks run.
     */
    private fun observeViewModel() {
        // Both arguments and the "post_flow_type" entry are required. A missing Bundle throws at
        // the !!, and a missing entry fails the cast to PostFlowType.
        postFlowType = arguments!!.getSerializable("post_flow_type") as PostFlowType
        belviRioViewModel = ViewModelProvider(this)
            .get(PostFlowViewModel::class.java)
        // Passes the whole argument Bundle on, so the view model reads its own keys from the same
        // arguments.
        belviRioViewModel.initFlow(this, arguments!!)
        belviRioViewModel.getCongratsData().observe(this, Observer { congratsDialogLiveBundle -> run {
            var bundle = Bundle()
            val congratsDialogFragment = KCongratsDialogFragment()
            // takerPending selects the congratulations variant. Only the belviRio variant also
            // receives the transaction id as "uuid". Picking the meetup card clears takerPending
            // in onClick, which leads to the normal variant unless it is set again elsewhere.
            if (belviRioViewModel.takerPending) {
                bundle.putSerializable("congrats_type", KCongratsDialogFragment.CongratsDialogType.belviRio)
                bundle.putString("uuid", congratsDialogLiveBundle.transactionId)
            } else {
                bundle.putSerializable("congrats_type", KCongratsDialogFragment.CongratsDialogType.normalCongrats)
            }
            bundle.putString("congratsMsg", congratsDialogLiveBundle.msg)
            congratsDialogFragment.arguments = bundle
            // The dialog is shown only while an activity is attached, because it needs the
            // activity's supportFragmentManager.
            if (activity != null) {
                congratsDialogFragment.show(activity!!.supportFragmentManager, KCongratsDialogFragment.TAG)
            }
        }})
        belviRioViewModel.getTakerData().observe(this, Observer { user -> run {

        }})
        // A null fee hides the whole fee row. Any non-null string is shown as given, with no
        // formatting.
        belviRioViewModel.getFeeData().observe(this, Observer { fee -> run {
            if (fee != null) {
                lin_shipping_fee.visibility = View.VISIBLE
                txt_shipping_fee.text = fee
            } else {
                lin_shipping_fee.visibility = View.GONE
            }
        }})
        // Post flow and wish flow observe different data sets. Only the post flow watches the take
        // button's progress, and only the wish flow watches photos, description and condition.
        if (postFlowType == PostFlowType.postFlow) {
            belviRioViewModel.getPostData().observe(this, Observer { post -> run {
                bindMethods(post.methods, post)
                bindPostOrWish(post)
                // loadFees runs after the methods are bound, so bindFromAddress has registered its
                // weight observer by then. The wish branch below loads fees before binding the
                // item.
                belviRioViewModel.loadFees(activity!!)
            }})
            // When isTaken is true the take button is hidden. When it is false the button is shown
            // and its click listener is attached again, leading to stopPostLoading in onClick.
            belviRioViewModel.getProgressData().observe(this, Observer { isTaken ->
                if (isTaken) {
                    btn_take_basket.visibility = View.GONE
                } else {
                    btn_take_basket.visibility = View.VISIBLE
                    btn_take_basket.setOnClickListener(this)
                }

            })
        } else {
            belviRioViewModel.getWishData().observe(this, Observer { wish -> run {
                bindMethods(wish.methods, wish)
                belviRioViewModel.loadFees(activity!!)
                bindPostOrWish(wish)
            }})
            belviRioViewModel.getPictureList().observe(this, Observer { arrayPcs -> run {
                showPhotos(arrayPcs)
            }})
            belviRioViewModel.getDescriptionData().observe(this, Observer { description -> run {
                txt_description_data.text = description
            }})
            // The click listeners are attached again on every emission. Condition 0 highlights the
            // "new" box in red. Any other value highlights "used". onClick writes 0 or 1 back
            // through setCondition.
            belviRioViewModel.getConditionData().observe(this, Observer {
                lin_condition_new.setOnClickListener(this@BelviRioFragment)
                lin_condition_used.setOnClickListener(this@BelviRioFragment)
                if (it == 0) {
                    lin_condition_new.setBackgroundResource(R.drawable.red_btn_with_corners)
                    lin_condition_used.setBackgroundResource(R.drawable.black_square_empty_btn)
                    txt_wish_new.setTextColor(resources.getColor(R.color.pure_white))
                    txt_wish_used.setTextColor(resources.getColor(R.color.pure_black))
                } else {
                    lin_condition_new.setBackgroundResource(R.drawable.black_square_empty_btn)
                    lin_condition_used.setBackgroundResource(R.drawable.red_btn_with_corners)
                    txt_wish_new.setTextColor(resources.getColor(R.color.pure_black))
                    txt_wish_used.setTextColor(resources.getColor(R.color.pure_white))
                }

            })
        }
        // "available" leaves the screen as is. "delete" and "archived" show the deleted message.
        // "onhold" and any other status show the taken message. Each blocking case shows the
        // overlay and restarts the timer, so the dialog closes about a second later.
        belviRioViewModel.getStatusData().observe(this, Observer {
            when (it) {
                "available" -> {

                }
                "delete", "archived" -> {
                    txt_blocker_display.text = getString(R.string.give_post_deleted)
                    rlay_blocker.visibility = View.VISIBLE
                    resetBlockerTimer()
                }
                "onhold" -> {
                    txt_blocker_display.text = getString(R.string.give_post_taken)
                    rlay_blocker.visibility = View.VISIBLE
                    resetBlockerTimer()
                }
                else -> {
                    txt_blocker_display.text = getString(R.string.give_post_taken)
                    rlay_blocker.visibility = View.VISIBLE
                    resetBlockerTimer()
                }
            }
        })
        // Any value other than 10 restarts the close timer, including values without a branch
        // below, which close the dialog with no overlay. Values 9 and 11 also show the overlay,
        // which closes the dialog when tapped.
        belviRioViewModel.getStateData().observe(this, Observer {
            if (it != 10) {
                resetBlockerTimer()
                when (it) {
                    9 -> {
                        txt_blocker_display.text = getString(R.string.It_is_hidden)
                        rlay_blocker.setOnClickListener {
                            this@BelviRioFragment.dismiss()
                        }
                        rlay_blocker.visibility = View.VISIBLE
                    }
                    11 -> {
                        txt_blocker_display.text = getString(R.string.give_post_edited)
                        rlay_blocker.visibility = View.VISIBLE
                        rlay_blocker.setOnClickListener {
                            this@BelviRioFragment.dismiss()
                        }
                    }
                }
            }
        })
        belviRioViewModel.getPosterData().observe(this, Observer { user -> run {

        }})
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Inflates the shared detail layout that both flows use. setupViews then hides the sections
     * that do not apply to the current flow.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_designate_detail, container)
    }

    /**
     * Runs from onViewCreated. It needs postFlowType, which was set in onCreate.
     */
    private fun setupViews() {
        backBtn.setOnClickListener(this)
        card_shipping.setOnClickListener(this)
        card_meetup.setOnClickListener(this)
        btn_confirm.setOnClickListener(this)
        sdv_1.setOnClickListener(this)
        sdv_2.setOnClickListener(this)
        sdv_3.setOnClickListener(this)
        sdv_4.setOnClickListener(this)
        sdv_5.setOnClickListener(this)

        if (postFlowType == PostFlowType.postFlow) {
            txt_current_status_display.text = getString(R.string.common_take_flow)
            txt_method_header.text = getString(R.string.common_select_method_take)
            barText.text = getString(R.string.give_confirm_take)
            lin_post_input.visibility = View.GONE
            lin_takepoint_section.visibility = View.VISIBLE
            // Only the post flow shows the remaining take points. The wish flow shows the quantity
            // input instead.
            updatePointsRemaining()

        } else {
            txt_method_header.text = getString(R.string.common_select_method_give)
            barText.text = getString(R.string.fulfill_wish)
            txt_current_status_display.text = getString(R.string.common_fulfill_flow)
            btn_take_basket.visibility = View.GONE
            lin_post_input.visibility = View.VISIBLE
            lin_takepoint_section.visibility = View.GONE
            txt_description_data.setOnClickListener(this)
            // Starts with the text for a quantity of one, before the user types. The view model's
            // quantity is updated only once the watcher below fires.
            tv_wish_point_description.text = String.format(getString(R.string.wish_give_format_single), "1", "1")
            ed_quantity.addTextChangedListener(object: TextWatcher {
                // Turns the typed text into view model quantity and a points label. Examples:
                // empty text gives 0; "1" gives the singular format with "1"; "3" gives the plural
                // format with "3". Text that Integer.valueOf cannot parse, such as a value beyond
                // Int range, shows "-" and sets quantity 0.
                override fun afterTextChanged(editable: Editable) {
                    try {
                        var quantity = if (ed_quantity.text.length == 0) {
                            tv_wish_point_description.text = String.format(getString(R.string.wish_give_format_single), "0", "0")
                            0
                        } else {
                            var quantityI = Integer.valueOf(ed_quantity.text.toString())
                            // Only values above 1 use the plural text. Zero and negative numbers
                            // such as "-2" fall to the singular format with the number as typed.
                            if (quantityI > 1) {
                                tv_wish_point_description.text =
                                        String.format(getString(R.string.wish_give_format_plural), "$quantityI", "$quantityI")
                            } else {
                                tv_wish_point_description.text =
                                        String.format(getString(R.string.wish_give_format_single), "$quantityI", "$quantityI")
                            }
                            quantityI
                        }
                        belviRioViewModel.quantity = quantity
                    } catch (ex:NumberFormatException) {
                        tv_wish_point_description.text = String.format(getString(R.string.wish_give_format_single), "-", "-")
                        belviRioViewModel.quantity = 0
                    }
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                }

            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Observers are removed first because onResume runs on every return to the screen, for
        // example after EditAddressActivity. Without this, each resume would add another observer
        // and a single address change would trigger loadFees several times.
        belviRioViewModel.getAddressData().removeObservers(this)
        belviRioViewModel.getAddressData().observe(this, Observer {
            // A null address is ignored, so the labels keep the last address shown.
            if (it != null) {
                onAddressChanged(it)
                txt_my_address.text = it.fullAddress
                txt_alias.text = it.alias
                belviRioViewModel.loadFees(activity!!)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun onAddressChanged(addressData:AddressData) {

    }

    /**
     * Called from bindMethods, so it runs whenever post or wish data is bound. Each emitted value
     * replaces selectedMethod and refreshes the check icons, overriding any earlier card tap.
     */
    fun observeSelectedMethod() {
        belviRioViewModel.getMethodData().observe(this, Observer { shouldSelectMethod ->
            selectedMethod = shouldSelectMethod
            updateMethodSelection()
        })
    }

    /**
     * cancel before start makes the one-second countdown begin again from the latest call instead
     * of from the first one.
     */
    private fun resetBlockerTimer() {
        blockerTimer.cancel()
        blockerTimer.start()
    }

    /**
     * Only 1 (shipping) and 2 (meetup) change the UI. Any other value, including the initial -1,
     * leaves the icons and sections as they were.
     */
    private fun updateMethodSelection() {
        when(selectedMethod) {
            1 -> {
                iv_shipping.setImageResource(R.drawable.simple_red_check)
                iv_meetup.setImageResource(R.drawable.simple_gray_check)
                shipping_selection.visibility = View.VISIBLE
                meetup_hide.visibility = View.GONE
            }
            2 -> {
                iv_shipping.setImageResource(R.drawable.simple_gray_check)
                iv_meetup.setImageResource(R.drawable.simple_red_check)
                shipping_selection.visibility = View.GONE
                meetup_hide.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Final wish confirmation. activity must be non-null, as the !! on the first line throws
     * otherwise. On Yes it copies the typed title into titleLiveData before submitPost, so the
     * submission can read the current title.
     */
    private fun confirmFulfill(activity:FragmentActivity?, method:Int, text:String) {
        var builder:AlertDialog.Builder = AlertDialog.Builder(activity!!)
        builder.setMessage(activity.getString(R.string.wish_confirm_fulfill))
        builder.setPositiveButton(activity.getString(R.string.yes), DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            if (activity != null) {
                belviRioViewModel.titleLiveData.value = ed_post_title.text.toString()
            }
            belviRioViewModel.submitPost(activity, method, text)
        })
        builder.setNegativeButton(activity.getString(R.string.no), CancelDialogListener3)
        builder.show() }

    /**
     * Stateless listeners that only dismiss the dialog, so one shared instance can serve every
     * dialog.
     */
    private object CancelDialogListener3 : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * The keyboard is hidden first so it does not cover the bottom popup. The popup is shown only
     * when sdv_1 is attached to a window, since showAtLocation needs its window token.
     */
    private fun showPhotoPicker() {
        var currentFocusedView = activity!!.currentFocus
        if (currentFocusedView != null) {
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
        optionsPopup = TwoButtonPopup(activity, View.OnClickListener { v ->
            when (v.id) {
                R.id.btnPositive -> {
                    optionsPopup?.dismiss()
                    // Gallery pick uses request 1341, which is handled in onActivityResult.
                    CommonUtils.startGalleryPickDefault(this@BelviRioFragment, 1341)
                }
                R.id.btnNegative -> {
                    optionsPopup?.dismiss()
                    // Camera capture uses request 1142. The returned path is kept for
                    // onActivityResult.
                    pendingImagePath = CommonUtils.takePhotoDefault(1142, this@BelviRioFragment)
                }
            }
        }, true)
        optionsPopup?.setDismissOnOutsideTouch(true)
        optionsPopup?.setPositiveText(getString(R.string.album))
        optionsPopup?.setNegativeText(true, getString(R.string.picture))
        optionsPopup?.setFocusable(true)
        if (sdv_1.windowToken != null) {
            optionsPopup?.showAtLocation(sdv_1, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
    }

    /**
     * Every image source ends in CropActivity (1133), and only a crop result adds a path to
     * pictures. 1335 applies a cover action, and 1338 stores the edited description. Cancelled
     * results are ignored for every request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1142 && resultCode == Activity.RESULT_OK) {
            if (pendingImagePath != null) {
                // The media scan registers the new photo file before it is cropped. If no pending
                // path is stored, a camera result does nothing.
                CommonUtils.scanMediaFile(activity, pendingImagePath!!)
                var takeIntent = Intent(activity, CropActivity::class.java)
                takeIntent.putExtra("imageUri", pendingImagePath)
                startActivityForResult(takeIntent, 1133)
            }
        } else if (requestCode == 1341 && resultCode == Activity.RESULT_OK) {
            var selectedImage: Uri? = data!!.getData()
            if (selectedImage != null) {
                // The gallery Uri is turned into a file path because CropActivity receives the
                // image as a string path under "imageUri".
                var pickPath:String = UriPathResolver.resolvePath(activity, selectedImage)
                var pickIntent = Intent(activity, CropActivity::class.java)
                pickIntent.putExtra("imageUri", pickPath)
                startActivityForResult(pickIntent, 1133)
            } else {
                Toast.makeText(activity, getString(R.string.give_picture_error), Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == 1335 && resultCode == Activity.RESULT_OK) {
            // The cover selector must return a CoverConditionType under "CoverConditionType". A
            // missing extra fails the cast.
            var conditionType:CoverConditionType = data!!.getSerializableExtra("CoverConditionType") as CoverConditionType
            applyCoverAction(conditionType)
        } else if (requestCode == 1338 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                var desText = data.getStringExtra("descriptionData")
                belviRioViewModel.setDescription(desText)
            }
        } else if (requestCode == 1133 && resultCode == Activity.RESULT_OK) {
            // The crop result adds the new path to the end of the list, so photos fill the slots
            // in order. The list is then published to pictureListLiveData.
            var filePath = data!!.getStringExtra("BitmapImage")
            if (filePath != null) {
                pictures.add(filePath)
                belviRioViewModel.pictureListLiveData.value = pictures
            } else {
                Toast.makeText(activity, getString(R.string.give_picture_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Independent if checks, one per wired view. A click matches at most one of them.
     */
    override fun onClick(v: View?) {
        if (v == lin_condition_new) {
            belviRioViewModel.setCondition(0)
        }
        if (v == lin_condition_used) {
            belviRioViewModel.setCondition(1)
        }
        if (v == txt_description_data) {
            var intent = Intent(activity, Description::class.java)
            // An existing description is passed to the editor only when it is non-empty, so the
            // editor opens blank otherwise.
            if (belviRioViewModel.descriptionLiveData.value != null) {
                if (belviRioViewModel.descriptionLiveData.value!!.length > 0) {
                    intent.putExtra("post_description_text", belviRioViewModel.descriptionLiveData.value)
                }
            }
            startActivityForResult(intent, 1338)
        }
        if (v == backBtn) {
            this@BelviRioFragment.dismiss()
        }
        if (v == card_shipping) {
            selectedMethod = 1
            updateMethodSelection()
        }
        if (v == card_meetup) {
            selectedMethod = 2
            // Choosing meetup clears takerPending. The congratulations observer then shows the
            // normal variant instead of the one with a transaction id.
            belviRioViewModel.takerPending = false
            updateMethodSelection()
        }
        // Builds the confirmation text first, then asks the user to confirm. The post flow ends in
        // confirmTransaction. The wish flow ends in confirmFulfill, with an extra warning when
        // quantity is above 1. With no method chosen (-1), the message stays empty.
        if (v == btn_confirm) {
            var confirmMessage = ""
            if (postFlowType == PostFlowType.postFlow) {
                when(selectedMethod) {
                    1 -> {
                        // Shipping text for a post: payer "giver" means the free message.
                        // Otherwise a known fee is put into the payment message, for example fee
                        // "60" gives the payment text with "60". With no fee known, the free
                        // message is used.
                        if (belviRioViewModel.postLiveData.value?.payer == "giver") {
                            confirmMessage = getString(R.string.dialog_msg_free_post)
                        } else if (belviRioViewModel.feeLiveData.value != null) {
                            confirmMessage = String.format(getString(R.string.dialog_msg_payment_post_fm), belviRioViewModel.feeLiveData.value)
                        } else {
                            confirmMessage = getString(R.string.dialog_msg_free_post)
                        }
                    }
                    2 -> confirmMessage = getString(R.string.dialog_msg_meetup_post)
                }
                var builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
                builder.setMessage(activity!!.getString(R.string.confirm_this_take))
                builder.setPositiveButton(activity!!.getString(R.string.yes), DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    if (activity != null) {
                        // confirmMessage is read into this lambda when Yes is tapped. It is passed
                        // along with the method chosen at that moment.
                        belviRioViewModel.confirmTransaction(activity!!, selectedMethod, confirmMessage)
                    }
                })
                builder.setNegativeButton(activity!!.getString(R.string.no),CancelDialogListener)
                builder.show()
            } else {
                when(selectedMethod) {
                    1 -> {
                        // Shipping text for a wish: when the payer is "giver" and a fee is known,
                        // the poster's display name and the fee both go into the payment message.
                        // Every other case, including meetup, uses only the poster's name.
                        if (belviRioViewModel.wishLiveData.value?.payer == "giver") {
                            if (belviRioViewModel.feeLiveData.value != null) {
                                confirmMessage = String.format(getString(R.string.dialog_msg_payment_wish_fm),
                                        belviRioViewModel.wishDetailViewModel.observePoster().value?.displayName, belviRioViewModel.feeLiveData.value)
                            } else {
                                confirmMessage = String.format(getString(R.string.dialog_msg_wish_fm), belviRioViewModel.wishDetailViewModel.observePoster().value?.displayName)
                            }
                        } else {
                            confirmMessage = String.format(getString(R.string.dialog_msg_wish_fm), belviRioViewModel.wishDetailViewModel.observePoster().value?.displayName)
                        }
                    }
                    2 -> confirmMessage = String.format(getString(R.string.dialog_msg_wish_fm), belviRioViewModel.wishDetailViewModel.observePoster().value?.displayName)
                }
                // A quantity above 1 shows a package warning first. Only Yes there goes on to the
                // final confirmation, so two dialogs are needed to submit.
                if (belviRioViewModel.quantity > 1) {
                    var builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
                    builder.setMessage(activity!!.getString(R.string.wish_quantity_package_warning))
                    builder.setPositiveButton(activity!!.getString(R.string.yes), DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        if (activity != null) {
                            confirmFulfill(activity!!, selectedMethod, confirmMessage)
                        }
                    })
                    builder.setNegativeButton(activity!!.getString(R.string.no),CancelDialogListener2)
                    builder.show()
                } else {
                    if (activity != null) {
                        confirmFulfill(activity!!, selectedMethod, confirmMessage)
                    }
                }
            }
        }
        if (v == btn_take_basket) {
            belviRioViewModel.stopPostLoading()
        }
        // This listener is attached only in the wish flow, by bindFromAddress. The weight chosen
        // in this dialog goes through updatePackageWeight.
        if (v == lin_packages) {
            var packageDialog = PackageSizeDialog()
            packageDialog.show(activity!!.supportFragmentManager, "package_weight_selection")

        }
        if (v == lin_my_full_address) {
            var intent = Intent(activity, EditAddressActivity::class.java)
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
        }
        // Each slot either opens the picker, when it is the next empty slot, or opens the cover
        // selector for the photo it already shows. sdv_1 picks when the list is empty.
        if (v == sdv_1) {
            if (pictures.size == 0) {
                showPhotoPicker()
            } else if (pictures.size > 0) {
                selectedPhotoIndex = 0
                openCoverSelector(selectedPhotoIndex)
            }
        }
        if (v == sdv_2) {
            // sdv_2 opens the picker for 0 or 1 photos, so with none yet it still adds the first
            // photo.
            if (pictures.size <= 1) {
                showPhotoPicker()
            } else if (pictures.size > 1) {
                selectedPhotoIndex = 1
                openCoverSelector(selectedPhotoIndex)
            }
        }
        if (v == sdv_3) {
            // sdv_3 to sdv_5 open the picker only when they are exactly the next free slot. With
            // fewer photos before them, a tap does nothing. For example, sdv_3 with one photo
            // matches no branch.
            if (pictures.size == 2) {
                showPhotoPicker()
            } else if (pictures.size > 2) {
                selectedPhotoIndex = 2
                openCoverSelector(selectedPhotoIndex)
            }
        }
        if (v == sdv_4) {
            if (pictures.size == 3) {
                showPhotoPicker()
            } else if (pictures.size > 3) {
                selectedPhotoIndex = 3
                openCoverSelector(selectedPhotoIndex)
            }
        }
        if (v == sdv_5) {
            if (pictures.size == 4) {
                showPhotoPicker()
            } else if (pictures.size > 4) {
                selectedPhotoIndex = 4
                openCoverSelector(selectedPhotoIndex)
            }
        }
    }

    private object CancelDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    private object CancelDialogListener2 : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    override fun onDestroyView() {
        // The timer is stopped before the view goes away, so a pending onFinish does not dismiss
        // after the views are destroyed.
        blockerTimer.cancel()
        super.onDestroyView()
    }

    /**
     * Called from bindMethods only when shipping info exists. The weight observer it registers
     * reloads fees whenever a weight arrives. For example, value 2 with unit "kg" shows "2.0 kg",
     * because the value is converted to Double.
     */
    private fun bindFromAddress(fromAddress:String?) {
        lin_my_full_address.setOnClickListener(this)
        belviRioViewModel.getWeightData().observe(this, Observer { weight -> run {
            if (weight != null) {
                txt_package.text = "${weight.value.toDouble()} ${weight.unit}"
                belviRioViewModel.loadFees(activity!!)
            }
        }})
        txt_from_address.text = fromAddress
        // The two flows swap the "delivered to" and "delivered from" labels, since the user
        // receives in the post flow and sends in the wish flow. Only the wish flow shows the
        // package size row and makes it clickable.
        if (postFlowType == PostFlowType.postFlow) {
            txt_long_desination_description.text = getString(R.string.belvirio_delivered_to)
            txt_simple_target_display.text = getString(R.string.belvirio_delivered_from)
            iv_package_arrow.visibility = View.GONE
            lin_packages.visibility = View.GONE
        } else {
            lin_packages.visibility = View.VISIBLE
            txt_long_desination_description.text = getString(R.string.belvirio_delivered_from)
            txt_simple_target_display.text = getString(R.string.belvirio_delivered_to)
            lin_packages.setOnClickListener(this)
            iv_package_arrow.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the cover selector for the photo at the given index, which must be within pictures.
     * Its result returns as request 1335 to applyCoverAction.
     */
    private fun openCoverSelector(selectedPhotoIndex:Int) {
        val intent = Intent(activity, SelectCoverActivity::class.java)
        intent.putExtra("imageUrl", pictures[selectedPhotoIndex])
        startActivityForResult(intent, 1335)
    }

    private fun setMeetupText(meetupData:String?) {
        if (meetupData != null) {
            txt_to_meetup.text = meetupData
        } else {
            txt_to_meetup.text = ""
        }
    }

    /**
     * Accepts either a Post or a WishDataModel. Any other type clears the title and description
     * and passes a null image URL to loadProfileImage.
     */
    private fun bindPostOrWish(obj:Any?) {
        var title:String?
        var description:String?
        var imageUrl:String?
        if (obj is Post) {
            imageUrl = obj.imageUrl
            // For a Post, condition 0 gives the red "new" label and any other value the gray
            // "used" label.
            if (obj.condition == 0) {
                txt_condition.setTextColor(context!!.resources.getColor(R.color.red_label_text_color))
                txt_condition.setBackgroundResource(R.drawable.red_label_background)
                txt_condition.text = context!!.getString(R.string.new_)
            } else {
                txt_condition.setTextColor(context!!.resources.getColor(R.color.gray_label_text_color))
                txt_condition.setBackgroundResource(R.drawable.gray_label_background)
                txt_condition.text = context!!.getString(R.string.used)
            }
            description = obj.postDescription
            title = obj.title

        } else if (obj is WishDataModel){
            imageUrl = obj.background.backgroundImageUrl
            // For a wish, only 1 and 0 set a label. Any other value leaves the label as it was
            // before.
            if (obj.condition == 1) {
                txt_condition.setTextColor(resources.getColor(R.color.gray_label_text_color))
                txt_condition.setBackgroundResource(R.drawable.gray_label_background)
                txt_condition.text = getString(R.string.common_accept_second_handed)
            } else if (obj.condition == 0) {
                txt_condition.setTextColor(resources.getColor(R.color.red_label_text_color))
                txt_condition.setBackgroundResource(R.drawable.red_label_background)
                txt_condition.text = getString(R.string.common_prefere_new)
            }
            description = obj.wishDescription
            title = obj.title
        } else {  // Error Type
            imageUrl = null
            description = null
            title = null
        }
        val api = ApiClient2.getInstance()
        api.loadProfileImage(imageUrl, sdv_picture_url, null)
        txt_description.text = description
        txt_post_title.text = title
    }

    /**
     * A null info returns before anything is bound, which leaves both cards as they were and
     * registers no method observer. Otherwise each card is shown only when its data is non-null.
     * The shipping data "sf" is passed on as the sender's address.
     */
    private fun bindMethods(methodsUIDisplayInfo:MethodsUIDisplayInfo?, postOrWish:Any?) {
        if (methodsUIDisplayInfo == null) return
        if (methodsUIDisplayInfo.sf != null) {
            bindFromAddress(methodsUIDisplayInfo.sf)
            card_shipping.visibility = View.VISIBLE
        } else {
            card_shipping.visibility = View.GONE
        }
        if (methodsUIDisplayInfo.meetup != null) {
            // The Post and WishDataModel branches do the same thing. For any other type the meetup
            // text is not set, but the card is still shown.
            if (postOrWish is Post) {
                setMeetupText(methodsUIDisplayInfo.meetup)
            } else if (postOrWish is WishDataModel) {
                setMeetupText(methodsUIDisplayInfo.meetup)
            }
            card_meetup.visibility = View.VISIBLE
        } else {
            card_meetup.visibility = View.GONE
        }
        observeSelectedMethod()
    }

    /**
     * COVER moves the chosen photo to the front and keeps the order of the rest. For example,
     * [a,b,c] with index 2 becomes [c,a,b]. DELETE removes the photo, shifting later photos
     * forward one slot. Both publish the list again so the thumbnails can be redrawn.
     */
    private fun applyCoverAction(conditionType: CoverConditionType) {
        when(conditionType) {
            CoverConditionType.COVER -> {
                var newBox:ArrayList<String> = arrayListOf()
                newBox.add(pictures[selectedPhotoIndex])
                pictures.removeAt(selectedPhotoIndex)
                newBox.addAll(pictures)
                pictures.clear()
                pictures.addAll(newBox)
                belviRioViewModel.pictureListLiveData.value = pictures
            }
            CoverConditionType.DELETE -> {
                pictures.removeAt(selectedPhotoIndex)
                belviRioViewModel.pictureListLiveData.value = pictures
            }
        }
    }

    /**
     * First decodes each photo into its slot, for indexes 0 to 4; an empty list gives an empty
     * range, so nothing is decoded. Then the slot after the last photo gets the add icon and later
     * slots are cleared. For example, 2 photos fill sdv_1 and sdv_2, put add_pic in sdv_3, and
     * clear sdv_4 and sdv_5. With 5 or more photos no slot is cleared.
     */
    private fun showPhotos(pictureList:ArrayList<String>) {
        for (i:Int in 0..(pictureList.size -1)) {
            when (i) {
                0 -> sdv_1.setImageBitmap(CommonUtils.decodeScaledBitmap(activity, pictureList[i]))
                1 -> sdv_2.setImageBitmap(CommonUtils.decodeScaledBitmap(activity, pictureList[i]))
                2 -> sdv_3.setImageBitmap(CommonUtils.decodeScaledBitmap(activity, pictureList[i]))
                3 -> sdv_4.setImageBitmap(CommonUtils.decodeScaledBitmap(activity, pictureList[i]))
                4 -> sdv_5.setImageBitmap(CommonUtils.decodeScaledBitmap(activity, pictureList[i]))
            }
        }
        when (pictureList.size) {
            0 -> {
                sdv_1.setImageResource(R.drawable.add_pic)
                sdv_2.setImageResource(0)
                sdv_3.setImageResource(0)
                sdv_4.setImageResource(0)
                sdv_5.setImageResource(0)
            }
            1 -> {
                sdv_2.setImageResource(R.drawable.add_pic)
                sdv_3.setImageResource(0)
                sdv_4.setImageResource(0)
                sdv_5.setImageResource(0)
            }
            2 -> {
                sdv_3.setImageResource(R.drawable.add_pic)
                sdv_4.setImageResource(0)
                sdv_5.setImageResource(0)
            }
            3 -> {
                sdv_4.setImageResource(R.drawable.add_pic)
                sdv_5.setImageResource(0)
            }
            4 -> sdv_5.setImageResource(R.drawable.add_pic)

        }

    }

    /**
     * Sends the chosen package weight to loadLogistics. An activity must be attached, or the !!
     * throws.
     */
    fun updatePackageWeight(cnPackageWeight: CnPackageWeight) {
        belviRioViewModel.loadLogistics(activity!!, cnPackageWeight)
    }

    /**
     * Shows paid and free take points added together, for example 3 and 2 show "5". If no user is
     * loaded, the label is left unchanged.
     */
    private fun updatePointsRemaining() {
        var user:User? = ApiClient2.getInstance().user
        if (user != null) {
            txt_take_points_remaining.text = "${user.takePoint + user.freeTakePoint}"
        }
    }

}

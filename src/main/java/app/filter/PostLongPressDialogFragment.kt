/*
 * Shows a long-press bottom sheet for one post or one wish, read from the fragment arguments
 * "post_data" and "wish_data_model". onCreate loads both and takes the poster as the user to
 * display. onViewCreated styles the dialog and calls populateViews. That method binds the user
 * card, shipping methods and either the post cell or the wish cell, and hides the other cell. For
 * posts it also offers a take-basket toggle to a current user who is not the poster. Both kinds
 * get a plain-text share through the system chooser. onStart sets the sheet's peek height to the
 * laid-out content height.
 */
package app.filter

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ServerConfig
import app.api.ApiClient2
import app.api.Observer
import app.enums.AnalyticsEventType
import app.enums.NavTarget
import app.enums.PageType
import app.ui.post.MethodsInfoBinder
import app.ui.post.PostCellHolder
import app.ui.post.UserCardHolder
import app.ui.post.WishCellHolder
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.AnalyticsEventData
import valrivan.steven.datamodels.Post
import valrivan.steven.datamodels.User
import valrivan.steven.datamodels.WishDataModel

class PostLongPressDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * When post is non-null it wins: onCreate and populateViews use the wish only when post is
     * null.
     */
    var post: Post? = null
    var wish: WishDataModel? = null
    /**
     * Set in onCreate and read by populateViews, so onCreate must run before the view is
     * populated.
     */
    private lateinit var user: User

    override fun onActivityCreated(savedInstanceState: Bundle?) { super.onActivityCreated(savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onAttach(context: Context) { super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState)
        // arguments!! throws if the fragment was created without a bundle. If neither entry is
        // present, wish!! on the next-but-one line throws.
        post = arguments!!.getSerializable("post_data") as Post?
        wish = arguments!!.getSerializable("wish_data_model") as WishDataModel?
        user = if (post != null) post!!.poster else wish!!.poster
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Styling is deferred to show time, when the dialog's sheet container view exists.
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    private fun setupBottomSheet(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        // The lookup can return null, so the safe call below simply skips the background change.
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.stripe.android.R.id.design_bottom_sheet)

        // Make the sheet background transparent
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.post_longpress_layout, container)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches dismiss the sheet.
        isCancelable = true

        return view
    }

    private fun populateViews() {
        // user
        val userCard = UserCardHolder(requireView().findViewById(R.id.user_detail_layout))
        // The user card is bound for both posts and wishes, before the branch.
        userCard.bind(user, requireView().findViewById(R.id.user_detail_layout), activity)

        // post or wish layout
        if (post != null) {
            MethodsInfoBinder(post, requireView().findViewById(R.id.shipping_method_layout), activity)
            val postCellHolder = PostCellHolder(requireView().findViewById(R.id.post_layout))
            postCellHolder.bind(
                PageType.longpressCell,
                post,
                activity,
                requireView().findViewById(R.id.post_layout)
            )
            val wishView = requireView().findViewById<View>(R.id.wish_layout)
            // Only one cell stays visible: the wish layout is hidden for posts, and the post
            // layout is hidden in the wish branch.
            wishView.visibility = View.GONE

            // takebasket
            val me = ApiClient2.getInstance().user
            // Without a current user from ApiClient2, nothing in this block runs. The bookmark row
            // keeps its layout-defined visibility and gets no listener.
            if (me != null) {
                val memberId = ApiClient2.getInstance().memberId
                // A poster viewing their own post never sees the take-basket row.
                if (memberId != user.id) {
                    requireView().findViewById<LinearLayout>(R.id.lin_bookmark).visibility = View.VISIBLE
                    var isSavedByMe = false
                    // Linear scan of the user's saved ids. For example, if myTakeBaskets holds
                    // this post's id, isSavedByMe becomes true and the icon shows the taken state.
                    for (savedId in me.myTakeBaskets) {
                        if (post!!.id == savedId) {
                            isSavedByMe = true
                            break
                        }
                    }
                    if (isSavedByMe) {
                        requireView().findViewById<ImageView>(R.id.iv_take_basket).setImageResource(R.drawable.take_basket_taken)
                    } else {
                        requireView().findViewById<ImageView>(R.id.iv_take_basket).setImageResource(R.drawable.take_basket_untake)
                    }
                    requireView().findViewById<LinearLayout>(R.id.lin_bookmark)
                        .setOnClickListener { // toggle take basket
                            // isSavedByMe is the state captured when the sheet was populated. The
                            // sheet dismisses right after the toggle, so it is never reused stale.
                            // The toast is shown once the request completes.
                            val ctx = activity!!.applicationContext
                            // The message reflects the action being taken. A post that was already
                            // saved gets the removal text; otherwise it gets the added text.
                            val doneMsg = if (isSavedByMe) activity!!.getString(R.string.give_remove_takebasket)
                            else activity!!.getString(R.string.give_added_to_takebasket)
                            // The state before the toggle is passed, so the call can tell adding
                            // from removing. The result and any error are reported by toast.
                            ApiClient2.getInstance()
                                .toggleTakeBasket(
                                    isSavedByMe,
                                    post!!.id,
                                    ApiClient2.getInstance().memberId!!,
                                    object : Observer<String> {
                                        override fun onNext(s: String) {
                                            Toast.makeText(ctx, doneMsg, Toast.LENGTH_LONG).show()
                                        }
                                        override fun onError(e: Exception) {
                                            // Falls back to toString when the exception has no
                                            // localized message, so the toast is never given a
                                            // null string.
                                            Toast.makeText(ctx, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
                                        }
                                    })
                            // Runs without waiting for the request, so the sheet closes at once
                            // and the result arrives only as a toast.
                            dismiss()
                        }
                } else {
                    requireView().findViewById<LinearLayout>(R.id.lin_bookmark).visibility = View.GONE
                }
            }

            // share
            requireView().findViewById<LinearLayout>(R.id.lin_share)
                .setOnClickListener {
                    // For posts the share event is tracked before the chooser opens.
                    val eventData = AnalyticsEventData.CommonBuilder.builder().setEventType(AnalyticsEventType.DetailShare).genCustomBuilder().setType("post").setUuid(post!!.id).build()
                    AppUtils.createDefault().trackEvent(eventData)
                    // itemUrlTemplate receives the post id, then the member id. The resulting link is
                    // then placed into give_share_msg.
                    val link = String.format(getString(R.string.give_share_msg), String.format(ServerConfig.itemUrlTemplate, post!!.id, ApiClient2.getInstance().memberId))
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_TEXT, link)
                    share.type = "text/plain"
                    // The chooser is launched through the host activity, titled with
                    // give_share_sendto.
                    activity!!.startActivity(
                        Intent.createChooser(
                            share,
                            getString(R.string.give_share_sendto)
                        )
                    )
                }

        } else {  // is wish
            MethodsInfoBinder(wish, requireView().findViewById(R.id.shipping_method_layout), activity)
            val wishCellHolder = WishCellHolder(requireView().findViewById(R.id.wish_layout))
            wishCellHolder.bind(NavTarget.longpressCell, wish, activity, requireView().findViewById(R.id.wish_layout))
            requireView().findViewById<View>(R.id.post_layout).visibility = View.GONE
            // Wishes have no take-basket option, whatever the user state.
            requireView().findViewById<LinearLayout>(R.id.lin_bookmark).visibility = View.GONE

            // share
            requireView()
                .findViewById<LinearLayout>(R.id.lin_share)
                .setOnClickListener {
                    // Same as the post share, but built from wishUrlTemplate and the wish id.
                    val link = String.format(getString(R.string.give_share_msg), String.format(ServerConfig.wishUrlTemplate, wish!!.id, ApiClient2.getInstance().memberId))
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_TEXT, link)
                    share.type = "text/plain"
                    startActivity(
                        Intent.createChooser(
                            share,
                            getString(R.string.give_share_sendto)
                        )
                    )
                    // Unlike the post branch, the wish share event is tracked after the chooser is
                    // started.
                    val eventData = AnalyticsEventData.CommonBuilder.builder().setEventType(AnalyticsEventType.DetailShare).genCustomBuilder().setType("wish").setUuid(wish!!.id).build()
                    AppUtils.createDefault().trackEvent(eventData)
                }
        }
    }

    override fun onClick(view: View?) {}

    override fun onDestroyView() { super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) { super.onDismiss(dialog)
    }

    override fun onStart() { super.onStart()
        val dialog = dialog
        // Looked up here but used only inside the posted runnable, after layout.
        val bottomSheet = dialog!!.findViewById<View>(com.stripe.android.R.id.design_bottom_sheet)
        val view = view
        // Once laid out, set the peek height to the full content height
        view!!.post(object : Runnable {
            override fun run() {
                // This assumes the fragment's view sits directly inside the sheet, whose layout
                // params carry a BottomSheetBehavior. Any other parent makes these casts throw.
                val parent = view.parent as View
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior
                val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
                // For example, content measured at 900 px gives a peek height of 900 px, so the
                // collapsed sheet shows the whole content.
                bottomSheetBehavior.peekHeight = view.measuredHeight
                (bottomSheet!!.parent as View).setBackgroundColor(Color.TRANSPARENT)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        // populateViews calls requireView, so it can only run here, once the view exists.
        populateViews()
    }

    companion object {
        // Name of the companion class, used as the fragment tag
        @JvmStatic
        val tagName: String get() = this::class.java.name
    }
}

/*
 * Shows a bottom sheet with a paged list of comments for a post or a wish, plus an input bar to
 * post, reply, edit or attach an image. The list is either top-level comments or the replies under
 * one head comment. onViewCreated calls readArguments, which works out the request codes and then
 * wires the recycler and the CommentsViewModel observers. From then on, LiveData from the
 * ViewModel drives the list, the error and empty panel, the spinners and whether the input bar
 * shows. The composer's mode lives in three shared fields (reply target, edited comment, edit
 * type), which submit, image results and cancel all read and then clear. Camera and gallery picks
 * go out with per-instance request codes and come back through onActivityResult as uploads.
 */
package app.filter

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galsavo.taptotcn.R
import app.base.Navigator
import app.adapter.CommentAdapter
import app.dialog.CommentActionSheet
import app.enums.ChildParentCommentType
import app.enums.PostFlowType
import app.adapter.CommentAdapter.CommentActionListener
import app.util.CommonUtils
import app.util.KeyboardPaddingHelper
import app.util.TwoButtonPopup
import app.util.UriPathResolver
import app.viewmodel.CommentsViewModel
import kotlinx.android.synthetic.main.comments_layout.*
import valrivan.steven.datamodels.Comments
import valrivan.steven.datamodels.Post
import valrivan.steven.datamodels.WishDataModel
import valrivan.steven.utils.WrapContentLinearLayoutManager
import valrivan.steven.widgets.VerticalPagingRecyclerView

/**
 * Acts as the click listener for its own buttons and as the paging, adapter, keyboard and
 * action-sheet callback target, so most user events pass through methods of this one class.
 */
class CommentsFragment : BottomSheetFragment(), View.OnClickListener,
    VerticalPagingRecyclerView.OnPagingListener,
    CommentActionListener, KeyboardPaddingHelper.KeyboardListener,
    CommentActionSheet.CommentActionListener {


    /**
     * All four request codes stay 0 until readArguments assigns them, so results that arrive
     * before then cannot be told apart.
     */
    var cameraRequest: Int = 0
    var cameraPermissionRequest: Int = 0

    var galleryRequest: Int = 0
    var storagePermissionRequest: Int =
        0

    lateinit var commentsViewModel: CommentsViewModel
    /**
     * A non-null value means reply mode. Text submits and image uploads both pass it to the
     * ViewModel and then reset it to null.
     */
    private var replyToId: String? = null
    /**
     * Edit mode needs both this and editingComment to be non-null; a submit checks edit mode
     * before reply mode.
     */
    private var pendingEditType: ChildParentCommentType? = null
    private var editingComment: Comments? = null
    /**
     * Set from the arguments; it picks the request-code offsets, whether the head comment is
     * observed, and whether an empty list shows the empty panel.
     */
    private lateinit var childParentCommentType: ChildParentCommentType
    lateinit var postFlowType: PostFlowType

    /**
     * Enters reply mode and drops any edit in progress. The input UI changes only when the input
     * bar is visible, but replyToId is stored either way.
     */
    override fun startReply(commentPosition: Int, replyId: String?, userName: String?) {
        replyToId = replyId
        editingComment = null
        pendingEditType = null
        if (rlay_comment.visibility == View.VISIBLE) {
            iv_send_pic.visibility = View.VISIBLE
            focusReplyInput(commentPosition)
            lin_edit_reply.visibility = View.VISIBLE
            tv_reply_user.text = String.format(getString(R.string.comments_reply_to), userName)
        }
    }

    /**
     * Kept in a field so the popup's own click handler can dismiss it; showPicturePopup makes a
     * new one on each call.
     */
    var imagePicker: TwoButtonPopup? = null

    /**
     * Has to run after the view exists, because it touches recycler_comments and
     * viewLifecycleOwner. The arguments!! calls throw if no arguments bundle was supplied.
     */
    private fun readArguments() {
        postFlowType =
            arguments!!.getSerializable("post_flow_type") as PostFlowType
        childParentCommentType = arguments!!.getSerializable("child_parent_type")
                as ChildParentCommentType

        // Request codes are offset by the fragment id so parent and child lists don't collide
        if (childParentCommentType === ChildParentCommentType.parent) {
            storagePermissionRequest =
                this.id + 11
            cameraPermissionRequest =
                this.id + 13
            galleryRequest =
                this.id + 15
            cameraRequest =
                this.id + 17
        } else {
            storagePermissionRequest =
                this.id + 12
            cameraPermissionRequest =
                this.id + 14
            galleryRequest =
                this.id + 16
            cameraRequest =
                this.id + 18

        }
        // The recycler must get its CommentAdapter before any observer runs, since several
        // observers cast recycler_comments.adapter to CommentAdapter.
        setupRecycler()
        observeViewModel()
    }

    private fun setupRecycler() {
        // Starts with an empty list; items arrive only through setCommentList. Reply controls
        // start visible and are later switched by the getFollowing observer.
        val adapter = CommentAdapter(
            activity,
            ArrayList<Comments>(),
            childParentCommentType
        )
        val layoutManager = WrapContentLinearLayoutManager(activity)
        adapter.setHideReply(false)
        adapter.listener = this
        adapter.setHasStableIds(true)

        recycler_comments.adapter = adapter
        recycler_comments.setLayoutManager(layoutManager)
        recycler_comments.setPagingListener(this)

        ViewCompat.setNestedScrollingEnabled(recycler_comments, true)

    }

    /**
     * The ViewModel is scoped to this fragment and gets both the fragment and its arguments. Every
     * observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed.
     */
    private fun observeViewModel() {
        commentsViewModel =
            ViewModelProvider(this)
                .get(CommentsViewModel::class.java)

        commentsViewModel.loadArguments(this, arguments!!)
        // A post id reveals the "see detail" link. postFlowType picks post or wish detail, and a
        // null model is passed, so only the id goes to the detail screen.
        commentsViewModel.getPostIdObservable().observe(viewLifecycleOwner, Observer { postId ->
            tv_see_detail.visibility = View.VISIBLE
            tv_see_detail.setOnClickListener {
                if (postFlowType === PostFlowType.postFlow)
                    Navigator.openPostDetail(
                        null,
                        activity!!,
                        postId,
                        null as Post?
                    )
                else
                    Navigator.openWishDetail(
                        null,
                        activity!!,
                        postId,
                        null as WishDataModel?
                    )
            }
        })

        // Only a replies list observes the single head comment and hands it to the adapter.
        if (childParentCommentType === ChildParentCommentType.children) {
            commentsViewModel.getComment().observe(viewLifecycleOwner, Observer { comment ->
                val adapter = recycler_comments.adapter as CommentAdapter
                adapter.headComment = comment
            })

        }

        // This and the next two observers all write to the same rlay_no_result panel, so the last
        // emission decides what it shows. A false value hides the panel but leaves the recycler's
        // visibility unchanged.
        commentsViewModel.getCommentsError().observe(viewLifecycleOwner, Observer { noParent ->
            if (noParent) {
                rlay_no_result.visibility = View.VISIBLE
                rlay_no_result.findViewById<TextView>(R.id.txt_error_display).text =
                    getString(R.string.comments_parent_removed_title)
                recycler_comments.visibility = View.GONE
            } else {
                rlay_no_result.visibility = View.GONE
            }
        })
        commentsViewModel.getPostNotFound().observe(viewLifecycleOwner, Observer { nopost ->
            if (nopost) {
                rlay_no_result.visibility = View.VISIBLE
                rlay_no_result.findViewById<TextView>(R.id.txt_error_display).text =
                    getString(R.string.comments_post_removed_title)
                rlay_no_result.findViewById<TextView>(R.id.txt_error_description).text =
                    getString(R.string.comments_common_removed_body)
                recycler_comments.visibility = View.GONE
            } else {
                rlay_no_result.visibility = View.GONE
            }
        })

        commentsViewModel.getWishNotFound().observe(viewLifecycleOwner, Observer { nowish ->
            if (nowish) {
                rlay_no_result.visibility = View.VISIBLE
                rlay_no_result.findViewById<TextView>(R.id.txt_error_display).text =
                    getString(R.string.comments_post_removed_title)
                rlay_no_result.findViewById<TextView>(R.id.txt_error_description).text =
                    getString(R.string.comments_common_removed_body)
                recycler_comments.visibility = View.GONE
            } else {
                rlay_no_result.visibility = View.GONE
            }
        })

        commentsViewModel.getTitle().observe(viewLifecycleOwner, Observer { s -> barText.text = s })
        // true keeps paging on in the recycler; false stops further page requests.
        commentsViewModel.getHasMore().observe(viewLifecycleOwner, Observer { paging -> setPagingState(paging) })
        commentsViewModel.getLoading().observe(viewLifecycleOwner, Observer {
            loading -> setLoadingVisible(loading)
        })
        // While a submission is running, the send button is replaced by a spinner; the picture
        // button checks the same flag in onClick.
        commentsViewModel.getPosting().observe(viewLifecycleOwner, Observer { submitting ->
            if (submitting) {
                loading_submit.visibility = View.VISIBLE
                submitComments.visibility = View.GONE
            } else {
                submitComments.visibility = View.VISIBLE
                loading_submit.visibility = View.GONE
            }
        })


        // A true value hides the whole input bar and the reply actions. Click listeners for send
        // and picture are attached only when it is false, and are attached again on each false
        // emission.
        commentsViewModel.getFollowing().observe(viewLifecycleOwner, Observer { isBlocked ->
            if (isBlocked) {
                rlay_comment.visibility = View.GONE
            } else {
                rlay_comment.visibility = View.VISIBLE
                iv_send_pic.setOnClickListener(this)
                submitComments.setOnClickListener(this)
            }
            val adapter = recycler_comments.adapter as CommentAdapter
            adapter.setHideReply(isBlocked)
        })
        commentsViewModel.getCommentList().observe(viewLifecycleOwner, Observer { newData -> setCommentList(newData) })
    }

    /**
     * Saves the position to scroll to once onKeyboardVisibilityChanged reports the keyboard open.
     * The keyboard request is delayed 100 ms so the focus change happens first; flag 1 is
     * InputMethodManager.SHOW_IMPLICIT.
     */
    override fun focusReplyInput(position: Int) {
        if (rlay_comment.visibility == View.VISIBLE) {
            et_comment.requestFocus()
            iv_send_pic.visibility = View.VISIBLE
            pendingScrollPosition = position
            et_comment.postDelayed({
                val imm =
                    et_comment.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                imm.showSoftInput(et_comment, 1)
            }, 100)
        }
    }

    /**
     * Opens the action sheet for one comment, with go_to_detail set to false; the sheet's
     * callbacks come back to this fragment through setListener. It does nothing if the fragment
     * has no activity.
     */
    override fun showCommentActions(comments: Comments?, type: ChildParentCommentType?) {
        if (activity != null) {
            val commentActionSheet = CommentActionSheet()
            val bundle = Bundle()
            bundle.putSerializable("parent_comment", comments)
            bundle.putSerializable("child_parent_type", type)
            bundle.putBoolean("go_to_detail", false)
            commentActionSheet.arguments = bundle
            commentActionSheet.setListener(this)

            commentActionSheet.show(
                activity!!.supportFragmentManager,
                "bottomAction"
            )
        }
    }

    /**
     * The negative button takes a photo and the positive button opens the gallery. The returned
     * camera path is stored so onActivityResult can upload it later. The popup is shown only while
     * iv_send_pic is attached to a window.
     */
    private fun showPicturePopup() {
        this.imagePicker = TwoButtonPopup(
            this.activity,
            View.OnClickListener({ v ->
                when (v.id) {
                    R.id.btnNegative -> {
                        imagePicker?.dismiss()
                        val path =
                            CommonUtils.takePhotoForResult(
                                cameraRequest,
                                this,
                                cameraPermissionRequest
                            )
                        setPicturePath(path)
                    }

                    // == btnPositive
                    R.id.btnPositive -> {
                        imagePicker?.dismiss()
                        CommonUtils.pickImage(
                            this,
                            galleryRequest,
                            storagePermissionRequest
                        )
                    }
                }
            }), true
        )

        imagePicker?.setDismissOnOutsideTouch(true)
        imagePicker?.setPositiveText(getString(R.string.album))
        imagePicker?.setNegativeText(true, getString(R.string.picture))
        imagePicker?.isFocusable = true

        if (iv_send_pic.windowToken != null)
            imagePicker?.showAtLocation(iv_send_pic, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * File path of the last camera capture; the camera branch of onActivityResult reads it, and it
     * is set from both the popup and the permission result.
     */
    private var picturePath: String? = null
    fun setPicturePath(path: String?) {
        this.picturePath = path
    }

    private fun setPagingState(hasMore: Boolean) {
        if (hasMore) {
            recycler_comments.startPaging()
        } else {
            recycler_comments.stopPaging()
        }
    }

    /**
     * Starts at 0 and is reset to 0 after each scroll. Because only -1 skips the scroll, opening
     * the keyboard with nothing pending smooth-scrolls to the first item.
     */
    private var pendingScrollPosition: Int = 0
    /**
     * The scroll is delayed 150 ms, and the recycler is checked again inside the delayed block
     * because the view may have gone away in between.
     */
    private fun scrollToPosition(position: Int) {
        if (position != -1 && recycler_comments != null) {
            recycler_comments?.postDelayed({
                if (recycler_comments != null) {
                    recycler_comments?.smoothScrollToPosition(position)
                }
            }, 150)
        }
        pendingScrollPosition = 0
    }

    /**
     * Asks the ViewModel for the next page of comments.
     */
    override fun reloadComments() {
        commentsViewModel.loadMoreComments()
    }

    /**
     * Results that are not OK change nothing. On success, the upload carries the current reply
     * target, so an image sent in reply mode becomes a reply, and reply mode then ends. Gallery
     * results first turn the content URI into a file path; edit state is not cleared here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == galleryRequest && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val selectedImagePath = data.data
                val filePath =
                    UriPathResolver.getPath(activity, selectedImagePath)

                commentsViewModel.uploadImage(activity, replyToId, filePath)
                replyToId = null
                lin_edit_reply.visibility = View.GONE

            }
        } else if (requestCode == cameraRequest && resultCode == Activity.RESULT_OK) {
            commentsViewModel.uploadImage(activity, replyToId, picturePath)
            replyToId = null
            lin_edit_reply.visibility = View.GONE
        }
    }

    /**
     * The checks are separate ifs that compare view identity, so each click runs only the branch
     * for its own view.
     */
    override fun onClick(v: View?) {
        // === backBtn
        if (v === backBtn) {
            hideKeyboardAndDismiss()
        }
        if (v === iv_cancel_edit) {
            editingComment = null
            pendingEditType = null
            replyToId = null
            et_comment.setText("")
            lin_edit_reply.visibility = View.GONE
        }

        // === submitComment
        if (v === submitComments) {
            val commentText = et_comment.text.toString()
            // Empty text sends nothing, but the reset below still runs. When several targets are
            // set, edit wins over reply and reply wins over a plain comment.
            if (commentText.isNotEmpty()) {
                // === EDIT COMMENT MODE
                if (editingComment != null && pendingEditType != null) {
                    commentsViewModel.editComment(editingComment!!, commentText, pendingEditType!!)
                    editingComment = null
                    pendingEditType = null
                }
                // === REPLY MODE
                else if (replyToId != null) {
                    commentsViewModel.postReply(replyToId!!, commentText)
                    replyToId = null
                }
                // === NORMAL COMMENT MODE
                else {
                    commentsViewModel.postComment(commentText)
                }
            }

            // Clears all composer state and hides the keyboard after every submit tap, whether or
            // not anything was sent.
            editingComment = null
            pendingEditType = null
            replyToId = null
            et_comment.setText("")
            iv_send_pic.visibility = View.VISIBLE
            lin_edit_reply.visibility = View.GONE
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(et_comment.windowToken, 0)
        }

        // === viaUpload
        if (v === iv_send_pic) {
            // Blocks image picking while a submission is running; a null LiveData value counts as
            // not posting.
            if (commentsViewModel.getPosting().value != true) {
                //hide softKeyboard
                if (dialog?.currentFocus != null && activity != null) {
                    val imm =
                        activity!!.getSystemService(Context.INPUT_METHOD_SERVICE)
                                as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        dialog?.currentFocus!!.windowToken, 0
                    )
                }
                showPicturePopup()
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.common_picture_uploading),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.comments_layout, container)

        // ADJUST_PAN pans the dialog window to keep the focused input visible instead of resizing
        // it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        return view
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume: subscriptions stop here, and the post or wish loads again on
        // return.
        commentsViewModel.stopSubscriptions()
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A result of 0 is PackageManager.PERMISSION_GRANTED. On grant, the pick or capture is
        // retried with the same codes, and the camera branch stores the new file path.
        if (requestCode == storagePermissionRequest) {
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                CommonUtils.pickImage(this, galleryRequest, storagePermissionRequest)
            }
        } else if (requestCode == cameraPermissionRequest) {
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                picturePath =
                    CommonUtils.takePhotoForResult(cameraRequest, this, cameraPermissionRequest)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        commentsViewModel.loadPostOrWish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because it creates commentsViewModel, which onResume and every handler
        // use. The KeyboardPaddingHelper is given this fragment as its keyboard listener.
        readArguments()
        backBtn.setOnClickListener(this)
        iv_cancel_edit.setOnClickListener(this)

        KeyboardPaddingHelper(activity, view, this)
    }

    override fun deleteComment(commentID: String, childParentCommentType: ChildParentCommentType) {
        commentsViewModel.deleteComment(commentID, childParentCommentType)

    }

    /**
     * Despite the name, this one-argument version opens the comment's detail screen through the
     * ViewModel and does not delete anything.
     */
    override fun deleteComment(id: String) {
        commentsViewModel.openCommentDetail(id, activity)

    }

    override fun likeComment(commentID: String, childParentCommentType: ChildParentCommentType) {
        commentsViewModel.likeComment(commentID, childParentCommentType)
    }

    /**
     * The comment is disabled through the ViewModel only after the user confirms; Cancel just
     * closes the dialog.
     */
    override fun onRemove(commentID: Comments, childParentCommentType: ChildParentCommentType) {
        val dialog =
            AlertDialog.Builder(activity!!)
        dialog.setMessage(getString(R.string.comments_remove_confirm))
        dialog.setPositiveButton(activity!!.getString(R.string.delete),
            DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
                commentsViewModel.disableComment(commentID, childParentCommentType)
            })
        dialog.setNegativeButton(
            activity!!.getString(R.string.cancel),
            DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        )
        dialog.show()
    }

    /**
     * Stores the edit target even if the input bar is hidden. Passing -1 skips the keyboard
     * scroll, the picture button is hidden, and the current content fills the field.
     */
    override fun onEdit(comments: Comments, childParentCommentType: ChildParentCommentType) {
        editingComment = comments
        pendingEditType = childParentCommentType
        if (rlay_comment.visibility == View.VISIBLE) {
            focusReplyInput(-1)
            tv_reply_user.text = getText(R.string.edit_comment)
            iv_send_pic.visibility = View.GONE
            lin_edit_reply.visibility = View.VISIBLE
            et_comment.setText(comments.content)
        }

    }

    private fun setLoadingVisible(loading: Boolean) {
        if (loading)
            loading_comments.visibility = View.VISIBLE
        else
            loading_comments.visibility = View.GONE

    }

    /**
     * For top-level lists, an empty result shows the empty panel and leaves the adapter's old
     * items as they were. Reply lists always pass the data to the adapter, even when it is empty.
     */
    private fun setCommentList(newData: ArrayList<Comments>) {
        if (childParentCommentType === ChildParentCommentType.parent) {
            if (newData.size > 0) {
                val adapter = recycler_comments.adapter as CommentAdapter
                adapter.updateComments(newData)
                rlay_no_result.visibility = View.GONE
            } else {
                rlay_no_result.visibility = View.VISIBLE
                rlay_no_result.findViewById<TextView>(R.id.txt_error_description).text =
                    getString(R.string.comments_empty_body)
                rlay_no_result.findViewById<TextView>(R.id.txt_error_display).text =
                    getString(R.string.comments_empty_title)

            }
        } else {
            val adapter = recycler_comments.adapter as CommentAdapter
            adapter.updateComments(newData)
        }
    }

    /**
     * Runs the scroll saved by focusReplyInput only when the keyboard opens.
     */
    override fun onKeyboardVisibilityChanged(opened: Boolean) {
        if (opened) {
            scrollToPosition(pendingScrollPosition)
        }
    }

    companion object {
        /**
         * Inside the companion object, this is the companion itself, so the tag is the companion's
         * class name, which stays fixed for every instance.
         */
        @JvmStatic
        val fragmentTag: String
            get() = this::class.java.name
    }
}

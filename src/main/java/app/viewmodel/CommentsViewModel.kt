/*
 * Holds the state for a comments screen that shows either a post's or a wish's top-level comments,
 * or the replies under one parent comment. loadArguments must run first, because the lateinit mode
 * fields and the ids it reads are later used with !!. loadPostOrWish fetches the post or wish,
 * publishes its title and the following flag, then calls loadComments. loadComments opens a live
 * subscription, and every list it pushes goes through onCommentsLoaded into LiveData. Paging
 * re-subscribes with a larger limit instead of appending, and the write calls (post, reply, edit,
 * like, image upload) go through ApiClient2 and, where they have a callback, clear _posting when
 * they finish.
 */
package app.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient2
import app.api.LifecycleObserver
import app.api.Observer
import app.enums.ChildParentCommentType
import app.enums.PostFlowType
import app.exceptions.LoadException
import app.filter.CommentsFragment
import app.util.AppUtils
import com.apollographql.apollo.ApolloSubscriptionCall
import valrivan.steven.datamodels.CommentLikeData
import valrivan.steven.datamodels.Comments
import valrivan.steven.datamodels.Post
import valrivan.steven.datamodels.User
import valrivan.steven.datamodels.WishDataModel
import java.io.ByteArrayOutputStream
import java.util.UUID

class CommentsViewModel : ViewModel() {

    /**
     * Total number of comments asked from the subscription, not an offset: it starts at 40 and
     * each loadMoreComments adds pageStep, so the requests go 40, 80, 120.
     */
    private var limit = 40
    private var pageStep = 40
    /**
     * Stops repeated loadMoreComments calls from raising limit more than once before results
     * arrive. onCommentsLoaded or an error clears it.
     */
    private var loadingMore = false

    /**
     * Read from the bundle with a default of true. When it is set, a successful fetch publishes
     * the post or wish id through postIdLive.
     */
    private var goToDetail = false

    /**
     * Both mode fields are lateinit. Reading either before loadArguments throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postFlowType: PostFlowType
    lateinit var childParentCommentType: ChildParentCommentType
    /**
     * Set only when the screen is not in parent mode. The children branch of loadComments
     * dereferences it with !!.
     */
    private var parentCommentId: String? = null

    private var postId: String? = null

    private val _loading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val _commentsError: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val _hasMore: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val _comment: MutableLiveData<Comments> by lazy {
        MutableLiveData<Comments>()
    }
    private val _posting: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val _title: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    private val _postNotFound: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Emits the post id or wish id after a successful fetch, and only when goToDetail is true.
     */
    private val postIdLive: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    private val _commentList: MutableLiveData<ArrayList<Comments>> by lazy {
        MutableLiveData<ArrayList<Comments>>()
    }
    private val _following: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val _wishNotFound: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private var wishId: String? = null
    /**
     * Kept so a running call can be cancelled before it is replaced. Each stop method cancels the
     * call and nulls the field.
     */
    var commentsSubscription: ApolloSubscriptionCall<*>? = null
    var parentSubscription: ApolloSubscriptionCall<*>? = null

    /**
     * Raises limit and reruns the whole fetch and subscribe chain. With limit 40, one call makes
     * it 80. A second call before results arrive is ignored, because loadingMore stays true until
     * onCommentsLoaded or an error clears it.
     */
    fun loadMoreComments() {
        if (!loadingMore) {
            limit += pageStep
            loadingMore = true
            loadPostOrWish()
        }
    }

    /**
     * In children mode the subscriptions are nested: each parent-comment update replaces _comment,
     * then cancels and reopens the sub-comment subscription with the current limit. Otherwise a
     * single subscription uses postId or wishId, chosen by postFlowType.
     */
    fun loadComments() {
        if (childParentCommentType == ChildParentCommentType.children) {
            stopParentSubscription()
            parentSubscription = ApiClient2.getInstance().subscribeParentComment(parentCommentId!!, object : LifecycleObserver<Comments> {
                override fun onNext(data: Comments) {
                    _comment.value = data
                    // Cancels the previous sub-comment call first, so the old call does not keep
                    // delivering lists next to the new one.
                    stopCommentsSubscription()
                    commentsSubscription = ApiClient2.getInstance().subscribeSubComments(parentCommentId!!, limit, object : LifecycleObserver<ArrayList<Comments>> {
                        override fun onNext(data: ArrayList<Comments>) {
                            onCommentsLoaded(data)
                        }

                        override fun onError(e: Exception) {
                            loadingMore = false
                            _loading.value = false
                            _commentsError.value = true
                        }

                        override fun onCompleted() {
                        }

                        override fun onConnected() {
                        }

                        override fun onTerminated() {
                        }

                    })
                }

                override fun onError(e: Exception) {
                    _commentsError.value = true
                }

                override fun onCompleted() {
                }

                override fun onConnected() {
                }

                override fun onTerminated() {
                }

            })
        } else {
            stopCommentsSubscription()
            // The id passed depends on postFlowType, so only the id that loadArguments filled is
            // dereferenced.
            commentsSubscription = ApiClient2.getInstance().subscribeComments(if (postFlowType == PostFlowType.postFlow) postId!! else wishId!!, postFlowType, limit, object : LifecycleObserver<ArrayList<Comments>> {
                override fun onNext(data: ArrayList<Comments>) {
                    onCommentsLoaded(data)
                }

                override fun onError(e: Exception) {
                    loadingMore = false
                    _loading.value = false
                    _commentsError.value = true
                }

                override fun onCompleted() {
                }

                override fun onConnected() {
                }

                override fun onTerminated() {
                }

            })
        }
    }

    /**
     * Safe to call repeatedly, because the field is nulled after cancel.
     */
    fun stopCommentsSubscription() {
        commentsSubscription?.cancel()
        commentsSubscription = null
    }

    fun stopParentSubscription() {
        parentSubscription?.cancel()
        parentSubscription = null
    }

    fun stopSubscriptions() {
        stopCommentsSubscription()
        stopParentSubscription()
    }

    fun getLoading(): LiveData<Boolean> {
        return _loading
    }

    fun getCommentsError(): LiveData<Boolean> {
        return _commentsError
    }

    fun getPostNotFound(): LiveData<Boolean> {
        return _postNotFound
    }

    fun getWishNotFound(): LiveData<Boolean> {
        return _wishNotFound
    }

    fun getHasMore(): LiveData<Boolean> {
        return _hasMore
    }

    fun getComment(): LiveData<Comments> {
        return _comment
    }

    fun getPosting(): LiveData<Boolean> {
        return _posting
    }

    fun getTitle(): LiveData<String> {
        return _title
    }

    fun getPostIdObservable(): LiveData<String> {
        return postIdLive
    }

    fun getCommentList(): LiveData<ArrayList<Comments>> {
        return _commentList
    }

    /**
     * Cancels both subscriptions, then sets loading with postValue, which also works off the main
     * thread. On success it sets the title, then the following flag, then starts comments, then
     * optionally emits the id. A LoadException marks the post as not found. Other errors only
     * clear loading and loadingMore.
     */
    fun loadPostOrWish() {
        stopSubscriptions()
        _loading.postValue(true)
        if (postFlowType == PostFlowType.postFlow) {
            ApiClient2.getInstance().fetchOthersPost(postId!!, object : Observer<Post> {
                override fun onNext(data: Post) {
                    _title.value = data.title
                    updateFollowing(data.poster_id, data.poster)
                    loadComments()
                    if (isGoToDetail()) {
                        postIdLive.value = getPostId()
                    }
                }

                override fun onError(e: Exception) {
                    loadingMore = false
                    _loading.value = false
                    if (e is LoadException) {
                        _postNotFound.value = true
                    }
                }
            })
        } else {
            // Same sequence as the post branch, but for a wish. A LoadException here sets
            // _wishNotFound.
            ApiClient2.getInstance().fetchOthersWish(wishId!!, object : Observer<WishDataModel> {
                override fun onNext(data: WishDataModel) {
                    _title.value = data.title
                    updateFollowing(data.poster_id, data.poster)
                    loadComments()
                    if (isGoToDetail()) {
                        postIdLive.value = getWishId()
                    }
                }

                override fun onError(e: Exception) {
                    loadingMore = false
                    _loading.value = false
                    if (e is LoadException) {
                        _wishNotFound.value = true
                    }
                }
            })
        }
    }

    fun isGoToDetail(): Boolean {
        return goToDetail
    }

    fun getParentCommentId(): String? {
        return parentCommentId
    }

    fun getPostId(): String? {
        return postId
    }

    fun getWishId(): String? {
        return wishId
    }

    fun getLimit(): Int {
        return limit
    }

    fun getFollowing(): LiveData<Boolean> {
        return  _following
    }

    /**
     * Replaces the whole list rather than merging, because each delivery is the full result up to
     * limit. With limit 80, a list of 80 means more may exist, and a list of 57 means the end was
     * reached.
     */
    fun onCommentsLoaded(list: ArrayList<Comments>) {
        loadingMore = false
        _loading.value = false
        _commentList.value = list
        // hasMore is true when a full page arrived, and false once fewer than limit are returned.
        _hasMore.value = list.size == limit
    }

    /**
     * Changes the caller's object in place and sends it with no callback, so _posting and the list
     * are not touched here. The change shows up only through the subscription.
     */
    fun disableComment(commentsObject: Comments, childParentCommentType: ChildParentCommentType) {
        commentsObject.enabled = false
        ApiClient2.getInstance().upsertComments(commentsObject, childParentCommentType, null)
    }

    /**
     * Content and the editted flag are set on the shared object before the request. The object
     * keeps the new text whatever the result, and _posting is cleared on success or error.
     */
    fun editComment(
        comments: Comments,
        edittedString: String,
        childParentCommentType: ChildParentCommentType
    ) {
        comments.content = edittedString
        comments.editted = true
        _posting.value = true
        ApiClient2.getInstance().upsertComments(comments, childParentCommentType, object : Observer<Comments> {
            override fun onNext(data: Comments) {
                _posting.value = false
            }

            override fun onError(e: Exception) {
                _posting.value = false
            }

        })
    }

    /**
     * Reads the keys that openCommentDetail writes. A missing post_flow_type or child_parent_type
     * makes the cast of null to a non-null type throw. Only one of postId or wishId is filled,
     * matching the flow type.
     */
    fun loadArguments(owner: Fragment, bundle: Bundle) {
        postFlowType = bundle.getSerializable("post_flow_type") as PostFlowType
        goToDetail = bundle.getBoolean("go_to_detail", true)
        childParentCommentType = bundle.getSerializable("child_parent_type") as ChildParentCommentType
        if (postFlowType == PostFlowType.postFlow)
            postId = bundle.getString("postId")
        else
            wishId = bundle.getString("wishId")

        // Any mode other than parent reads a parent comment id.
        if (childParentCommentType != ChildParentCommentType.parent)
            parentCommentId = bundle.getString("parent_comment_id")
    }

    /**
     * True only when a member is signed in, the poster is not that member, and the poster's
     * relation entry for the member has type 3.
     */
    private fun updateFollowing(userId: String, user: User) {
        _following.value = (ApiClient2.getInstance().memberId != null && userId != ApiClient2.getInstance().memberId) &&
                (user.relationMap[ApiClient2.getInstance().memberId]?.type == 3)
    }

    /**
     * Builds a text comment with commentType 1; uploadImage uses 2. A parent id is attached only
     * in children mode, and the upsert uses the screen's own mode.
     */
    fun postComment(comments: String) {
        val newComment = Comments()
        newComment.content = comments
        newComment.commentType = 1
        if (postFlowType == PostFlowType.postFlow)
            newComment.post_id = postId
        else
            newComment.wish_id = wishId
        if (childParentCommentType == ChildParentCommentType.children)
            newComment.parent_comment_id = parentCommentId

        ApiClient2.getInstance().upsertComments(newComment, childParentCommentType, object : Observer<Comments> {
            override fun onNext(data: Comments) {
                _posting.value = false
            }

            override fun onError(e: Exception) {
                _posting.value = false
            }

        })
    }

    /**
     * Always sent as a child comment of the given parentCommentId, whatever this screen's mode is.
     */
    fun postReply(parentCommentId: String, comments: String) {
        val newReply = Comments()
        newReply.content = comments
        newReply.commentType = 1
        if (postFlowType == PostFlowType.postFlow)
            newReply.post_id = postId
        else
            newReply.wish_id = wishId
        newReply.parent_comment_id = parentCommentId
        ApiClient2.getInstance().upsertComments(newReply, ChildParentCommentType.children, object : Observer<Comments> {
            override fun onNext(data: Comments) {
                _posting.value = false
            }

            override fun onError(e: Exception) {
                _posting.value = false
            }

        })
    }

    /**
     * The mode decides whether the id fills parent_comment_id or sub_comment_id. The post or wish
     * id is added the same way as elsewhere, and no callback is given.
     */
    fun likeComment(commentID: String, childParentCommentType: ChildParentCommentType) {
        var data = CommentLikeData()
        if (childParentCommentType == ChildParentCommentType.parent)
            data.parent_comment_id = commentID
        else
            data.sub_comment_id = commentID
        if (postFlowType == PostFlowType.postFlow)
            data.post_id = postId
        else
            data.wish_id = wishId
        ApiClient2.getInstance().addCommentLike(data, null)
    }

    /**
     * Builds a bundle with the same keys that loadArguments reads, so the new CommentsFragment can
     * set up its own ViewModel in children mode with this comment as the parent. The flow type,
     * the post or wish id and goToDetail are carried over.
     */
    fun openCommentDetail(id: String, activity: FragmentActivity?) {
        val fragment = CommentsFragment()
        val bundle = Bundle()
        bundle.putSerializable("post_flow_type", postFlowType)
        if (postFlowType == PostFlowType.postFlow)
            bundle.putString("postId", postId)
        else
            bundle.putString("wishId", wishId)
        bundle.putSerializable("child_parent_type", ChildParentCommentType.children)
        bundle.putBoolean("go_to_detail", goToDetail)
        // Stored with putSerializable, but the value is a String, so getString in loadArguments
        // still reads it.
        bundle.putSerializable("parent_comment_id", id)
        fragment.arguments = bundle
        // A null activity throws here, because of !!.
        fragment.show(activity!!.supportFragmentManager, CommentsFragment.fragmentTag)
    }

    /**
     * The media path is built from memberId and a random UUID, so each upload gets its own key. A
     * non-null parentId makes the upload a reply to that comment. Otherwise the screen's mode and
     * parentCommentId decide.
     */
    fun uploadImage(activity: FragmentActivity?, parentId: String?, path: String?) {
        val comments = Comments()
        val mediaUrl = "comments/${ApiClient2.getInstance().memberId}/${UUID.randomUUID()}"
        comments.mediaUrl = mediaUrl
        comments.commentType = 2
        if (postFlowType == PostFlowType.postFlow)
            comments.post_id = postId
        else
            comments.wish_id = wishId
        val type: ChildParentCommentType
        if (parentId != null) {
            type = ChildParentCommentType.children
            comments.parent_comment_id = parentId
        } else {
            type = childParentCommentType
            if (childParentCommentType == ChildParentCommentType.children)
                comments.parent_comment_id = parentCommentId
        }
        // postValue is used because this method may be called from any thread, and the work after
        // it moves to a background thread.
        _posting.postValue(true)
        // Decoding the image and uploading it run off the main thread
        Thread(Runnable {
            val outputStream = ByteArrayOutputStream()
            val bitmap = AppUtils.createDefault().loadScaledImage(path!!, outputStream)
            // The aspect ratio is stored with the comment, for example 1080x720 gives 1.5. A zero
            // height would make this division infinite or NaN.
            val ratio = bitmap.width.toDouble() / bitmap.height
            val array = outputStream.toByteArray()
            comments.ratio = ratio
            // The scaled image bytes written into outputStream by loadScaledImage are what get
            // uploaded to mediaUrl.
            ApiClient2.getInstance().uploadCommentImage(activity!!.application, mediaUrl, array, comments, type, object : Observer<String> {
                override fun onNext(data: String) {
                    _posting.value = false
                }

                override fun onError(e: Exception) {
                    _posting.value = false
                }
            })
        }).start()
    }

    /**
     * Passes the id and mode to deleteCommentLike without a callback, so no LiveData here changes
     * as a result.
     */
    fun deleteComment(commentID: String, childParentCommentType: ChildParentCommentType) {
        ApiClient2.getInstance().deleteCommentLike(commentID, childParentCommentType, null)
    }

}

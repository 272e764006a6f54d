/*
 * Holds the state of a wish detail screen and fans a wish model out into separate LiveData for the
 * poster, the wish, the like count, the liked flag and a relation flag. loadFromIntent must run
 * first: it reads the wish id and an optional serialized wish and caches the member id. loadWish
 * then either applies the passed wish once or subscribes to the wish by id, and both paths end in
 * applyWish, which freeze and unfreeze can block. The edit, visibility, like and remove actions
 * call the API client, and the visibility and like actions show a LoadingDialog that both of their
 * callbacks dismiss.
 */
package app.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import app.api.ApiClient2
import app.enums.PostFlowType
import app.enums.RemoveReason
import app.util.LoadingDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.ApolloSubscriptionCall
import valrivan.steven.activities.DetailEditActivity
import valrivan.steven.datamodels.CommentsObjet
import valrivan.steven.datamodels.User
import valrivan.steven.datamodels.WishDataModel

/**
 * Tracks one wish plus its poster, likes and relation. Updates stop reaching the LiveData once
 * freeze is called, until unfreeze.
 */
class WishDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each LiveData is created on first access; the like count is set by applyWish from the size
     * of the likes list.
     */
    val likesCountLiveData by lazy { MutableLiveData<Int>() }
    val pendingLiveData by lazy { MutableLiveData<Boolean>() }
    val likedLiveData by lazy { MutableLiveData<Boolean>() }
    val posterLiveData by lazy { MutableLiveData<User>() }
    val commentsLiveData by lazy { MutableLiveData<CommentsObjet>() }
    val commentCountLiveData by lazy { MutableLiveData<Int>() }
    val visibilityLiveData by lazy { MutableLiveData<Boolean>() }
    val wishLiveData by lazy { MutableLiveData<WishDataModel>() }
    val relationLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Written only by loadFromIntent; several methods assert it non-null and throw if the intent
     * had no "wishId" extra.
     */
    var wishId: String? = null
        private set
    private var currentUserId: String? = null
    private var wish: WishDataModel? = null
    /**
     * Set by loadWish from the wish's poster_id and compared with the member id to decide the
     * relation flag.
     */
    var posterId: String? = null
    private var wishSubscription: ApolloSubscriptionCall<*>? = null
    private var isFrozen = false

    /**
     * Read-only views of the mutable fields above, for observers.
     */
    val observeRelation: LiveData<Boolean> get() = relationLiveData
    val observeLikesCount: LiveData<Int> get() = likesCountLiveData
    val observePending: LiveData<Boolean> get() = pendingLiveData
    val observeLiked: LiveData<Boolean> get() = likedLiveData
    fun observePoster(): LiveData<User> = posterLiveData
    val observeComments: LiveData<CommentsObjet> get() = commentsLiveData
    val observeCommentCount: LiveData<Int> get() = commentCountLiveData
    val observeVisibility: LiveData<Boolean> get() = visibilityLiveData
    fun observeWish(): LiveData<WishDataModel> = wishLiveData

    fun getCurrentUserId(): String? = currentUserId

    /**
     * Until unfreeze resets isFrozen, every later applyWish returns early.
     */
    fun freeze() {
        isFrozen = true
    }

    /**
     * Missed updates are not replayed; the screen refreshes only on the next applyWish after this
     * call.
     */
    fun unfreeze() {
        isFrozen = false
    }

    /**
     * When the "wish_data_model" extra is missing, the cast yields null, so loadWish subscribes
     * instead; an extra of another type throws ClassCastException.
     */
    fun loadFromIntent(intentData: Intent) {
        wishId = intentData.getStringExtra("wishId")
        val intentWish = intentData.getSerializableExtra("wish_data_model")
        wish = intentData.getSerializableExtra("wish_data_model") as WishDataModel?
        val subWishId = intentData.getStringExtra("subWishId")
        // Cached once here; applyWish compares likes against this copy, not against a later member
        // id.
        currentUserId = ApiClient2.getInstance().memberId
        ApiClient2.getInstance().prepare()
    }

    fun loadWish() {
        // Copied into a local so the nullable property can be smart-cast.
        val localWish = wish
        // Passed-wish path: no subscription is opened, and the relation flag is forced to false.
        if (localWish != null) {
            posterId = localWish.poster_id
            applyWish(localWish)
            relationLiveData.setValue(false)
        } else {
            // Replaces any earlier stream so two subscriptions never post into the same LiveData.
            cancelWishRequest()
            wishSubscription = ApiClient2.getInstance().subscribeWish(
                wishId!!,
                object : app.api.LifecycleObserver<WishDataModel> {
                    override fun onNext(wishDataModel: WishDataModel) {
                        posterId = wishDataModel.poster_id
                        // Relation only matters when someone else's wish is viewed
                        if (ApiClient2.getInstance().memberId != null &&
                            posterId != ApiClient2.getInstance().memberId) {
                            val user: User = wishDataModel.poster
                            val relation = user.relationMap.get(ApiClient2.getInstance().memberId)
                            if (relation?.type  == 3) {
                                relationLiveData.postValue(true)
                            } else {
                                relationLiveData.postValue(false)
                            }
                            applyWish(wishDataModel)
                        } else {
                            relationLiveData.postValue(false)
                            applyWish(wishDataModel)
                        }
                    }

                    // Stream errors are ignored, so every LiveData keeps its last value.
                    override fun onError(e: Exception) {}
                    override fun onCompleted() {}
                    override fun onConnected() {}
                    override fun onTerminated() {}
                }
            )
        }
    }

    /**
     * Example: likes ["a","b"] with currentUserId "b" posts a count of 2 and liked true; with "c"
     * it posts 2 and false.
     */
    fun applyWish(model: WishDataModel) {
        // Updates are ignored once the view model is frozen
        if (isFrozen) return
        posterLiveData.postValue(model.poster)
        wishLiveData.postValue(model)
        var isLiked = false
        for (id in model.likes) {
            if (id == currentUserId) {
                isLiked = true
                break
            }
        }
        likesCountLiveData.postValue(model.likes.size)
        likedLiveData.postValue(isLiked)
    }

    /**
     * Cancels at most once per stream, because the field is cleared right after.
     */
    fun cancelWishRequest() {
        wishSubscription?.let {
            it.cancel()
            wishSubscription = null
        }
    }

    fun release() {
        cancelWishRequest()
    }

    /**
     * The request is keyed by wishId, and both callbacks are empty, so no LiveData changes here.
     */
    fun removeWish(removeReason: RemoveReason, id: String?, post: WishDataModel) {
        ApiClient2.getInstance().removeWish(wishId!!, object : app.api.Observer<String> {
            override fun onNext(data: String) {}
            override fun onError(e: Exception) {}
        })
    }

    /**
     * Fetches a fresh copy of the wish and opens the edit screen with it; startActivity is posted
     * to the UI thread because the callback may run off it. Fetch errors are ignored.
     */
    fun openWishEdit(wishID: String, activity: Activity) {
        ApiClient2.getInstance().fetchWish(wishID,
            object : app.api.Observer<WishDataModel> {
                override fun onNext(data: WishDataModel) {
                    val intent = Intent(activity, DetailEditActivity::class.java)
                    intent.putExtra("wish_data_model", data)
                    intent.putExtra("post_flow_type", PostFlowType.wishFlow)
                    intent.putExtra("edit_target_id", wishID)
                    activity.runOnUiThread {
                        activity.startActivity(
                            intent,
                            android.app.ActivityOptions.makeSceneTransitionAnimation(activity)
                                .toBundle()
                        )
                    }
                }

                override fun onError(e: Exception) {}
            }
        )
    }

    /**
     * The dialog is dismissed on both outcomes; the new visibility is not written to any LiveData
     * here.
     */
    fun setWishVisibility(wishVisible: Boolean, activity: Activity) {
        LoadingDialog.showLoading(activity)
        ApiClient2.getInstance().updateWishVisibility(
            wishId!!, wishVisible,
            object : app.api.Observer<String> {
                override fun onNext(data: String) {
                    LoadingDialog.dismissLoading()
                }

                override fun onError(e: Exception) {
                    LoadingDialog.dismissLoading()
                }
            }
        )
    }

    /**
     * Needs likedLiveData to already hold a value from applyWish, otherwise the !! throws; it also
     * asserts wishId and currentUserId.
     */
    fun toggleLike(activity: Activity) {
        LoadingDialog.showLoading(activity)
        ApiClient2.getInstance().toggleWishLike(
            likedLiveData.getValue()!!,
            wishId!!,
            currentUserId!!,
            object : app.api.Observer<String> {
                override fun onNext(data: String) {
                    // Flips the flag, so true becomes false; the like count is left as it was
                    // until the next applyWish.
                    likedLiveData.postValue(!likedLiveData.getValue()!!)
                    LoadingDialog.dismissLoading()
                }

                override fun onError(e: Exception) {
                    LoadingDialog.dismissLoading()
                }
            }
        )
    }

    fun noOp() {}
}

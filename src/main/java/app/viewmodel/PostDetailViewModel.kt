/*
 * Backs a post detail screen. loadFromIntent reads the post id, an optional serialized post and
 * the signed-in member. loadPost then either applies that post once or subscribes to live updates
 * of it. applyPost turns each post into LiveData for the post, its poster, the like count and
 * whether the current member liked it. The remaining methods send like, basket, visibility,
 * removal and edit requests through ApiClient2 and post the results back to LiveData.
 * loadFromIntent must run before the methods that force postId or currentUserId with !!, and
 * onStop cancels the subscription.
 */
package app.viewmodel

import android.app.Activity
import android.app.ActivityOptions
import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.api.ApiClient2
import app.enums.PostFlowType
import app.enums.RemoveReason
import app.util.LoadingDialog
import com.apollographql.apollo.ApolloSubscriptionCall
import valrivan.steven.datamodels.BlockDataModel
import valrivan.steven.datamodels.CommentsObjet
import valrivan.steven.datamodels.CommunityDataModel
import valrivan.steven.datamodels.Post
import valrivan.steven.datamodels.User

class PostDetailViewModel(application: Application) : AndroidViewModel(application) {
    
    // State
    var postId: String? = null
        private set
    var posterId: String? = null
    private var initialPost: Post? = null
    var currentUserId: String? = null
        private set
    var currentUser: User? = null
        private set
    private var subscription: ApolloSubscriptionCall<*>? = null
    /**
     * Once markDetached sets this, applyPost drops every later post; nothing in the class clears
     * it again.
     */
    private var detached = false
    /**
     * Declared public, so callers can reach it as MutableLiveData as well as through
     * observeRelation.
     */
    val relationLive by lazy { MutableLiveData<Boolean>() }
    
    // Observable states
    val inList by lazy { MutableLiveData<Boolean>() }
    val liked by lazy { MutableLiveData<Boolean>() }
    val likeCount by lazy { MutableLiveData<Int>() }
    val switch by lazy { MutableLiveData<Boolean>() }
    val post by lazy { MutableLiveData<Post>() }
    val poster by lazy { MutableLiveData<User>() }
    val sponsorTake by lazy { MutableLiveData<Boolean>() }
    private val flag by lazy { MutableLiveData<Boolean>() }
    private val blockData by lazy { MutableLiveData<BlockDataModel>() }
    private val commentsData by lazy { MutableLiveData<CommentsObjet>() }
    private val communityData by lazy { MutableLiveData<CommunityDataModel>() }
    private val counter by lazy { MutableLiveData<Int>() }
    private val objectData by lazy { MutableLiveData<Any>() }
    private val intVal by lazy { MutableLiveData<Int>() }
    private val secondCounter by lazy { MutableLiveData<Int>() }
    
    // Expose readonly LiveData
    fun observeRelation(): LiveData<Boolean> = relationLive
    fun observeLiked(): LiveData<Boolean> = liked
    fun observeInList(): LiveData<Boolean> = inList
    fun observeLikeCount(): LiveData<Int> = likeCount
    fun observeSwitch(): LiveData<Boolean> = switch
    fun observePost(): LiveData<Post> = post
    fun observePoster(): LiveData<User> = poster
    fun observeSponsorTake(): LiveData<Boolean> = sponsorTake
    
    // Methods
    fun checkIfInList() {
        // With no member id, nothing is fetched and inList keeps its last value.
        currentUserId?.let { userId ->
            ApiClient2.getInstance().fetchTakeBasket(userId, object : app.api.Observer<ArrayList<Post>> {
                override fun onNext(data: ArrayList<Post>) {
                    LoadingDialog.dismissLoading()
                    // Scans the member's take basket for an item whose id equals postId. Once the
                    // flag is set it stays true for the rest of the scan.
                    var isPostInBasket = false
                    data.forEach { item ->
                        if (item.id == postId) {
                            isPostInBasket = true
                            return@forEach
                        }
                    }
                    inList.postValue(isPostInBasket)
                }
                
                override fun onError(error: Exception) {
                }
            })
        }
    }
    
    fun loadPost() {
        // A post passed in the intent is applied once with no subscription. relationLive is set
        // with value, not postValue, so this path has to run on the main thread.
        if (initialPost != null) {
            posterId = initialPost!!.poster_id
            applyPost(initialPost!!)
            relationLive.value = false
        } else {
            // Drops any earlier subscription first, so that calling reload leaves only one stream
            // feeding applyPost.
            cancelSubscription()
            subscription = ApiClient2.getInstance().subscribePost(postId!!, object : app.api.LifecycleObserver<Post> {
                override fun onCompleted() {
                }
                
                override fun onNext(postData: Post) {
                    posterId = postData.poster_id
                    // The member id is read fresh from ApiClient2 on each update. This local
                    // shadows the field set in loadFromIntent.
                    val currentUserId = ApiClient2.getInstance().memberId
                    // Also true when no member is signed in
                    val isOwnPost = currentUserId == null || posterId.equals(ApiClient2.getInstance().memberId)
                    
                    if (isOwnPost) {
                        relationLive.postValue(false)
                        applyPost(postData)
                    } else {
                        // For another member's post, the flag is true only when the poster's
                        // relationMap has an entry for this member with type 3. A missing entry
                        // gives false.
                        val relation = postData.poster.relationMap[currentUserId]
                        relationLive.postValue(relation != null && relation.type == 3)
                        applyPost(postData)
                    }
                }
                
                override fun onError(error: Exception) {
                }
                
                override fun onTerminated() {
                }
                
                override fun onConnected() {
                }
            })
        }
    }
    
    fun reload() {
        // The guard matters because the subscription path forces postId with !!. With an intent
        // post, reload just applies that same post again.
        if (postId != null) {
            loadPost()
        }
    }
    
    fun cancelSubscription() {
        subscription?.let {
            it.cancel()
            subscription = null
        }
    }
    
    fun onCompleteResult(activity: Activity, o: com.google.android.gms.tasks.OnCompleteListener<Any>) {
    }
    
    fun onStart() {
    }
    
    /**
     * A sponsored item that its giver pays for, seen by another member under its take limit: the
     * screen offers the free sponsor action in place of the take row.
     */
    fun handleSponsorTake() {
        sponsorTake.value = true
    }
    
    fun onResume() {
    }
    
    fun onStop() {
        cancelSubscription()
    }
    
    fun onPause() {
    }
    
    fun toggleLike(activity: Activity) {
        // Both callbacks hop to the UI thread to dismiss this dialog, whether the request succeeds
        // or fails.
        LoadingDialog.showLoading(activity)
        // The post's subscription may report the new like before this reply: set, don't flip.
        val wasLiked = liked.value!!
        ApiClient2.getInstance().toggleLike(wasLiked, postId!!, currentUserId!!, object : app.api.Observer<String> {
            override fun onNext(data: String) {
                liked.postValue(!wasLiked)
                activity.runOnUiThread {
                    LoadingDialog.dismissLoading()
                }
            }
            
            override fun onError(error: Exception) {
                activity.runOnUiThread {
                    LoadingDialog.dismissLoading()
                }
            }
        })
    }
    
    fun openPost(activity: Activity) {
        // postId is passed on as it is, even when it is null.
        ApiClient.getInstance().handleEvent(postId, activity)
    }
    
    fun loadFromIntent(intent: Intent) {
        postId = intent.getStringExtra("postId")
        // The cast gives null when the extra is absent. When the extra is present, loadPost skips
        // the subscription entirely.
        val postData = intent.getSerializableExtra("post_data") as Post?
        initialPost = postData
        // A snapshot taken when the intent is read. applyPost's liked check compares post likes
        // against this value.
        currentUserId = ApiClient2.getInstance().memberId
        currentUser = ApiClient2.getInstance().user
    }
    
    private fun applyPost(postData: Post) {
        if (detached) return
        
        // postValue is used here so the method can be called from the subscription's callback
        // thread.
        post.postValue(postData)
        poster.postValue(postData.poster)
        
        // Example: for likes ["a", "b"] and currentUserId "b", likeCount gets 2 and liked gets
        // true. A post with no likes gives 0 and false.
        val userIdsWhoLiked = postData.likes
        var hasUserLiked = false
        userIdsWhoLiked.forEach { userId ->
            if (userId == currentUserId) {
                hasUserLiked = true
                return@forEach
            }
        }
        
        likeCount.postValue(postData.likes.size)
        liked.postValue(hasUserLiked)
    }
    
    fun updateFollowState(notFollow: Boolean) {
        // On success, inList becomes the opposite of notFollow: for example, notFollow true gives
        // false. On error, inList is left unchanged.
        ApiClient2.getInstance().toggleTakeBasket(notFollow, postId!!, currentUserId!!, object : app.api.Observer<String> {
            override fun onNext(data: String) {
                inList.postValue(!notFollow)
            }
            
            override fun onError(error: Exception) {
            }
        })
    }
    
    fun setNotifyEnabled(enabled: Boolean, activity: Activity) {
        LoadingDialog.showLoading(activity)
        // Sends the enabled flag for this post. Apart from dismissing the loading dialog, no
        // LiveData changes on either outcome.
        ApiClient2.getInstance().updatePostVisibility(postId!!, enabled, object : app.api.Observer<String> {
            override fun onNext(data: String) {
                activity.runOnUiThread {
                    LoadingDialog.dismissLoading()
                }
            }
            
            override fun onError(error: Exception) {
                activity.runOnUiThread {
                    LoadingDialog.dismissLoading()
                }
            }
        })
    }
    
    fun deletePost(removeReason: RemoveReason, reasonText: String?, note: String?, post: Post) {
        // Removes the post by the view model's postId. Neither callback updates any LiveData.
        ApiClient2.getInstance().removePost(postId!!, object : app.api.Observer<String> {
            override fun onNext(data: String) {
            }
            
            override fun onError(error: Exception) {
            }
        })
    }
    
    fun editPost(postId: String, activity: Activity) {
        // Fetches the full post by the given id. edit_target_id, however, is taken from the view
        // model's own postId, not from this argument.
        ApiClient2.getInstance().fetchPost(postId, object : app.api.Observer<Post> {
            override fun onNext(post: Post) {
                val intent = Intent(activity, valrivan.steven.activities.DetailEditActivity::class.java)
                intent.putExtra("post_full_data", post)
                intent.putExtra("post_flow_type", PostFlowType.postFlow)
                intent.putExtra("edit_target_id", this@PostDetailViewModel.postId)
                
                // The activity is started on the UI thread because the fetch callback may arrive
                // on another thread.
                activity.runOnUiThread {
                    activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
                }
            }
            
            override fun onError(error: Exception) {
            }
        })
    }
    
    /**
     * Call this when the screen goes away, so that updates still in flight stop reaching the
     * LiveData.
     */
    fun markDetached() {
        detached = true
    }
}

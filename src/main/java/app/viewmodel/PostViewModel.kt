/*
 * Shows posts for one of three page types, each served by its own Apollo subscription that returns
 * the first limit posts. initialize must run before fetch, because the page type is lateinit. A
 * personal page for another user also needs userData, which fetchProfile loads before it calls
 * fetch. Every branch sends its results to updatePosts, which refills one shared list and updates
 * the loading and end flags. loadMore widens limit and subscribes again, replacing the previous
 * subscription.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient2
import app.api.LifecycleObserver
import app.api.Observer
import app.enums.DisplayMode
import app.enums.PageType
import com.apollographql.apollo.ApolloSubscriptionCall
import valrivan.steven.datamodels.FilterRequest
import valrivan.steven.datamodels.Post
import valrivan.steven.datamodels.User

class PostViewModel : ViewModel() {
    val loadingState by lazy { MutableLiveData<Boolean>() }
    val loading: LiveData<Boolean> get() = loadingState

    val endReachedState by lazy { MutableLiveData<Boolean>() }
    val endReached: LiveData<Boolean> get() = endReachedState

    /**
     * This is the size of the window requested from the top, and it grows by pageSize on each
     * loadMore: 30, 60, 90.
     */
    private var limit = 30
    private var pageSize = 30

    private val posts: ArrayList<Post> = ArrayList()
    val postsState by lazy { MutableLiveData<ArrayList<Post>>() }
    val postsData: LiveData<ArrayList<Post>> get() = postsState

    /**
     * Reading this before initialize throws UninitializedPropertyAccessException, which is why
     * fetch depends on initialize.
     */
    private lateinit var postFragmentEnums: PageType
    private var posterId: String? = null
    private var postsSubscription: ApolloSubscriptionCall<*>? = null
    var isLoadingMore = false
    /**
     * This is read only in the personalPosts branch when posterId differs from the current member,
     * and it must be set by then.
     */
    private lateinit var userData: User

    fun getUserData(): User {
        return userData
    }

    fun setUserData(userData: User) {
        this.userData = userData
    }

    fun fetch() {
        // loading goes true before the branch is chosen. A page type matching no branch leaves it
        // true and subscribes to nothing.
        cancelSubscription()
        loadingState.value = true
        val filterRequest = FilterRequest()
        // The country is set on the filter for every page type, but the takeBasket branch never
        // passes the filter on.
        filterRequest.country = ApiClient2.getInstance().country
        if (postFragmentEnums === PageType.homeTakenPost) {
            postsSubscription = ApiClient2.getInstance().subscribeTakenPosts(
                filterRequest,
                limit, object : LifecycleObserver<ArrayList<Post>> {
                    override fun onNext(data: ArrayList<Post>) {
                        updatePosts(data)
                    }

                    override fun onError(e: Exception) {
                        isLoadingMore = false
                        loadingState.value = false
                    }

                    override fun onCompleted() {}

                    override fun onConnected() {}

                    override fun onTerminated() {}

                }

            )
        } else if (postFragmentEnums === PageType.personalPosts) {
            // For someone else's profile, only visible posts are requested. If their privacy hides
            // taken posts, the status filter narrows the results to available ones.
            if (posterId != ApiClient2.getInstance().memberId) {
                filterRequest.visible = true
                if (!userData.privacy.isTakenPostsVisible)
                    filterRequest.status = "available"
            }
            filterRequest.poster_id = posterId
            postsSubscription = ApiClient2.getInstance().subscribeProfilePosts(
                filterRequest,
                limit, object : LifecycleObserver<ArrayList<Post>> {
                    override fun onNext(data: ArrayList<Post>) {
                        updatePosts(data)
                    }

                    override fun onError(e: Exception) {
                        isLoadingMore = false
                        loadingState.value = false
                    }

                    override fun onCompleted() {}

                    override fun onConnected() {}

                    override fun onTerminated() {}
                }
            )
        } else if (postFragmentEnums === PageType.takeBasketPost) {
            // This subscription takes only the limit, with no filter, poster or country.
            postsSubscription = ApiClient2.getInstance().subscribeTakeBasket(
                limit,object : LifecycleObserver<ArrayList<Post>> {
                    override fun onNext(data: ArrayList<Post>) {
                        updatePosts(data)
                    }

                    override fun onError(e: Exception) {
                        isLoadingMore = false
                        loadingState.value = false
                    }

                    override fun onCompleted() {}

                    override fun onConnected() {}

                    override fun onTerminated() {}
                }
            )
        }
    }
    /**
     * A null posterId does nothing. Posts are fetched only after the profile arrives, so
     * personalPosts can read userData. A failed profile load is ignored, and no posts are
     * requested.
     */
    fun fetchProfile() {
        if (posterId != null) {
            ApiClient2.getInstance()
                .fetchUser(DisplayMode.profile, posterId!!, object : Observer<User> {
                    override fun onNext(data: User) {
                        setUserData(data)
                        fetch()
                    }

                    override fun onError(e: Exception) {

                    }
                })
        }
    }
    fun loadMore() {
        if (!isLoadingMore) {
            limit += pageSize
            isLoadingMore = true
            fetch()
        }
    }

    fun cancelSubscription() {
        if (postsSubscription != null) {
            postsSubscription!!.cancel()
            postsSubscription = null
        }
    }

    /**
     * This is shared by all three subscriptions. It clears both loading flags and republishes the
     * same posts instance with the new contents. With limit 90, a reply of 70 marks the end, and
     * endReached is never reset.
     */
    fun updatePosts(list: ArrayList<Post>) {
        isLoadingMore = false
        loadingState.value = false
        posts.clear()
        posts.addAll(list)
        postsState.value = posts
        if (list.size != limit)
            endReachedState.value = true
    }

    /**
     * This must run before fetch or fetchProfile. It sets which subscription fetch opens and whose
     * posts it asks for.
     */
    fun initialize(posterId: String?, postFragmentEnums: PageType) {
        this.posterId = posterId
        this.postFragmentEnums = postFragmentEnums
    }
}

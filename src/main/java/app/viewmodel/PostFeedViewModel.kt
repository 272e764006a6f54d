/*
 * Drives a paged post feed with banner posts mixed in, plus a category list and one category's
 * detail, each published through its own LiveData. A page load runs loadNextPage, then
 * loadBannersThen, which fetches banners only while the banner list is empty, then
 * loadFilteredPosts. loadFilteredPosts opens a posts subscription for the whole list up to
 * pageSize, and each update goes to setPosts, which rebuilds the shared posts list with banners
 * inserted. These steps share pageRequested to stop page loads from overlapping, and resetFeed
 * cancels the subscription and empties posts and banners before a fresh start.
 */
package app.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient2
import app.api.LifecycleObserver
import app.api.Observer
import app.enums.CategoryMode
import com.apollographql.apollo.ApolloSubscriptionCall
import java.util.Collections
import valrivan.steven.datamodels.Banners
import valrivan.steven.datamodels.CategoryDataModel
import valrivan.steven.datamodels.FilterRequest
import valrivan.steven.datamodels.Post

class PostFeedViewModel : ViewModel() {

    /**
     * True from loadNextPage until the posts subscription calls onNext or onError; while it is
     * true, loadNextPage does nothing.
     */
    private var pageRequested: Boolean = false
    /**
     * Set by setFilterRequest or initFromFragment. When it is non-null, loadFilteredPosts writes
     * status, category and visible into this same object.
     */
    private var filterRequest: FilterRequest? = null
    private var activeCall: ApolloSubscriptionCall<*>? = null
    private val banners = ArrayList<Banners>()
    private val posts = ArrayList<Post>()
    /**
     * Number of posts requested from the server. It grows by defaultPageSize on each loadNextPage
     * and goes back to defaultPageSize in resetFeed.
     */
    private var pageSize = 90
    private var defaultPageSize = 90
    /**
     * Number of posts between consecutive banners after the top one, used in setPosts.
     */
    private val bannerInterval = 45

    private val loadingLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    private val endReachedLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    private val postsLiveData by lazy {
        MutableLiveData<ArrayList<Post>>()
    }

    private val categoryLiveData by lazy {
        MutableLiveData<CategoryDataModel>()
    }

    private val categoriesLiveData by lazy {
        MutableLiveData<ArrayList<CategoryDataModel>>()
    }

    /**
     * Starts loadCategories when no list is held or the list is empty, so a failed earlier load is
     * retried. The returned LiveData gets the list later, when the fetch calls onNext.
     */
    fun getCategories(): LiveData<ArrayList<CategoryDataModel>> {

        getCategoriesMutable().value?.let {
            if (it.size < 1) {
                loadCategories()
            } else {
                //DO nothing here.
            }
        } ?: loadCategories()

        return getCategoriesMutable()
    }


    fun getPostsLiveData(): LiveData<ArrayList<Post>> {
        return getPostsMutable()
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        return getLoadingMutable()
    }

    fun getEndReachedLiveData(): LiveData<Boolean> {
        return getEndReachedMutable()
    }

    fun getCategoryLiveData(): LiveData<CategoryDataModel> {
        return getCategoryMutable()
    }

    /**
     * Banners are emptied so the next loadBannersThen fetches and shuffles them again.
     * pageRequested, filterRequest and the end-reached value are left as they are.
     */
    fun resetFeed() {
        cancelActiveCall()

        banners.clear()
        posts.clear()
        pageSize = defaultPageSize

    }

    fun loadCategories() {

        ApiClient2.getInstance().fetchCategories(CategoryMode.CATEGORY_ONLY, ApiClient2.getInstance().country, object : Observer<ArrayList<CategoryDataModel>> {
            override fun onNext(data: ArrayList<CategoryDataModel>) {
                getCategoriesMutable().value = data

            }

            // On failure the categories LiveData keeps its old value, so the next getCategories
            // call tries again if that value is null or empty.
            override fun onError(e: Exception) {


            }
        })
    }

    fun getFilterRequest(): FilterRequest? {
        return filterRequest
    }

    fun getBanners(): ArrayList<Banners> {
        return banners
    }

    fun getPageSize(): Int {
        return pageSize
    }

    fun refreshPosts() {
        // postValue hands the current posts list to the main thread, so this can be called from
        // any thread, unlike the direct value assignments elsewhere.
        getPostsMutable().postValue(posts)
    }

    fun cancelActiveCall() {
        activeCall?.cancel()
    }

    override fun onCleared() {
        cancelActiveCall()
        super.onCleared()
    }

    fun loadCategoryDetail(selectedCategoryCode: String) {
        ApiClient2.getInstance().fetchCategoryByCode(selectedCategoryCode, object : Observer<CategoryDataModel> {
            override fun onNext(data: CategoryDataModel) {
                getCategoryMutable().value = data

            }

            override fun onError(e: Exception) {


            }
        })
    }

    /**
     * pageRequested blocks repeat calls until onNext or onError clears it or setPageRequested(false)
     * is called. Each call adds defaultPageSize, so 90 becomes 180 and the server is asked for all
     * 180.
     */
    fun loadNextPage(categoryCode: String?) {
        if (!pageRequested) {
            pageSize += defaultPageSize
            pageRequested = true
            loadBannersThen(categoryCode)
        }
    }

    fun loadFilteredPosts(categoryCode: String?) {
        // Any subscription still running is cancelled first, so only the newest request delivers
        // posts.
        cancelActiveCall()
        // With no stored filter, each call builds a new FilterRequest and does not save it. With a
        // stored filter, the fields set below change it in place.
        val filterRequest = this.filterRequest ?: FilterRequest()
        val ascending: Boolean = filterRequest.ascending ?: false

        filterRequest.status = "available"
        // A null categoryCode or "000" leaves the request's category as it is.
        if (categoryCode != null && categoryCode != "000") {
            filterRequest.category = categoryCode
        }

        filterRequest.visible = true

        getLoadingMutable().value = true

        // The server returns the whole feed up to pageSize, not just the new page, and each onNext
        // replaces the shown posts through setPosts.
        activeCall = ApiClient2.getInstance().subscribePosts(ascending, filterRequest, pageSize, object : LifecycleObserver<ArrayList<Post>> {
            override fun onNext(data: ArrayList<Post>) {
                pageRequested = false
                setPosts(data)

                // Fewer items than requested means the server has no more: with pageSize 180 and
                // 150 posts returned, end reached becomes true.
                if (data.size != pageSize) {
                    getEndReachedMutable().value = true
                }
            }

            override fun onCompleted() {

            }

            override fun onConnected() {

            }

            override fun onTerminated() {
                //DO nothing here.
            }

            // Clearing pageRequested lets loadNextPage try again, and pageSize keeps its raised
            // value.
            override fun onError(e: Exception) {
                pageRequested = false
                getLoadingMutable().value = false
            }
        })
    }

    fun setFilterRequest(filterRequest: FilterRequest?) {
        this.filterRequest = filterRequest
    }

    fun setPageRequested(bool: Boolean) {
        pageRequested = bool
    }

    fun getCategoriesMutable(): MutableLiveData<ArrayList<CategoryDataModel>> {
        return categoriesLiveData
    }

    fun getPostsMutable(): MutableLiveData<ArrayList<Post>> {
        return postsLiveData
    }

    fun getLoadingMutable(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    fun getEndReachedMutable(): MutableLiveData<Boolean> {
        return endReachedLiveData
    }

    fun getCategoryMutable(): MutableLiveData<CategoryDataModel> {
        return categoryLiveData
    }


    fun initFromFragment(fragment: Fragment, bundle: Bundle?) {
        // With a null bundle, the stored filterRequest is left unchanged.
        bundle?.let {
            //Pre load the data we need.
            filterRequest = bundle.getSerializable("filter_data") as FilterRequest?
        }

        val mainEntranceViewModel = ViewModelProvider(fragment.requireActivity()).get(MainEntranceViewModel::class.java)

    }

    fun loadBannersThen(categoryCode: String?) {
        // Either branch ends in loadFilteredPosts, and so does a failed banner fetch, so posts
        // load even without banners.
        if (banners.size < 1) {
            ApiClient2.getInstance().fetchBanners(object : Observer<ArrayList<Banners>> {
                override fun onNext(data: ArrayList<Banners>) {
                    banners.clear()
                    banners.addAll(data)
                    // Shuffling changes which banner lands at the top each time banners are
                    // fetched.
                    Collections.shuffle(banners)
                    loadFilteredPosts(categoryCode)
                }

                override fun onError(e: Exception) {
                    //In case banners fail, then just load the posts.
                    loadFilteredPosts(categoryCode)
                }
            })
        } else {
            loadFilteredPosts(categoryCode)
        }
    }


    /**
     * posts is rebuilt from the server list on every call, then banner-only Post objects are
     * inserted, and the same list instance is published.
     */
    fun setPosts(list: ArrayList<Post>) {
        posts.clear()
        posts.addAll(list)

        if (banners.size > 0) {
            //Add one at the top
            val topPost = Post()
            topPost.banners = banners[0] //Just show the first one at the top.
            posts.add(0, topPost)

            if (banners.size > 1) {
                for (items in 1 until banners.size) {
                    // Each earlier insert shifts later posts by one, which is why items is added.
                    // Example with 90 posts and 3 banners: the top banner makes 91 entries. Banner
                    // 1 goes to index 46, leaving 45 posts between the two banners. Banner 2 would
                    // go to 92, which equals the new size 92, so the loop stops.
                    val placementIndex = (bannerInterval * items) + items

                    if (placementIndex >= posts.size) {
                        break
                    }

                    val bannerPost = Post()
                    bannerPost.banners = banners[items]

                    posts.add(placementIndex, bannerPost)
                }
            }
        }

        getPostsMutable().value = posts
    }
}

/*
 * Runs a paged search over three kinds of result (posts, wishes and users), chosen by a search key
 * held in LiveData. loadSearchType or setSearchKey picks the key. executeSearch then sends the
 * current page for that key to ApiClient2.searchFull. Its callback advances that page counter,
 * appends the returned items to the in-memory lists and posts the lists with the loading, empty
 * and no-results flags. isSearching allows only one request in flight at a time, and resetSearch
 * zeroes the counters and clears the lists before a new key.
 */
package app.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient2
import app.api.Observer
import app.util.NormalPrefs
import valrivan.steven.datamodels.Post
import valrivan.steven.datamodels.SearchFullDataModel
import valrivan.steven.datamodels.User
import valrivan.steven.datamodels.WishDataModel

class SearchViewModel : ViewModel() {

    // fields
    private val emptyFlag by lazy { MutableLiveData<Boolean?>() }
    /**
     * Only "post", "wish" and "user" have their own page counters, and any other key is sent with
     * page 0.
     */
    private val searchKeyLive by lazy { MutableLiveData<String?>() }
    private val loadingLive by lazy { MutableLiveData<Boolean?>() }
    private val postsLive by lazy { MutableLiveData<ArrayList<Post>>() }
    private val usersLive by lazy { MutableLiveData<ArrayList<User>>() }
    private val wishesLive by lazy { MutableLiveData<ArrayList<WishDataModel>>() }
    /**
     * setSearchKey sets this to true, and executeSearch posts false once a page of the active kind
     * comes back empty.
     */
    private val noResultsFlag by lazy { MutableLiveData<Boolean?>() }

    // counters
    private var postPage = 0
    /**
     * Page counter for users, read and written through getUserPage and setUserPage.
     */
    private var userCount = 0
    private var wishPage = 0
    /**
     * Overwritten with data.getCount() on every successful response.
     */
    private var totalCount = 0
    private var isHashtagOnly = false

    // data
    private var posts: ArrayList<Post> = ArrayList()
    /**
     * These lists only grow by appending each page. The same list objects are posted each time, so
     * observers get one shared, mutable instance.
     */
    private var users: ArrayList<User> = ArrayList()
    private var wishes: ArrayList<WishDataModel> = ArrayList()
    private var isSearching = false

    /**
     * Public, so callers can release the in-flight guard themselves.
     */
    fun setSearching(searching: Boolean) { isSearching = searching }
    fun setPostPage(page: Int) { postPage = page }
    fun setTotalCount(count: Int) {totalCount = count}
    fun setUserPage(page: Int) {userCount = page}
    fun setWishPage(page: Int) { wishPage = page }
    fun setHashtagOnly(hashtagOnly: Boolean) { isHashtagOnly = hashtagOnly }
    fun getNoResultsLive(): LiveData<Boolean?>? {
        return getNoResultsData()
    }

    fun getSearchKey(): LiveData<String?>? {
        return getSearchKeyData()
    }

    /**
     * Posts the emptied lists so observers redraw with nothing. Page counters are left alone, and
     * resetSearch resets both.
     */
    fun clearResults() {
        users.clear()
        wishes.clear()
        posts.clear()
        totalCount = 0
        isHashtagOnly = false
        getUsersData()?.postValue(users)
        getWishesData()?.postValue(wishes)
        getPostsData()?.postValue(posts)
    }

    fun resetSearch() {
        resetPaging()
        clearResults()
    }

    /**
     * Returns the live list that later pages append to, not a snapshot.
     */
    fun getPosts(): ArrayList<Post> {
        return posts
    }

    fun getUsers(): ArrayList<User> {
        return users
    }

    fun getWishes(): ArrayList<WishDataModel> {
        return wishes
    }

    fun isHashtagOnly(): Boolean {
        return isHashtagOnly
    }

    fun getPostPage(): Int {
        return postPage
    }

    fun getTotalCount(): Int {
        return totalCount
    }

    fun getUserPage(): Int {
        return userCount
    }

    fun getWishPage(): Int {
        return wishPage
    }

    fun resetPaging() {
        postPage = 0
        userCount = 0
        wishPage = 0
        totalCount = 0
        isHashtagOnly = false
        // setValue must run on the main thread, so resetPaging, and through it resetSearch and
        // setSearchKey, must be called there.
        getEmptyData()?.setValue(false)
    }

    fun getEmptyLive(): LiveData<Boolean?>? {
        return getEmptyData()
    }

    /**
     * With an intent, only its extra counts and the saved preference is ignored. For example,
     * extra "wish" gives "wish", while a missing or one-character extra gives "post". Without an
     * intent, the saved key is used if longer than one character, else "post".
     */
    fun loadSearchType(intent: Intent?) {
        if(intent != null){
            val type = intent.getStringExtra("direct_search_type")
            if(type != null && type.length > 1) {
               getSearchKeyData()?.setValue(type)
            }else{
                getSearchKeyData()?.setValue("post")
            }
        }else{
            val type = NormalPrefs.getPref("save_search_type", "") as String
            if(type.length > 1){
                getSearchKeyData()?.setValue(type)
            }else{
                getSearchKeyData()?.setValue("post")
            }
        }
    }

    fun search(searchText: String, activity: Activity) {
        executeSearch(searchText, activity)
    }

    fun setSearchKey(searchKey: String) {
        // Resetting before changing the key stops the old key's page count and lists from carrying
        // over. Storing the key lets loadSearchType(null) restore it later.
        resetSearch()
        NormalPrefs.putPref("save_search_type", searchKey)
        getSearchKeyData()?.setValue(searchKey)
        getNoResultsData()?.setValue(true)
    }

    fun executeSearch(searchText: String, activity: Activity) {
        getLoadingData()?.postValue(true)
        if(getSearchKeyData()?.value != null) {
            val type: String = getSearchKeyData()?.value!!
            if (type.length > 0) {
                // Blocks overlapping requests. The end of onNext or onError clears this.
                if (isSearching) return
                isSearching = true
                // Picks the counter for the key. For example, key "wish" with wishPage 2 requests
                // page 2.
                var page = 0
                if (type == "post") page = postPage
                if (type == "wish") page = wishPage
                if (type == "user") page = userCount

                ApiClient2.getInstance().searchFull(activity, type, page, searchText, object : Observer<SearchFullDataModel> {
                    override fun onNext(data: SearchFullDataModel) {

                        // set post a visible flag on no more page
                        totalCount = data.getCount()
                        isHashtagOnly = data.isHashtagOnly()
                        // Only the active key's counter advances, and only on success. For
                        // example, postPage 0 requests page 0, and then onNext sets it to 1.
                        if (getSearchKeyData()?.value == "post") {
                            if (data.getPosts() != null && data.getPosts()!!.size == 0) {
                                getNoResultsData()?.postValue(false)
                            }

                            postPage += 1
                        }
                        if (getSearchKeyData()?.value == "wish") {
                            if (data.getWishes() != null && data.getWishes()!!.size == 0) {
                                getNoResultsData()?.postValue(false)
                            }

                            wishPage += 1
                        }

                        if (getSearchKeyData()?.value == "user") {
                            if (data.getUsers() != null && data.getUsers()!!.size == 0) {
                                getNoResultsData()?.postValue(false)
                            }

                            userCount += 1
                        }

                        // The loading flag is cleared before the lists are posted.
                        getLoadingData()?.postValue(false)

                        // load users
                        if (data.getUsers() != null) {
                            // A null list skips both the append and the empty-flag post for that
                            // kind. If several kinds are non-null and their posts are still
                            // pending, the one posted last (posts) decides the flag.
                            users.addAll(data.getUsers()!!)
                            getUsersData()?.postValue(users)
                            if (users.isNotEmpty()) {
                                getEmptyData()?.postValue(false)
                            } else {
                                getEmptyData()?.postValue(true)
                            }
                        }

                        // load wishes
                        if (data.getWishes() != null) {
                            wishes.addAll(data.getWishes()!!)
                            getWishesData()?.postValue(wishes)
                            if (wishes.isNotEmpty()) {
                                getEmptyData()?.postValue(false)
                            } else {
                                getEmptyData()?.postValue(true)
                            }
                        }

                        // load posts
                        if (data.getPosts() != null) {
                            posts.addAll(data.getPosts()!!)
                            getPostsData()?.postValue(posts)
                            if (posts.isNotEmpty()) {
                                getEmptyData()?.postValue(false)
                            } else {
                                getEmptyData()?.postValue(true)
                            }
                        }

                        // Released last, after every post, so the next page can be requested.
                        setSearching(false)
                    }

                    // Page counters stay unchanged, so the next call asks for the same page again.
                    override fun onError(e: Exception) {
                        getLoadingData()?.postValue(false)
                        setSearching(false)
                    }
                })

            }
        }
    }

    /**
     * Each accessor returns its lazily created LiveData. The nullable return type never yields
     * null here.
     */
    fun getEmptyData(): MutableLiveData<Boolean?>? {
        return emptyFlag
    }

    fun getPostsLive(): LiveData<ArrayList<Post>>? {
        return getPostsData()
    }

    fun getUsersLive(): LiveData<ArrayList<User>>? {
        return getUsersData()
    }

    fun getWishesLive(): LiveData<ArrayList<WishDataModel>>? {
        return getWishesData()
    }

    fun getPostsData(): MutableLiveData<ArrayList<Post>>? {
        return postsLive
    }

    fun getUsersData(): MutableLiveData<ArrayList<User>>? {
        return usersLive
    }

    fun getWishesData(): MutableLiveData<ArrayList<WishDataModel>>? {
        return wishesLive
    }

    fun getNoResultsData(): MutableLiveData<Boolean?>? {
        return noResultsFlag
    }

    fun getLoadingData(): MutableLiveData<Boolean?>? {
        return loadingLive
    }

    fun getSearchKeyData(): MutableLiveData<String?>? {
        return searchKeyLive
    }
}

/*
 * Loads a user's profile and ratings, growing the ratings window by refetching with a larger limit
 * rather than asking for the next page. loadUser must run first because it sets the lateinit
 * userId that fetchRatings reads. Each fetchRatings replaces the ratings list with the response
 * and posts it. loadMore raises limit by step and refetches, guarded by isLoading, and a response
 * shorter than limit marks the end.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient2
import app.api.Observer
import app.enums.DisplayMode
import valrivan.steven.datamodels.RatingDataModel
import valrivan.steven.datamodels.User

class UserRatingsViewModel : ViewModel(){

    // fields
    private val loadingFlag by lazy { MutableLiveData<Boolean>() }
    private val endReachedFlag by lazy { MutableLiveData<Boolean>() }
    private val ratingsLive by lazy { MutableLiveData<ArrayList<RatingDataModel>>() }
    private val userLive by lazy { MutableLiveData<User?>() }

    // data
    private lateinit var userId: String
    /**
     * Starts at 30 and grows by step with each loadMore, giving 30, 60, 90 and so on.
     */
    private var limit = 30
    private var isLoading = false

    fun setLoading(loading: Boolean) { isLoading = loading}
    fun getEndReachedLive(): LiveData<Boolean> {
        return getEndReachedData()
    }

    fun getRatingsLive(): LiveData<ArrayList<RatingDataModel>> {
        return getRatingsData()
    }

    fun getUserLive(): LiveData<User?> {
        return getUserData()
    }

    /**
     * Sets no isLoading itself, so only calls that go through loadMore are guarded.
     */
    fun fetchRatings() {
        getLoadingData().postValue(true)
        ApiClient2.getInstance().fetchRatings(userId, limit, object : Observer<ArrayList<RatingDataModel>> {
            override fun onNext(data: ArrayList<RatingDataModel>) {
                setLoading(false)
                // Clear then addAll is needed because each response holds the whole window from
                // the start, not just the new items.
                getRatingsList().clear()
                getRatingsList().addAll(data)
                getLoadingData().postValue(false)
                getRatingsData().postValue(getRatingsList())
                // For example, limit 60 with 42 returned posts true. Exactly 60 returned posts
                // nothing, and the flag is never set back to false here.
                if (data.size != limit) {
                    getEndReachedData().postValue(true)
                }
            }

            override fun onError(e: Exception) {
                setLoading(false)
                getLoadingData().postValue(false)
            }
        })
    }

    // embedded data
    private var ratings: ArrayList<RatingDataModel> = ArrayList()
    private var step = 30
    fun getRatingsList(): ArrayList<RatingDataModel> {
        return ratings
    }

    fun getLimit(): Int {
        return limit
    }

    fun loadMore() {
        // Only one loadMore runs until onNext or onError clears isLoading through setLoading(false).
        if (!isLoading!!) {
            // The limit is raised before the request. If the request fails it stays raised, so
            // after a failed 60 the next loadMore asks for 90.
            limit += step
            isLoading = true
            fetchRatings()
        }
    }

    fun getLoadingLive(): LiveData<Boolean> {
        return getLoadingData()
    }

    fun loadUser(userId: String) {
        this.userId = userId
        // Your own profile comes synchronously from the client's cached user via setValue, which
        // needs the main thread. Other users are fetched and posted, and an error leaves the value
        // unchanged.
        if (userId.equals(ApiClient2.getInstance().memberId)) getUserData().setValue(
            ApiClient2.getInstance().user
        ) else ApiClient2.getInstance()
            .fetchUser(DisplayMode.profile, userId, object : Observer<User> {
                override fun onNext(data: User) {
                    getUserData().postValue(data)
                }

                override fun onError(e: Exception) {

                }
            })
    }

    fun getLoadingData(): MutableLiveData<Boolean> {
        return loadingFlag
    }

    fun getEndReachedData(): MutableLiveData<Boolean> {
        return endReachedFlag
    }

    fun getRatingsData(): MutableLiveData<ArrayList<RatingDataModel>> {
        return ratingsLive
    }

    fun getUserData(): MutableLiveData<User?> {
        return userLive
    }
}

/*
 * Loads a paged list of wishes for a profile, NPO, home or fulfilled view and publishes it with
 * loading and end-reached flags. loadWishes stores the profile id and view type. For a profile it
 * first fetches the owner's User through loadProfileWishes and only then calls fetchWishes; other
 * views go straight to fetchWishes. fetchWishes builds a FilterRequest for the view and opens a
 * subscription for the whole list up to pageSize, and each update replaces the shared wishes list.
 * loadWishes must run before loadNextPage or fetchWishes, since both read the lateinit view type.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient2
import app.api.LifecycleObserver
import app.api.Observer
import app.enums.DisplayMode
import app.enums.NavTarget
import app.enums.SortOrder
import com.apollographql.apollo.ApolloSubscriptionCall
import valrivan.steven.datamodels.FilterRequest
import valrivan.steven.datamodels.User
import valrivan.steven.datamodels.UserPrivacy
import valrivan.steven.datamodels.WishDataModel

class WishViewModel : ViewModel() {
    /**
     * Filled by loadProfileWishes. fetchWishes reads its privacy when showing another member's
     * profile.
     */
    lateinit var userData: User

    private lateinit var wishFragmentType: NavTarget
    private var activeCall: ApolloSubscriptionCall<*>? = null
    private val wishes = ArrayList<WishDataModel>()
    private var pageSize = 30
    private var defaultPageSize = 30
    private var pageRequested = false

    private var profileId: String? = null

    private val loadingLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    private val endReachedLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    private val wishesLiveData by lazy {
        MutableLiveData<ArrayList<WishDataModel>>()
    }

    fun getWishesLiveData(): LiveData<ArrayList<WishDataModel>> {
        return getWishesMutable()
    }

    fun loadWishes(profileId: String?, wishFragmentType: NavTarget, sortingTypeEnum: SortOrder) {
        this.profileId = profileId
        this.wishFragmentType = wishFragmentType

        if (wishFragmentType == NavTarget.profile) {
            loadProfileWishes(sortingTypeEnum)
        } else {
            fetchWishes(sortingTypeEnum)
        }
    }

    fun setPageRequested(bool: Boolean) {
        pageRequested = bool
    }

    fun fetchWishes(sortingTypeEnum: SortOrder) {
        // Cancelling first leaves only the newest subscription delivering results.
        cancelActiveCall()

        getLoadingMutable().value = true

        val filterRequest = FilterRequest()

        if (wishFragmentType == NavTarget.profile) {

            // With no profile id, no subscription is opened.
            val id = profileId ?: return

            // On the viewer's own profile, no visible or status filter is set. On another member's
            // profile, only visible wishes are shown, and only available ones unless that member's
            // privacy shows taken posts.
            if (id != ApiClient2.getInstance().memberId) {
                filterRequest.visible = true
                val privacy: UserPrivacy = userData.privacy
                if (!privacy.isTakenPostsVisible) {
                    filterRequest.status = "available"
                }
            }

            filterRequest.poster_id = id

        } else if (wishFragmentType == NavTarget.npo) {
            filterRequest.npo = true
            filterRequest.visible = true
            filterRequest.status = "available"
            filterRequest.country = ApiClient2.getInstance().country
        } else if (wishFragmentType == NavTarget.home) {
            filterRequest.visible = true
            filterRequest.status = "available"
            filterRequest.country = ApiClient2.getInstance().country
        } else {
            // Any view other than profile, npo or home lists fulfilled wishes in the current
            // country.
            filterRequest.visible = true
            filterRequest.status = "fulfilled"
            filterRequest.country = ApiClient2.getInstance().country
        }


        activeCall = ApiClient2.getInstance().subscribeWishes(sortingTypeEnum,
                wishFragmentType, filterRequest, pageSize, object : LifecycleObserver<ArrayList<WishDataModel>> {
            override fun onNext(data: ArrayList<WishDataModel>) {

                pageRequested = false

                // wishes is refilled in place, so the list from getWishes and the published value
                // are the same instance.
                wishes.clear()
                wishes.addAll(data)
                getWishesMutable().value = wishes

                // Returning fewer than requested ends paging, for example 45 wishes for a pageSize
                // of 60.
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

            override fun onError(e: Exception) {
                // pageSize keeps its raised value, so a retry through loadNextPage grows it again,
                // for example from 60 to 90.
                pageRequested = false
                getLoadingMutable().value = false
            }
        })
    }

    fun getWishesMutable(): MutableLiveData<ArrayList<WishDataModel>> {
        return wishesLiveData
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        return getLoadingMutable()
    }

    fun getEndReachedLiveData(): LiveData<Boolean> {
        return getEndReachedMutable()
    }

    fun loadProfileWishes(sortingTypeEnum: SortOrder) {
        // When profileId is null, neither the user fetch nor the wishes load runs.
        val id = profileId ?: return

        ApiClient2.getInstance().fetchUser(DisplayMode.profile, id, object : Observer<User> {
            override fun onNext(data: User) {
                userData = data
                fetchWishes(sortingTypeEnum)
            }

            override fun onError(e: Exception) {
                // Without the owner's User no next page can be fetched; the next loadWishes tries again.
                pageRequested = true
            }
        })
    }


    fun loadNextPage(sortingTypeEnum: SortOrder) {
        if (!pageRequested) {
            // Request size grows from 30 to 60, 90 and so on, and the server sends the whole list
            // each time.
            pageSize += defaultPageSize
            pageRequested = true
            fetchWishes(sortingTypeEnum)
        }
    }

    fun getWishes(): ArrayList<WishDataModel> {
        return wishes
    }

    fun getPageSize(): Int {
        return pageSize
    }


    fun getLoadingMutable(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    fun getEndReachedMutable(): MutableLiveData<Boolean> {
        return endReachedLiveData
    }

    fun cancelActiveCall() {
        activeCall?.cancel()
        activeCall = null
    }

}

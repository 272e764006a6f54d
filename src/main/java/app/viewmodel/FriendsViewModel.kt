/*
 * Exposes a friends list, a loading flag and a count of relation entries to a Fragment through
 * LiveData. loadCurrentUserId, or reload, must run first: fetchUsers and refresh do nothing while
 * currentUserId is null. fetchUsers keeps at most one ApiClient2 subscription, and each update
 * from it replaces the list and clears the loading flag. cancelFetch and onCleared cancel that
 * subscription. observeRelations recounts entries whenever the user held by the activity-scoped
 * MainEntranceViewModel changes.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo.ApolloSubscriptionCall
import app.api.ApiClient2
import app.api.LifecycleObserver
import valrivan.steven.datamodels.User

class FriendsViewModel: ViewModel() {

    private lateinit var mainActivityViewModel: MainEntranceViewModel
    /**
     * Holds the running friends subscription so it can be cancelled, and is null when none is
     * active.
     */
    private var subscription: ApolloSubscriptionCall<*>? = null
    private var currentUserId: String? = null
    private val usersLiveData by lazy { MutableLiveData<ArrayList<User>>() }
    private val countLiveData by lazy { MutableLiveData<Int>() }
    private val loadingLiveData by lazy { MutableLiveData<Boolean>() }

    fun getUsers(): LiveData<ArrayList<User>>{
        return usersLiveData
    }

    fun getLoading(): LiveData<Boolean>{
        return loadingLiveData
    }

    fun getRelationCount(): LiveData<Int>{
        return countLiveData
    }

    fun loadCurrentUserId(){
        currentUserId = ApiClient2.getInstance().memberId
    }

    /**
     * Update seen state
     * */
    fun refresh(){
        currentUserId?.apply {
            // The id is not passed on here; a non-null currentUserId only decides whether the call
            // runs.
            ApiClient2.getInstance().readBigBadge(2)
        }
    }

    fun observeRelations(owner: Fragment){
        ApiClient2.getInstance().memberId?.apply {
            // Scoping the provider to the host activity gives the Fragment the same instance that
            // other fragments of that activity get.
            mainActivityViewModel = ViewModelProvider(owner.requireActivity()).get(MainEntranceViewModel::class.java)
            // The observer is bound to the fragment's lifecycle, so it receives changes only while
            // the fragment is active.
            mainActivityViewModel.loadCurrentUser().observe(owner, object: Observer<User>{
                override fun onChanged(user: User?) {
                    var relationInviteCount = 0
                    user?.apply {
                        relationArray.forEach { relationData ->
                            if(relationData.type == 1 && relationData.actionUserId != ApiClient2.getInstance().memberId){
                                relationInviteCount += 1
                            }
                        }
                        countLiveData.value = relationInviteCount
                    }
                    // A null user publishes 0 instead of keeping the previous count.
                    if (user == null){
                        countLiveData.value = 0
                    }
                }
            })
        }
    }

    fun fetchUsers(){
        currentUserId?.apply {
            loadingLiveData.postValue(true)
            // Cancels any earlier call before storing the new one, so cancelFetch afterwards
            // cancels the only running subscription.
            subscription?.cancel()
            subscription = ApiClient2.getInstance().subscribeFriends(this, object: LifecycleObserver<ArrayList<User>>{
                override fun onNext(data: ArrayList<User>) {
                    // Each emission replaces the whole list rather than merging into it.
                    usersLiveData.value = data
                    loadingLiveData.value = false
                }

                override fun onError(e: Exception) {
                    loadingLiveData.postValue(false)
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
     * Only re-reads the id, so fetchUsers must be called again to fetch with it.
     */
    fun reload(){
        loadCurrentUserId()

    }

    fun cancelFetch(){
        subscription?.cancel()
        subscription = null
    }

    /**
     * Cancelling here stops subscription callbacks from writing into LiveData after the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        cancelFetch()
        super.onCleared()
    }
}

/*
 * Loads a paged list of users for one item, named by a flow type and a uuid taken from the Intent,
 * and publishes it with loading and end-reached flags. initFromIntent must run before loadUsers,
 * since loadUsers reads both lateinit fields. Each page request asks the server for the whole list
 * up to pageSize, and setUsers replaces the published list.
 */
package app.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient2
import app.api.Observer
import app.enums.PostFlowType
import valrivan.steven.datamodels.User

class UserListViewModel : ViewModel() {

    private var pageSize: Int = 30
    private var defaultPageSize: Int = 30
    private var pageRequested: Boolean = false
    private lateinit var postFlowType: PostFlowType
    private lateinit var uuid: String

    private val loadingLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    private val endReachedLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    private val usersLiveData by lazy {
        MutableLiveData<ArrayList<User>>()
    }

    fun getUsers(): LiveData<ArrayList<User>> {
        return getUsersMutable()
    }

    fun setUsers(list: ArrayList<User>) {

        // Clearing pageRequested here lets loadNextPage start another request.
        pageRequested = false

        getUsersMutable().value = list

        // A short list ends paging: asked for 60 and given 45, end reached becomes true.
        if (list.size != pageSize) {
            getEndReachedMutable().value = true
        }

        getLoadingMutable().value = false
    }

    fun initFromIntent(intent: Intent) {
        //Preload the data needed.
        postFlowType = intent.getSerializableExtra("post_flow_type") as PostFlowType
        uuid = intent.getStringExtra("uuid")
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        return getLoadingMutable()
    }

    fun getEndReachedLiveData(): LiveData<Boolean> {
        return getEndReachedMutable()
    }

    fun loadUsers() {
        //Load the users here.
        getLoadingMutable().value = true

        ApiClient2.getInstance().fetchLikes(postFlowType, uuid, pageSize, object : Observer<ArrayList<User>> {
            override fun onNext(data: ArrayList<User>) {
                setUsers(data)
            }

            override fun onError(e: Exception) {
                // Only a failed loadNextPage shrinks pageSize, for example from 60 back to 30, so
                // the retry asks for the same page again. A plain loadUsers failure leaves
                // pageSize unchanged.
                if (pageRequested) {
                    pageSize -= defaultPageSize
                }
                pageRequested = false
                getLoadingMutable().value = false


            }
        })
    }

    fun loadNextPage() {
        if (!pageRequested) {
            // Request size grows from 30 to 60, 90 and so on.
            pageSize += defaultPageSize
            pageRequested = true
            loadUsers()
        }
    }

    fun getUsersMutable(): MutableLiveData<ArrayList<User>> {
        return usersLiveData
    }

    fun getLoadingMutable(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    fun getEndReachedMutable(): MutableLiveData<Boolean> {
        return endReachedLiveData
    }
}

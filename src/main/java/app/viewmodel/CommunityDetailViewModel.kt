package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import app.listeners.ValueListener
import app.util.ForeverPrefs
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.json.JSONObject
import valrivan.steven.datamodels.CommunityDataModel
import valrivan.steven.datamodels.User

/**
 * Sends a community call to the app-engine server through ApiClient.sendRequest (header token,
 * "result" unwrapped). The reply arrives on Volley's thread, so callers post their values; a failure
 * leaves the held values as they are.
 */
internal fun <T> communityRequest(path: String, body: JSONObject, type: Type, onValue: (T) -> Unit) {
    ApiClient.getInstance().sendRequest(type, ForeverPrefs.appContext, path, body, object : ValueListener<T> {
        override fun onSuccess(value: T) {
            onValue(value)
        }

        override fun onFailure(message: String?) {
        }
    })
}

/**
 * One community, fetched again (POST /v1/community/get) on every getCommunityLiveData call, so a
 * screen that observes it in onStart shows changes made elsewhere. The member screens extend it and
 * load their lists in onCommunityRequested.
 */
open class CommunityDetailViewModel : ViewModel() {

    private val communityLiveData = MutableLiveData<CommunityDataModel>()

    fun getCommunityLiveData(communityId: String?): LiveData<CommunityDataModel> {
        if (communityId != null) {
            communityRequest<CommunityDataModel>("/v1/community/get", JSONObject().put("communityId", communityId),
                object : TypeToken<CommunityDataModel>() {}.type) { communityLiveData.postValue(it) }
            onCommunityRequested(communityId)
        }
        return communityLiveData
    }

    protected open fun onCommunityRequested(communityId: String) {
    }

    /**
     * The users of one group of the community: "owner", "admins", "members", "pending" or "invited".
     */
    protected fun loadUsers(communityId: String, group: String, onValue: (ArrayList<User>) -> Unit) {
        communityRequest("/v1/community/members", JSONObject().put("communityId", communityId).put("group", group),
            object : TypeToken<ArrayList<User>>() {}.type, onValue)
    }
}

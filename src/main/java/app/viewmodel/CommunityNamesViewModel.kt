package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * The ids of the users who asked to join the community, loaded with the community.
 */
class CommunityNamesViewModel : CommunityDetailViewModel() {

    val namesList = MutableLiveData<ArrayList<String>>()

    override fun onCommunityRequested(communityId: String) {
        loadUsers(communityId, "pending") { users -> namesList.postValue(ArrayList(users.map { it.id })) }
    }

    /** Accepts or declines the member's request to join, then loads the requests again. */
    fun respond(communityId: String, memberId: String, accept: Boolean) {
        communityRequest<String>("/v1/community/respondToRequest", JSONObject().put("communityId", communityId).put("memberId", memberId)
            .put("accept", accept), object : TypeToken<String>() {}.type) { onCommunityRequested(communityId) }
    }
}

/*
 * The first getAddFriendsList call creates the LiveData and sends the request. Later calls return
 * that same LiveData without a new request and ignore their community id.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import valrivan.steven.datamodels.AddFriendsLocalDataModel

/**
 * The member's friends, each with their standing in the community (POST /v1/community/addable),
 * loaded on the first getAddFriendsList.
 */
class CommunityAddMemberViewModel : ViewModel() {

    private var addFriendsList: MutableLiveData<ArrayList<AddFriendsLocalDataModel>>? = null

    fun getAddFriendsList(communityId: String?): LiveData<ArrayList<AddFriendsLocalDataModel>> {
        return addFriendsList ?: MutableLiveData<ArrayList<AddFriendsLocalDataModel>>().also { list ->
            addFriendsList = list
            // A null communityId leaves the key out of the body, because JSONObject.put removes a
            // name put with null.
            communityRequest<ArrayList<AddFriendsLocalDataModel>>("/v1/community/addable", JSONObject().put("communityId", communityId),
                object : TypeToken<ArrayList<AddFriendsLocalDataModel>>() {}.type) { list.postValue(it) }
        }
    }
}

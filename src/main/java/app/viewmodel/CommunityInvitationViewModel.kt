package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import valrivan.steven.datamodels.CommunityInvitationDataModel

/**
 * The member's open community invitations (POST /v1/community/invitations), loaded on the first
 * getInvitationList and again after each answer.
 */
class CommunityInvitationViewModel : ViewModel() {

    private var invitationList: MutableLiveData<ArrayList<CommunityInvitationDataModel>>? = null

    fun getInvitationList(): LiveData<ArrayList<CommunityInvitationDataModel>> {
        return invitationList ?: MutableLiveData<ArrayList<CommunityInvitationDataModel>>().also { list ->
            invitationList = list
            load(list)
        }
    }

    private fun load(list: MutableLiveData<ArrayList<CommunityInvitationDataModel>>) {
        communityRequest<ArrayList<CommunityInvitationDataModel>>("/v1/community/invitations", JSONObject(),
            object : TypeToken<ArrayList<CommunityInvitationDataModel>>() {}.type) { list.postValue(it) }
    }

    /** Joins the community or drops its invitation, then loads the invitations again. */
    fun respond(communityId: String, accept: Boolean) {
        communityRequest<String>("/v1/community/respondToInvitation", JSONObject().put("communityId", communityId).put("accept", accept),
            object : TypeToken<String>() {}.type) { invitationList?.let { load(it) } }
    }
}

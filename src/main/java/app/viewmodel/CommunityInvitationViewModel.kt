package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import valrivan.steven.datamodels.CommunityInvitationDataModel

/**
 * The member's open community invitations (POST /v1/community/invitations), loaded on the first
 * getInvitationList.
 */
class CommunityInvitationViewModel : ViewModel() {

    private var invitationList: MutableLiveData<ArrayList<CommunityInvitationDataModel>>? = null

    fun getInvitationList(): LiveData<ArrayList<CommunityInvitationDataModel>> {
        return invitationList ?: MutableLiveData<ArrayList<CommunityInvitationDataModel>>().also { list ->
            invitationList = list
            communityRequest<ArrayList<CommunityInvitationDataModel>>("/v1/community/invitations", JSONObject(),
                object : TypeToken<ArrayList<CommunityInvitationDataModel>>() {}.type) { list.postValue(it) }
        }
    }
}

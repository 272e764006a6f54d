/*
 * Splits a community's people into three live values, owner, admins and members, each filled by
 * its own loadUsers request whenever onCommunityRequested runs for a community id.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import valrivan.steven.datamodels.User

/**
 * A community's owner, admins and joined members, loaded with the community.
 */
class UserCommunityViewModel : CommunityDetailViewModel() {

    val userLiveData = MutableLiveData<User>()
    val adminsLiveData = MutableLiveData<ArrayList<User>>()
    val membersLiveData = MutableLiveData<ArrayList<User>>()

    override fun onCommunityRequested(communityId: String) {
        // Only the first owner is posted; an empty owner list posts nothing.
        loadUsers(communityId, "owner") { owners -> owners.firstOrNull()?.let { userLiveData.postValue(it) } }
        loadUsers(communityId, "admins") { adminsLiveData.postValue(it) }
        loadUsers(communityId, "members") { membersLiveData.postValue(it) }
    }
}

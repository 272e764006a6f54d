package app.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * The ids of the users who asked to join the community, loaded with the community.
 */
class CommunityNamesViewModel : CommunityDetailViewModel() {

    val namesList = MutableLiveData<ArrayList<String>>()

    override fun onCommunityRequested(communityId: String) {
        loadUsers(communityId, "pending") { users -> namesList.postValue(ArrayList(users.map { it.id })) }
    }
}

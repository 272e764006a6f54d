package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The ids of the users invited to the community, loaded with the community.
 */
class CommunityTagsViewModel : CommunityDetailViewModel() {

    private val tagsLiveData = MutableLiveData<ArrayList<String>>()

    fun getTagsLiveData(): LiveData<ArrayList<String>> = tagsLiveData

    override fun onCommunityRequested(communityId: String) {
        loadUsers(communityId, "invited") { users -> tagsLiveData.postValue(ArrayList(users.map { it.id })) }
    }
}

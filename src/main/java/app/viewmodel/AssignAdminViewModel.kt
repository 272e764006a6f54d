/*
 * Extends the parent's community request. Each getCommunityLiveData call with an id also asks for
 * the "admins" and "members" groups. Each reply is wrapped as one AssignAdminLocalDataModel per
 * user and posted to its own LiveData.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import valrivan.steven.datamodels.AssignAdminLocalDataModel
import valrivan.steven.datamodels.User

/**
 * A community's admins and joined members, each wrapped for AssignAdminAdapter.
 */
class AssignAdminViewModel : CommunityDetailViewModel() {

    private val adminList = MutableLiveData<ArrayList<AssignAdminLocalDataModel>>()
    private val memberList = MutableLiveData<ArrayList<AssignAdminLocalDataModel>>()

    fun getAdminList(): LiveData<ArrayList<AssignAdminLocalDataModel>> = adminList

    fun getMemberList(): LiveData<ArrayList<AssignAdminLocalDataModel>> = memberList

    override fun onCommunityRequested(communityId: String) {
        loadUsers(communityId, "admins") { adminList.postValue(wrap(it)) }
        loadUsers(communityId, "members") { memberList.postValue(wrap(it)) }
    }

    /**
     * Keeps the users' order, and an empty reply posts an empty list.
     */
    private fun wrap(users: ArrayList<User>) = ArrayList(users.map { AssignAdminLocalDataModel().apply { user = it } })
}

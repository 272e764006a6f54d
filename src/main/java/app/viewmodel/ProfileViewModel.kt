package app.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient2
import app.api.LifecycleObserver
import app.api.Observer
import app.enums.DisplayMode
import app.enums.ImageType
import com.apollographql.apollo.ApolloSubscriptionCall
import valrivan.steven.datamodels.BigBadgeData
import valrivan.steven.datamodels.RelationData
import valrivan.steven.datamodels.User

/**
 * The profile page of one user (ProfileFragment): the user, the relation between that user and the
 * signed-in member, the order badge of the member's own page, the relation actions and the photo
 * upload. The relation is the one the viewed user holds with the member (userId = viewed user),
 * or null when there is none.
 */
class ProfileViewModel : ViewModel() {

    private val profileData = MutableLiveData<User>()
    /** true while a relation request is in flight. */
    val followingLiveData = MutableLiveData<Boolean>()
    val badgeLiveData = MutableLiveData<BigBadgeData>()
    val relationLiveData = MutableLiveData<RelationData>()

    private var profileCall: ApolloSubscriptionCall<*>? = null
    private var badgeCall: ApolloSubscriptionCall<*>? = null

    /**
     * Subscribes to the profile of uid (again after cancelProfileSubscription) and, on the
     * member's own page, to the order badge. A null uid subscribes to nothing.
     */
    fun getProfileLiveData(owner: LifecycleOwner, uid: String?): LiveData<User> {
        if (uid == null || profileCall != null) return profileData
        profileCall = ApiClient2.getInstance().subscribeUser(DisplayMode.profile, uid, object : LifecycleObserver<User> {
            override fun onNext(value: User) {
                profileData.postValue(value)
                val memberId = ApiClient2.getInstance().memberId
                relationLiveData.postValue(if (memberId == null) null else value.relationMap[memberId])
            }

            override fun onError(e: Exception) {
            }

            override fun onCompleted() {
            }

            override fun onConnected() {
            }

            override fun onTerminated() {
            }
        })
        if (uid == ApiClient2.getInstance().memberId) {
            badgeCall = ApiClient2.getInstance().subscribeBigBadge(object : LifecycleObserver<BigBadgeData> {
                override fun onNext(value: BigBadgeData) {
                    badgeLiveData.postValue(value)
                }

                override fun onError(e: Exception) {
                }

                override fun onCompleted() {
                }

                override fun onConnected() {
                }

                override fun onTerminated() {
                }
            })
        }
        return profileData
    }

    fun cancelProfileSubscription(uid: String?) {
        profileCall?.cancel()
        profileCall = null
        badgeCall?.cancel()
        badgeCall = null
    }

    /** Add friend: a friend request (type 1) from the member to uid. */
    fun followUser(uid: String?) = upsert(uid, 1)

    /** Accept the friend request of uid: the relation becomes a friendship (type 2). */
    fun unfollowUser(uid: String?) = upsert(uid, 2)

    /** Reject the friend request of uid: the relation is removed. */
    fun loadProfile(uid: String?) {
        removeRelation(uid)
    }

    /** Cancel the member's own pending request to uid: the relation is removed. */
    fun loadProfileIfMine(uid: String?) {
        removeRelation(uid)
    }

    /** Uploads the cropped picture at path as the member's profile picture. */
    fun uploadUserImage(activity: Activity?, path: String?) {
        val memberId = ApiClient2.getInstance().memberId
        if (activity == null || path == null || memberId == null) return
        ApiClient2.getInstance().uploadUserImage(activity.application,
                "user_images/" + memberId + "/" + System.currentTimeMillis(), path, ImageType.userImage)
    }

    private fun upsert(uid: String?, type: Int) {
        val memberId = ApiClient2.getInstance().memberId ?: return
        if (uid == null) return
        val data = RelationData()
        data.actionUserId = memberId
        data.userId = memberId
        data.relatedUserId = uid
        data.type = type
        followingLiveData.value = true
        ApiClient2.getInstance().upsertRelation(data, object : Observer<RelationData> {
            override fun onNext(value: RelationData) {
                followingLiveData.postValue(false)
            }

            override fun onError(e: Exception) {
                followingLiveData.postValue(false)
            }
        })
    }

    private fun removeRelation(uid: String?) {
        val memberId = ApiClient2.getInstance().memberId ?: return
        if (uid == null) return
        followingLiveData.value = true
        ApiClient2.getInstance().deleteRelation(memberId, uid, object : Observer<String> {
            override fun onNext(value: String) {
                followingLiveData.postValue(false)
            }

            override fun onError(e: Exception) {
                followingLiveData.postValue(false)
            }
        })
    }

    override fun onCleared() {
        cancelProfileSubscription(null)
    }
}

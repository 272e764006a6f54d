package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import valrivan.steven.datamodels.CommunityDataModel

/**
 * The communities the member has joined (POST /v1/community/mine), loaded on the first
 * getCommunityList and again on refreshCommunities; loaded turns true after each reply.
 */
class CommunityFeedViewModel : ViewModel() {

    private var communityList: MutableLiveData<ArrayList<CommunityDataModel>>? = null
    private val loadedLiveData = MutableLiveData<Boolean>()

    fun getCommunityList(): LiveData<ArrayList<CommunityDataModel>> {
        return communityList ?: MutableLiveData<ArrayList<CommunityDataModel>>().also {
            communityList = it
            refreshCommunities()
        }
    }

    fun getLoadedLiveData(): LiveData<Boolean> = loadedLiveData

    fun refreshCommunities() {
        communityRequest<ArrayList<CommunityDataModel>>("/v1/community/mine", JSONObject(),
            object : TypeToken<ArrayList<CommunityDataModel>>() {}.type) {
            communityList?.postValue(it)
            loadedLiveData.postValue(true)
        }
    }
}

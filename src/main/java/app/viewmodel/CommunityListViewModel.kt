package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import valrivan.steven.datamodels.CommunityDataModel

/**
 * The communities a post can go to: those the member has joined (POST /v1/community/mine), loaded
 * when the view model is made.
 */
class CommunityListViewModel : ViewModel() {

    val communityListLiveData = MutableLiveData<ArrayList<CommunityDataModel>>()

    init {
        communityRequest<ArrayList<CommunityDataModel>>("/v1/community/mine", JSONObject(),
            object : TypeToken<ArrayList<CommunityDataModel>>() {}.type) { communityListLiveData.postValue(it) }
    }
}

package app.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import app.enums.AdNetwork
import app.enums.AdsUiState
import app.listeners.ValueListener
import valrivan.steven.datamodels.VideoCompleteApiCallback

/**
 * Rewarded videos of RewardsAdActivity. The ad networks are not part of this build: a plain
 * stand-in network (unity) always has a video ready, and showing it counts as watched to the end;
 * the completion is then reported to the server (completeVideo), which answers how it rewarded it.
 * After a video the card waits for a 60 second countdown before the next one.
 */
class AdsViewModel : ViewModel() {

    private val loading = MutableLiveData<Boolean>()
    private val videoComplete = MutableLiveData<VideoCompleteApiCallback>()
    private val countDown = MutableLiveData<Int>()
    private val adMessage = MutableLiveData<String>()
    private val adStatus = MutableLiveData<AdsUiState>()
    private val adNetwork = MutableLiveData<AdNetwork>()

    fun getLoadingLiveData(): LiveData<Boolean> = loading
    fun getVideoCompleteLiveData(): LiveData<VideoCompleteApiCallback> = videoComplete
    fun getCountDownLiveData(): LiveData<Int> = countDown
    fun getAdMessageLiveData(): LiveData<String> = adMessage
    fun getAdStatusLiveData(): LiveData<AdsUiState> = adStatus

    /** Loads a video; the stand-in network has one at once. */
    fun requestAds(activity: Activity): LiveData<AdNetwork> {
        adNetwork.value = AdNetwork.unity
        adStatus.value = AdsUiState.normalCondition
        return adNetwork
    }

    /** Starts the wait before the next video. */
    fun startAdCountdown(activity: Activity) {
        adStatus.value = AdsUiState.inCountDown
        countDown.value = 60
    }

    /** Drops the loaded video: no ads until requestAds runs again. */
    fun clearAds() {
        countDown.value = 0
        adNetwork.value = AdNetwork.none
        adStatus.value = AdsUiState.noAds
    }

    /** Shows the loaded video (stand-in: watched at once) and reports it complete. */
    fun showVideoAd(activity: Activity) {
        val network = adNetwork.value ?: return
        if (network == AdNetwork.none) return
        loading.value = true
        ApiClient.getInstance().completeVideo(activity, network, object : ValueListener<VideoCompleteApiCallback> {
            override fun onSuccess(value: VideoCompleteApiCallback?) {
                loading.postValue(false)
                if (value != null) videoComplete.postValue(value)
                adStatus.postValue(AdsUiState.inCountDown)
                countDown.postValue(60)
            }

            override fun onFailure(message: String?) {
                loading.postValue(false)
                if (message != null) adMessage.postValue(message)
                adStatus.postValue(AdsUiState.noRewards)
            }
        })
    }
}

/*
 * Shows a rewarded-video card and keeps its views in step with an AdsViewModel. onCreate
 * subscribes to the view model's loading, video-complete, countdown, message and UI-state streams,
 * tied to this activity's lifecycle. onStart asks the view model which ad network to use, and
 * AdTypeObserver attaches the matching click handler to the video card. The countDownTimer field
 * is shared by the countdown observer and onDestroy. Each new countdown value cancels the running
 * timer, and a finished timer calls requestAds again.
 */
package valrivan.steven.activities

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.wang.avi.AVLoadingIndicatorView
import com.galsavo.taptotcn.R
import app.base.BaseActivity
import app.dialog.InviteCodeDialog
import app.enums.AdNetwork
import app.enums.AdsUiState
import app.util.LoadingDialog
import app.viewmodel.AdsViewModel
import valrivan.steven.datamodels.VideoCompleteApiCallback

class RewardsAdActivity : BaseActivity() {

    /**
     * Holds at most one running timer. The countdown observer replaces it, and onDestroy cancels
     * it.
     */
    var countDownTimer : CountDownTimer ? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rewards_ad)

        val backBtn = findViewById<ImageView>(R.id.backBtn)
        backBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        //Init invite code card
        val cardViewInviteCode = findViewById<CardView>(R.id.card_invite_code)
        cardViewInviteCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val cardClickDialog = InviteCodeDialog(this@RewardsAdActivity)
                // Skips showing the dialog when the activity is already closing, so no window is
                // attached to an activity on its way out.
                if(!this@RewardsAdActivity.isFinishing) {
                    cardClickDialog.show()
                }
            }
        })

        // ViewModelProviders returns the same instance for this activity on every lookup, so the
        // lookups in onFinish and onStart reach these same LiveData streams.
        val adsViewModel = ViewModelProviders.of(this).get(AdsViewModel::class.java)

        //Bind loading event
        adsViewModel.getLoadingLiveData().observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                // The value is asserted non-null. True shows the shared loading dialog, and false
                // dismisses it.
                if(b!!) {
                    LoadingDialog.showLoading(this@RewardsAdActivity)
                } else {
                    LoadingDialog.dismissLoading()
                }
            }
        })

        //Bind video completion event.
        adsViewModel.getVideoCompleteLiveData().observe(this, object : Observer<VideoCompleteApiCallback> {
            override fun onChanged(o: VideoCompleteApiCallback?) {
                // Only a displayType of exactly "tp" gets the earned-tp message. Any other value,
                // null included, gets the generic completion toast.
                if(o!!.displayType == "tp") {
                    Toast.makeText(this@RewardsAdActivity, this@RewardsAdActivity.getString(R.string.ads_earned_tp), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@RewardsAdActivity, this@RewardsAdActivity.getString(R.string.ads_video_complete), Toast.LENGTH_SHORT).show()
                }
            }
        })


        //Bind countdown timer event
        adsViewModel.getCountDownLiveData().observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int?) {

                // Any earlier timer is stopped first, so two timers never write to the same
                // button. A null or zero value only stops the timer and starts none.
                countDownTimer?.cancel()
                countDownTimer = null

                if(integer != null && integer != 0) {
                    var second = integer
                    // One second is added before building the timer. For 60 the timer runs 61000
                    // ms with 1000 ms ticks, and a tick with 60998 ms left prints 60, because the
                    // division below drops the fraction.
                    second = second!! + 1
                    countDownTimer = object : CountDownTimer(second.toLong() * 1000, 1000) {
                        override fun onTick(millis : Long){
                            val countDownString = getString(R.string.ads_countdown_format)
                            // Each tick rewrites the watch button with the format string and the
                            // whole seconds left.
                            findViewById<TextView>(R.id.txt_watch_video).setText(String.format(countDownString,(millis / 1000).toString()))
                        }

                        override fun onFinish() {
                            // When the countdown ends, the view model is asked for ads again. The
                            // LiveData returned here is not observed, so only what requestAds does
                            // inside the view model takes effect.
                            ViewModelProviders.of(this@RewardsAdActivity).get(AdsViewModel::class.java).requestAds(this@RewardsAdActivity)
                        }

                    }
                    countDownTimer?.start()

                }



            }
        })

        //Bind ad message event.
        adsViewModel.getAdMessageLiveData().observe(this, object : Observer<String> {
            override fun onChanged(result: String?) {
                // Null or empty messages are ignored, so the card description keeps its previous
                // text.
                if(result != null && result.length > 0) {
                    findViewById<TextView>(R.id.tv_card_description).setText(result)
                }
            }
        })

        //Bind ad state change event
        adsViewModel.getAdStatusLiveData().observe(this, object : Observer<AdsUiState> {
            override fun onChanged(adsUiState: AdsUiState?) {
                if(adsUiState != null) {
                    // Each branch sets the loading indicator, the all-taken panel and the watch
                    // button for one state. A null state changes nothing, and unlisted states fall
                    // into the empty else.
                    when (adsUiState) {
                        AdsUiState.normalCondition -> {
                            //For normal condition
                            findViewById<AVLoadingIndicatorView>(R.id.notification_loading).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.lin_all_taken).setVisibility(View.GONE)
                            findViewById<TextView>(R.id.txt_watch_video).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.txt_watch_video).setBackgroundResource(R.drawable.black_btn_with_corners)
                            findViewById<TextView>(R.id.txt_watch_video).setText(getString(R.string.ads_watch_video_action))
                        }
                        AdsUiState.inCountDown -> {
                            //For 60 seconds countdown
                            findViewById<AVLoadingIndicatorView>(R.id.notification_loading).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.lin_all_taken).setVisibility(View.GONE)
                            findViewById<TextView>(R.id.txt_watch_video).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.txt_watch_video).setBackgroundResource(R.drawable.black_trans_btn_with_corners)
                            val countDownString = this@RewardsAdActivity.getString(R.string.ads_countdown_format)
                            // The fixed 60 is only the first label. Once a countdown value
                            // arrives, the timer's ticks overwrite this text.
                            findViewById<TextView>(R.id.txt_watch_video).setText(String.format(countDownString,60.toString()))
                        }
                        AdsUiState.noAds -> {
                            //No ads available
                            findViewById<AVLoadingIndicatorView>(R.id.notification_loading).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.lin_all_taken).setVisibility(View.GONE)
                            findViewById<TextView>(R.id.txt_watch_video).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.txt_watch_video).setBackgroundResource(R.drawable.black_trans_btn_with_corners)
                            findViewById<TextView>(R.id.txt_watch_video).setText(getString(R.string.ads_no_ads))
                        }
                        AdsUiState.loadingAds -> {
                            //Still loading ad
                            findViewById<AVLoadingIndicatorView>(R.id.notification_loading).setVisibility(View.VISIBLE)
                            findViewById<LinearLayout>(R.id.lin_all_taken).setVisibility(View.GONE)
                            findViewById<TextView>(R.id.txt_watch_video).setBackgroundResource(R.drawable.black_trans_btn_with_corners)
                            findViewById<TextView>(R.id.txt_watch_video).setVisibility(View.GONE)
                        }
                        AdsUiState.noRewards  ->{
                            //All rewards taken
                            findViewById<TextView>(R.id.video_title).setTextColor(resources.getColor(R.color.light_gray))
                            findViewById<TextView>(R.id.tv_card_description).setTextColor(resources.getColor(R.color.light_gray))
                            // Resource id 0 clears the card picture. This branch also greys the
                            // title and description, and no other branch resets those colours or
                            // the picture, so they stay that way after a later state change.
                            findViewById<ImageView>(R.id.card_picture).setImageResource(0)
                            findViewById<AVLoadingIndicatorView>(R.id.notification_loading).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.lin_all_taken).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.txt_watch_video).setVisibility(View.GONE)
                        }
                        else -> {
                        }
                    }
                }
            }
        })
    }

    /**
     * Cancelling before super.onDestroy keeps a pending onFinish from calling requestAds after the
     * activity is gone.
     */
    override fun onDestroy() {
        if(countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    /**
     * onStart runs each time the activity comes back to the foreground. Each time, it requests ads
     * again and registers a new AdTypeObserver.
     */
    override fun onStart() {
        super.onStart()

        //Determine which ad type to be loaded
        val adsViewModel = ViewModelProviders.of(this).get(AdsViewModel::class.java)
        adsViewModel.requestAds(this).observe(this, AdTypeObserver(this, adsViewModel))
    }

    /**
     * Chooses the video card's click handler from the ad network. A view keeps only one click
     * listener, so each match replaces the previous one. none removes it, so taps do nothing. A
     * null value, or a network matched by no branch that sets a listener, leaves the current
     * listener in place.
     */
    class AdTypeObserver(private val activity: RewardsAdActivity, private val  viewModel: AdsViewModel) : Observer<AdNetwork> {
        override fun onChanged(b: AdNetwork?) {
            if(b == AdNetwork.admob) {
                activity.findViewById<CardView>(R.id.cardViewVideo).setOnClickListener(AdmobClickListener())
            } else if(b == AdNetwork.facebookVideo) {

            } else if(b == AdNetwork.none) {
                activity.findViewById<CardView>(R.id.cardViewVideo).setOnClickListener(null)
            } else if(b == AdNetwork.moPub) {
                activity.findViewById<CardView>(R.id.cardViewVideo).setOnClickListener(MoPubClickListener())
            } else if(b == AdNetwork.unity) {
                activity.findViewById<CardView>(R.id.cardViewVideo).setOnClickListener(UnityClickListener())
            }
        }

        /**
         * The listeners are inner classes so they can use the enclosing observer's activity and
         * viewModel. An admob tap starts the view model's countdown.
         */
        inner class AdmobClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.startAdCountdown(activity)
            }
        }

        inner class MoPubClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
                // A MoPub tap only calls clearAds and shows nothing itself.
                viewModel.clearAds()
            }

        }

        inner class UnityClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
                // A Unity tap hands the activity to the view model to show the video.
                viewModel.showVideoAd(activity)
            }
        }
    }
}

/*
 * Holds four flags, one per video ad source, saying whether that source currently has a video. All
 * four are false until they are set. @Keep keeps the names through code shrinking.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

@Keep
public class AdsStatusDataModel {
  public boolean facebookHasVideo;
  public boolean admobsHasVideo;
  /**
   * These two flags are read through isMoPobVideo and isUnityVideo, with no "HasVideo" in their
   * names.
   */
  public boolean moPobVideo;
  public boolean unityVideo;

  public boolean isAdmobsHasVideo() {
    return admobsHasVideo;
  }

  public boolean isFacebookHasVideo() {
    return facebookHasVideo;
  }

  public boolean isMoPobVideo() {
    return moPobVideo;
  }

  public boolean isUnityVideo() {
    return unityVideo;
  }

  public void setAdmobsHasVideo(boolean admobsHasVideo) {
    this.admobsHasVideo = admobsHasVideo;
  }

  public void setFacebookHasVideo(boolean facebookHasVideo) {
    this.facebookHasVideo = facebookHasVideo;
  }

  public void setMoPobVideo(boolean moPobVideo) {
    this.moPobVideo = moPobVideo;
  }

  public void setUnityVideo(boolean unityVideo) {
    this.unityVideo = unityVideo;
  }
}

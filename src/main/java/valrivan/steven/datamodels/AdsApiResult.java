/*
 * Plain holder for an ad response: a countdown in seconds, a response type, a card description and
 * a video type, each with a getter and setter. @Keep keeps the class and its members through code
 * shrinking.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

@Keep
public class AdsApiResult {

  /**
   * An int, so it reads 0 when the response never set it, while the String fields stay null.
   */
  public int countdownSeconds;
  public String responseType;
  public String cardDescription;
  public String videoType;

  public String getCardDescription() {
    return cardDescription;
  }

  public int getCountdownSeconds() {
    return countdownSeconds;
  }

  public String getResponseType() {
    return responseType;
  }

  public String getVideoType() {
    return videoType;
  }

  public void setCardDescription(String cardDescription) {
    this.cardDescription = cardDescription;
  }

  public void setCountdownSeconds(int countdownSeconds) {
    this.countdownSeconds = countdownSeconds;
  }

  public void setResponseType(String responseType) {
    this.responseType = responseType;
  }

  public void setVideoType(String videoType) {
    this.videoType = videoType;
  }
}

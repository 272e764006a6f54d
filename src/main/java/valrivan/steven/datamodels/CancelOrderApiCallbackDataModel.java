/*
 * Holds the result of a cancel-order call: a numeric state and a message, with plain accessors.
 */
package valrivan.steven.datamodels;

public class CancelOrderApiCallbackDataModel {
  public long state;
  public String message;

  public String getMessage() {
    return message;
  }

  public long getState() {
    return state;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setState(long state) {
    this.state = state;
  }
}

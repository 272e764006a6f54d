/*
 * Holds a User together with a flag that says whether to show them as pending. @Keep keeps the
 * names through code shrinking.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

@Keep
public class AssignAdminLocalDataModel {
  public User user;
  public boolean displayPending;

  public User getUser() {
    return user;
  }

  public boolean isDisplayPending() {
    return displayPending;
  }

  public void setDisplayPending(boolean displayPending) {
    this.displayPending = displayPending;
  }

  public void setUser(User user) {
    this.user = user;
  }
}

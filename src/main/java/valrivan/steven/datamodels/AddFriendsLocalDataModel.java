/*
 * Pairs a User with the CommunityRelationType that applies to them, as a plain holder with getters
 * and setters.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import app.enums.CommunityRelationType;

@Keep
public class AddFriendsLocalDataModel {

  public CommunityRelationType friendsCommunityRelationType;
  public User user;

  public CommunityRelationType getFriendsCommunityRelationType() {
    return friendsCommunityRelationType;
  }

  public User getUser() {
    return user;
  }

  public void setFriendsCommunityRelationType(
      CommunityRelationType friendsCommunityRelationType) {
    this.friendsCommunityRelationType = friendsCommunityRelationType;
  }

  public void setUser(User user) {
    this.user = user;
  }
}

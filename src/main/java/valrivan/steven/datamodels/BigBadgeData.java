/*
 * Holds counts for six categories: friend requests, community invitations, chat, notifications,
 * and transactions taken and given. fromFragment copies them from the GLNotificationPriorBadges
 * fragment and returns this. Before that, every count is 0.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import com.apollographql.apollo.sample.fragment.GLNotificationPriorBadges;

import java.io.Serializable;

@Keep
public class BigBadgeData implements Serializable {
  public int friendRequest;
  public int communityInvitation;
  public int chat;
  public int notification;
  public int transactionTake;
  public int transactionGive;

  public int getChat() {
    return chat;
  }

  public int getCommunityInvitation() {
    return communityInvitation;
  }

  public int getFriendRequest() {
    return friendRequest;
  }

  public int getNotification() {
    return notification;
  }

  public int getTransactionGive() {
    return transactionGive;
  }

  public int getTransactionTake() {
    return transactionTake;
  }

  public void setChat(int chat) {
    this.chat = chat;
  }

  public void setCommunityInvitation(int communityInvitation) {
    this.communityInvitation = communityInvitation;
  }

  public void setFriendRequest(int friendRequest) {
    this.friendRequest = friendRequest;
  }

  public void setNotification(int notification) {
    this.notification = notification;
  }

  public void setTransactionGive(int transactionGive) {
    this.transactionGive = transactionGive;
  }

  public void setTransactionTake(int transactionTake) {
    this.transactionTake = transactionTake;
  }


  public BigBadgeData fromFragment(Object data) {
    // The argument must be a GLNotificationPriorBadges; any other type makes this cast throw
    // ClassCastException.
    GLNotificationPriorBadges priorBadges = (GLNotificationPriorBadges) data;
    this.chat  = priorBadges.chat();
    this.notification  = priorBadges.notification();
    this.friendRequest  = priorBadges.friendRequest();
    // The fragment calls this count communityInvite, and it is stored under the name
    // communityInvitation.
    this.communityInvitation  = priorBadges.communityInvite();
    this.transactionGive = priorBadges.transactionGive();
    this.transactionTake = priorBadges.transactionTake();
    return this;
  }
}

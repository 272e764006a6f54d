package valrivan.steven.datamodels;

/**
 * Describes the relationship between the user ("my", "I") and another user ("his", "he"):
 * friendship, a pending request in each direction, a block in each direction, and the user's own
 * RelationModel. Every flag is false until set.
 */
public class BetweenUsersModel {
  //  是否好友
  public boolean isFriend;
  //  我发出请求
  public boolean myPending;
  //  他发出请求
  public boolean hisPending;
  //  他被我block
  public boolean iBlockedHim;
//  我关系
  public RelationModel myRelationActionModel;

//  他block我
  public boolean heBlockedMe;

  public RelationModel getMyRelationActionModel() {
    return myRelationActionModel;
  }

  public boolean isFriend() {
    return isFriend;
  }

  public boolean isHeBlockedMe() {
    return heBlockedMe;
  }

  public boolean isHisPending() {
    return hisPending;
  }

  public boolean isMyPending() {
    return myPending;
  }

  public boolean isiBlockedHim() {
    return iBlockedHim;
  }

  public void setFriend(boolean friend) {
    isFriend = friend;
  }

  public void setHeBlockedMe(boolean heBlockedMe) {
    this.heBlockedMe = heBlockedMe;
  }

  public void setHisPending(boolean hisPending) {
    this.hisPending = hisPending;
  }

  public void setMyPending(boolean myPending) {
    this.myPending = myPending;
  }

  public void setMyRelationActionModel(RelationModel myRelationActionModel) {
    this.myRelationActionModel = myRelationActionModel;
  }

  public void setiBlockedHim(boolean iBlockedHim) {
    this.iBlockedHim = iBlockedHim;
  }
}

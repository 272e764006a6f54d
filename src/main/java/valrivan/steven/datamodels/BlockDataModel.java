/*
 * Records the block state on both sides between the user ("me") and another user ("him"). Each
 * side has a boolean flag and a long time value. The flags start false and the times start at 0
 * until set.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

@Keep
public class BlockDataModel {

  public long myBlokedTime;
  public long hisBlockedTime;
  public boolean isBlockedByMe;
  public boolean isBlockedByHim;

  public long getHisBlockedTime() {
    return hisBlockedTime;
  }

  public long getMyBlokedTime() {
    return myBlokedTime;
  }

  public boolean isBlockedByHim() {
    return isBlockedByHim;
  }

  public boolean isBlockedByMe() {
    return isBlockedByMe;
  }

  public void setBlockedByHim(boolean blockedByHim) {
    isBlockedByHim = blockedByHim;
  }

  public void setBlockedByMe(boolean blockedByMe) {
    isBlockedByMe = blockedByMe;
  }

  public void setHisBlockedTime(long hisBlockedTime) {
    this.hisBlockedTime = hisBlockedTime;
  }

  public void setMyBlokedTime(long myBlokedTime) {
    this.myBlokedTime = myBlokedTime;
  }
}

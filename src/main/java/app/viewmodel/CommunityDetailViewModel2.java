package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.HashMap;

import c.p.r_2;
import c.p.x_2;
import valrivan.steven.datamodels.CommunityDataModel;
import valrivan.steven.datamodels.User;

public class CommunityDetailViewModel2 extends x_2 {
    public r_2<ArrayList<User>> userList;
    public r_2<ArrayList<User>> pendingUserList;

    public r_2<CommunityDataModel> communityData;

  public CommunityDetailViewModel2() {
    new ArrayList<>();
    new HashMap<>();
  }
    /**
     * Only the first call creates the holder; communityId plays no part in what is returned.
     */
    public LiveData<ArrayList<User>> getUserList(String communityId) {
      if (userList == null) {
        userList = new r_2<>();
      }

      return userList;
    }

    /**
     * Creates the holder once but starts loadCommunity on every call, so each new subscriber
     * triggers another load.
     */
    public LiveData<CommunityDataModel> getCommunityData(String id) {
      if (communityData == null) {
        communityData = new r_2<>();
      }

      loadCommunity(id);
      return communityData;
    }

  public final void loadCommunity(String id) {
    reload();
  }

    public final void reload() {
    }
    @Override
    public void onCleared() {
      super.onCleared();

      reload();
    }

  public LiveData<ArrayList<User>> getPendingUserList() {
      if (pendingUserList == null) {
        pendingUserList = new r_2<>();
      }

      return pendingUserList;
  }
}

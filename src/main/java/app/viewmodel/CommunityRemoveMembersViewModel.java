/*
 * Holds LiveData for a community's member list, its pending member list and its details, each
 * created on first request and then reused so that every observer shares one instance.
 * getCommunityData also runs loadCommunity on every call, which goes through reload, and onCleared
 * calls reload as well.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import valrivan.steven.datamodels.CommunityDataModel;
import valrivan.steven.datamodels.User;

public class CommunityRemoveMembersViewModel extends ViewModel {
    public MutableLiveData<ArrayList<User>> userList;
    public MutableLiveData<ArrayList<User>> pendingUserList;

    public MutableLiveData<CommunityDataModel> communityData;

  public CommunityRemoveMembersViewModel() {
    new ArrayList<>();
    new HashMap<>();
  }
    public LiveData<ArrayList<User>> getUserList(String communityId) {
      // The holder is created once; later calls return the same instance.
      if (userList == null) {
        userList = new MutableLiveData<>();
      }

      return userList;
    }

    public LiveData<CommunityDataModel> getCommunityData(String id) {
      if (communityData == null) {
        communityData = new MutableLiveData<>();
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
      // Lazily created like the other holders, so repeated calls share one instance.
      if (pendingUserList == null) {
        pendingUserList = new MutableLiveData<>();
      }

      return pendingUserList;
  }
}

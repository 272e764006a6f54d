/*
 * Keeps LiveData for friends, communities and an enabled flag, each created on first access and
 * shared by later callers; onCleared runs releaseResources before the superclass cleanup.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import valrivan.steven.datamodels.CommunityDataModel;
import valrivan.steven.datamodels.FriendsCommunityLocalModel;

public class FriendsCommunityViewModel extends ViewModel {
    public MutableLiveData<ArrayList<FriendsCommunityLocalModel>> friends;
    public MutableLiveData<ArrayList<CommunityDataModel>> communities;
    public MutableLiveData<Boolean> enabled;

    public LiveData<ArrayList<FriendsCommunityLocalModel>> getFriends() {
        if(friends == null) {
            friends = new MutableLiveData<>();
        }

        return friends;
    }

    public LiveData<ArrayList<CommunityDataModel>> getCommunities() {
        if(communities == null) {
            communities = new MutableLiveData<>();
        }

        return communities;
    }

  public LiveData<Boolean> getEnabled() {
    if (enabled == null) {
      enabled = new MutableLiveData<>();
      // Unlike the lists, the flag starts with a value, so observers of a new holder get false at
      // once; setValue requires the main thread, so the first getEnabled call must happen there.
      enabled.setValue(false);
    }
    return enabled;
  }

    @Override
    public void onCleared() {
      releaseResources();
      super.onCleared();
    }

    public final void releaseResources() {
    }

    public void onLoad() {
    }

    public void onUnload() {
    }
}

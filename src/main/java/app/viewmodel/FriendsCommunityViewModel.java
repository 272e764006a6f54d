package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import c.p.r_2;
import c.p.x_2;
import valrivan.steven.datamodels.CommunityDataModel;
import valrivan.steven.datamodels.FriendsCommunityLocalModel;

public class FriendsCommunityViewModel extends x_2 {
    public r_2<ArrayList<FriendsCommunityLocalModel>> friends;
    public r_2<ArrayList<CommunityDataModel>> communities;
    public r_2<Boolean> enabled;

    public LiveData<ArrayList<FriendsCommunityLocalModel>> getFriends() {
        if(friends == null) {
            friends = new r_2<>();
        }

        return friends;
    }

    public LiveData<ArrayList<CommunityDataModel>> getCommunities() {
        if(communities == null) {
            communities = new r_2<>();
        }

        return communities;
    }

  public LiveData<Boolean> getEnabled() {
    // Only the first call creates the holder and passes it false; later calls return it as it
    // stands.
    if (enabled == null) {
      enabled = new r_2<>();
      enabled.b(false);
    }
    return enabled;
  }

    @Override
    public void onCleared() {
      // Own cleanup runs before super.onCleared.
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

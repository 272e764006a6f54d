/*
 * Lists the taken posts of one community through the inherited paging of CommunityPostsViewModel,
 * with the status fixed to taken.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import app.enums.ExchangeEvent;
import app.enums.SortOrder;
import androidx.lifecycle.MutableLiveData;
import valrivan.steven.datamodels.Post;

public class TakenPostListViewModel extends CommunityPostsViewModel {
    public LiveData<ArrayList<Post>> getPosts(SortOrder sortOrder, String communityID) {
      if (postList == null) {
        postList = new MutableLiveData<>();
      }
      // limit is 0 only before the first load or after reset, so repeated getPosts calls do not
      // fetch again.
      if (limit == 0) loadMoreTaken(sortOrder, communityID);

      return postList;
  }

  /**
   * The same paging call as the feed, fixed to ExchangeEvent.taken.
   */
  public void loadMoreTaken(SortOrder sortOrder, String communityId) {
    super.loadMorePosts(sortOrder, ExchangeEvent.taken, communityId);
  }
}

package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.enums.SortOrder;
import valrivan.steven.datamodels.Post;

/**
 * The available posts of a community; getPosts loads the first page when none is held.
 */
public class PostListViewModel extends CommunityPostsViewModel {
    public LiveData<ArrayList<Post>> getPosts(SortOrder sortOrder, String communityId) {
        if (postList == null) {
            postList = new MutableLiveData<>();
        }
        if (limit == 0) {
            loadMore(sortOrder, communityId);
        }
        return postList;
    }
}

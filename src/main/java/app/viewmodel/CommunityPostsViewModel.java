package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.api.ApiClient;
import app.enums.ExchangeEvent;
import app.enums.SortOrder;
import app.listeners.ValueListener;
import app.util.ForeverPrefs;
import valrivan.steven.datamodels.Post;

/**
 * Pages through the posts of one community (POST /v1/community/posts). Each page asks for one page
 * more than before, and the reply holds the whole list from the start; fewer posts than asked for
 * means the end is reached. reset starts again from the first page.
 */
public class CommunityPostsViewModel extends ViewModel {

    private static final int PAGE_SIZE = 30;

    public MutableLiveData<ArrayList<Post>> postList;

    /** How many posts the last request asked for; 0 before the first request and after reset. */
    protected int limit = 0;

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> canLoadMore = new MutableLiveData<>();

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getCanLoadMore() {
        return canLoadMore;
    }

    public void reset() {
        limit = 0;
    }

    public void loadMore(SortOrder sortOrder, String communityId) {
        loadMorePosts(sortOrder, ExchangeEvent.available, communityId);
    }

    public void loadMorePosts(SortOrder sortOrder, ExchangeEvent event, String communityId) {
        if (postList == null) {
            postList = new MutableLiveData<>();
        }
        limit += PAGE_SIZE;
        final int requested = limit;
        JSONObject body = new JSONObject();
        try {
            body.put("communityId", communityId);
            body.put("status", event.name());
            body.put("ascending", sortOrder == SortOrder.ASCENDING);
            body.put("limit", requested);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loading.postValue(true);
        ApiClient.getInstance().sendRequest(new TypeToken<ArrayList<Post>>() {
        }.getType(), ForeverPrefs.appContext, "/v1/community/posts", body, new ValueListener<ArrayList<Post>>() {
            @Override
            public void onSuccess(ArrayList<Post> posts) {
                loading.postValue(false);
                postList.postValue(posts);
                canLoadMore.postValue(posts.size() >= requested);
            }

            @Override
            public void onFailure(String message) {
                loading.postValue(false);
            }
        });
    }
}

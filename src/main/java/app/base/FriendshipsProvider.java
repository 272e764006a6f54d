package app.base;

import com.twitter.sdk.android.core.Session;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterSession;

import valrivan.steven.activities.FriendshipsService;

public class FriendshipsProvider extends TwitterApiClient {

    public FriendshipsProvider(Session c) {
        // Any Session that is not also a TwitterSession fails here with ClassCastException.
        super((TwitterSession) c);
    }

    public FriendshipsService getFriendshipsService(){
        return getService(FriendshipsService.class);
    }
}

/*
 * Declares a Retrofit call that fetches a page of friend ids from "/1.1/friends/ids.json".
 */
package valrivan.steven.activities;

import valrivan.steven.datamodels.FriendsResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FriendshipsService {
    /**
     * Each argument becomes a query parameter; the boolean named active is sent as skip_status.
     */
    @GET("/1.1/friends/ids.json")
    Call<FriendsResult> create(@Query("cursor") int cursor,
                                             @Query("skip_status") boolean active,
                                             @Query("count") int count,
                                             @Query("include_user_entities") boolean includeUserEntities);
}

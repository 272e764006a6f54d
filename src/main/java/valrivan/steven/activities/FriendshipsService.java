package valrivan.steven.activities;

import valrivan.steven.datamodels.FriendsResult;

import w.b_2;
import w.q.e_2;
import w.q.r_2;

public interface FriendshipsService {
    /**
     * The active argument fills the skip_status query parameter. The other three map to the
     * parameters of the same name.
     */
    @e_2("/1.1/friends/ids.json")
    b_2<FriendsResult> create(@r_2("cursor") int cursor,
                                             @r_2("skip_status") boolean active,
                                             @r_2("count") int count,
                                             @r_2("include_user_entities") boolean includeUserEntities);
}

package app.base;

import j.a0.e.a.a.k_2;
import j.a0.e.a.a.n_2;
import j.a0.e.a.a.t_2;

import valrivan.steven.activities.FriendshipsService;

public class FriendshipsProvider extends n_2 {

    public FriendshipsProvider(k_2 c) {
        // Any k_2 that is not also a t_2 fails here with ClassCastException.
        super((t_2) c);
    }

    public FriendshipsService getFriendshipsService(){
        return a(FriendshipsService.class);
    }
}

/*
 * Represents one like: its id, the wish and user ids, and the User who liked it. fromFragment
 * fills all four from a GLWishLikes fragment.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLWishLikes;

import java.io.Serializable;

public class WishLikes implements Serializable {
    public User user;
    public String id;
    public String wish_id;
    public String user_id;


    public String getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getWish_id() {
        return wish_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWish_id(String wish_id) {
        this.wish_id = wish_id;
    }
    /**
     * Reads only a GLWishLikes input; anything else, null included, leaves the fields as they
     * were. id and wish_id pass through toString, so non-text ids become text, while user_id is
     * copied as is. The user is built from the nested base-user fragment, and the instance is
     * returned for chaining.
     */
    public WishLikes fromFragment(Object fragment){
        if(fragment instanceof GLWishLikes){
            GLWishLikes likes = (GLWishLikes) fragment;
            this.id = likes.id().toString();
            this.wish_id = likes.wish_id().toString();
            this.user_id = likes.user_id();
            this.user = new User().fromFragment(likes.user().fragments().gLBaseUser());
        }
        return this;
    }
}

/*
 * Represents one like on a post: the like's id, the post id, the liking user's id and that user's
 * details. fromFragment fills it from a GLPostLikes Apollo fragment, turning the ids into strings
 * with toString and building the User from the nested base-user fragment. Any other argument
 * leaves the fields untouched. It returns this typed as Object, so callers must cast.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLPostLikes;

import java.io.Serializable;

public class PostLikes implements Serializable {

    public String id;
    public String post_id;
    public User user;
    public String user_id;

    public Object fromFragment(Object b) {
        if (b instanceof GLPostLikes) {
            GLPostLikes resp = (GLPostLikes) b;
            this.id = resp.id().toString();
            this.post_id = resp.post_id().toString();
            this.user_id = resp.user_id();
            this.user = (User) new User().fromFragment(resp.user().fragments().gLBaseUser());
        }
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}

/*
 * Represents a like record that links a user to up to four optional target ids, read from a
 * GLCommentLikes fragment and written back as a CommentLikes_insert_input. The target ids are
 * copied in both directions only when non-null. On upload the user comes from the ApiClient2
 * instance's member id, not from user_id, and id and created_at are not sent.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLCommentLikes;
import com.apollographql.apollo.sample.type.CommentLikes_insert_input;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient2;

public class CommentLikeData {
    public String created_at;
    public String id;
    public String parent_comment_id;
    public String post_id;
    public String sub_comment_id;
    public String user_id;
    public String wish_id;

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getParent_comment_id() {
        return parent_comment_id;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getSub_comment_id() {
        return sub_comment_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getWish_id() {
        return wish_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParent_comment_id(String parent_comment_id) {
        this.parent_comment_id = parent_comment_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setSub_comment_id(String sub_comment_id) {
        this.sub_comment_id = sub_comment_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWish_id(String wish_id) {
        this.wish_id = wish_id;
    }

    /**
     * A non-GLCommentLikes argument leaves the object unchanged. id, created_at and user_id are
     * always copied, but the four target ids only when non-null, so an earlier value survives a
     * null in the fragment.
     */
    public CommentLikeData fromFragment(Object comment_like){
        if (comment_like instanceof GLCommentLikes){
            GLCommentLikes comment_like_fragment = (GLCommentLikes) comment_like;
            // The cast to String throws ClassCastException if the fragment holds some other type
            // in id; the same applies to the other cast fields below.
            this.id = (String) comment_like_fragment.id();
            if (comment_like_fragment.parent_comment_id() != null) {
                this.parent_comment_id = (String) comment_like_fragment.parent_comment_id();
            }
            if (comment_like_fragment.sub_comment_id() != null) {
                this.sub_comment_id = (String) comment_like_fragment.sub_comment_id();
            }
            if (comment_like_fragment.post_id() != null) {
                this.post_id = (String) comment_like_fragment.post_id();
            }
            if (comment_like_fragment.wish_id() != null) {
                this.wish_id = (String) comment_like_fragment.wish_id();
            }
            this.created_at = (String) comment_like_fragment.created_at();
            this.user_id  = comment_like_fragment.user_id();
        }
        return this;
    }

    /**
     * Wraps one insert input in a new list, so the result always has exactly one element.
     */
    public List<CommentLikes_insert_input> toApolloUpload(){
        List<CommentLikes_insert_input> objs = new ArrayList<>();

        CommentLikes_insert_input.Builder builder = CommentLikes_insert_input.builder();

        if (this.parent_comment_id != null){
            builder.parent_comment_id(this.parent_comment_id);
        }
        if (this.sub_comment_id != null){
            builder.sub_comment_id(this.sub_comment_id);
        }

        // user_id is taken from the member id that the ApiClient2 instance holds at call time,
        // ignoring this.user_id.
        builder.user_id(ApiClient2.Companion.getInstance().getMemberId());

        if (this.wish_id != null){
            builder.wish_id(this.wish_id);
        }
        if (this.post_id != null){
            builder.post_id(this.post_id);
        }

        objs.add(builder.build());
        return objs;
    }
}

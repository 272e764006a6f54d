/*
 * Holds one comment or reply and converts it in both directions between this model and Apollo
 * GraphQL types. fromFragment fills the fields from a GLParentComments or GLSubcomments fragment
 * and returns the same instance, so callers write new Comments().fromFragment(f). For a top-level
 * comment it builds each reply through the GLSubcomments branch. toParent and toSub turn the
 * current fields into insert inputs for a top-level comment or a reply. Both directions read the
 * signed-in user id from ApiClient2: the inserts use it as the poster, and fromFragment uses it to
 * work out iLiked.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLParentComments;
import com.apollographql.apollo.sample.fragment.GLSubcomments;
import com.apollographql.apollo.sample.type.ParentComments_insert_input;
import com.apollographql.apollo.sample.type.SubComments_insert_input;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient2;

/**
 * Serializable with no serialVersionUID, so the JVM derives one from the class shape. For an
 * instance to be written out, every field type, including User and the nested Comments list, must
 * itself be serializable.
 */
public class Comments implements Serializable {

    public String content;
    public String updated_at;
    public String id;
    public String created_at;
    public String poster_id;
    public String wish_id;
    public String post_id;
    /**
     * Set by fromFragment only for replies; toSub sends it and toParent never does.
     */
    public String parent_comment_id;
    /**
     * Filled only by the top-level branch of fromFragment, so on a reply it stays null unless set
     * directly. Its size is the number of replies in the fragment, which is kept apart from
     * subCommentTotalCount.
     */
    public ArrayList<Comments> subComments;
    public User poster;
    public String mediaUrl;
    public int commentType=0;
    public boolean enabled=true;
    public boolean editted=false;
    /**
     * Defaults to 0.0, and fromFragment overwrites it only when the fragment's ratio is non-null.
     */
    public double ratio;
    /**
     * iLiked, subCommentTotalCount and likeCount keep their defaults whenever fromFragment finds
     * no data for them.
     */
    public boolean iLiked=false;
    public int subCommentTotalCount=0;
    public int likeCount=0;
    public String getContent() {
        return content;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getId() {
        return id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPoster_id() {
        return poster_id;
    }

    public String getPost_id() {
        return post_id;
    }

    public ArrayList<Comments> getSubComments() {
        return subComments;
    }

    public User getPoster() {
        return poster;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setPoster_id(String poster_id) {
        this.poster_id = poster_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setSubComments(ArrayList<Comments> subComments) {
        this.subComments = subComments;
    }

    public void setPoster(User poster) {
        this.poster = poster;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getParent_comment_id() {
        return parent_comment_id;
    }

    public void setParent_comment_id(String parent_comment_id) {
        this.parent_comment_id = parent_comment_id;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getWish_id() {
        return wish_id;
    }

    public void setWish_id(String wish_id) {
        this.wish_id = wish_id;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public boolean isiLiked() {
        return iLiked;
    }

    public void setiLiked(boolean iLiked) {
        this.iLiked = iLiked;
    }

    public int getSubCommentTotalCount() {
        return subCommentTotalCount;
    }

    public void setSubCommentTotalCount(int subCommentTotalCount) {
        this.subCommentTotalCount = subCommentTotalCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isEditted() {
        return editted;
    }

    public void setEditted(boolean editted) {
        this.editted = editted;
    }

    /**
     * Returns a list holding exactly one insert input. The poster_id field is ignored; the poster
     * sent is the current user id from ApiClient2. id, post_id, wish_id and mediaUrl go into the
     * builder only when non-null, so a new comment with no id leaves id unset. content,
     * commentType, enabled, editted and ratio are always passed.
     */
    public List<ParentComments_insert_input> toParent(){
        List<ParentComments_insert_input> ret = new ArrayList<>();
        ParentComments_insert_input.Builder builder = ParentComments_insert_input.builder();
        if (id!=null) {
            builder.id(id);
        }
        builder.content(content);
        builder.commentType(commentType);
        builder.enabled(enabled);
        builder.editted(editted);
        if (post_id!=null){
            builder.post_id(post_id);
        }
        if (wish_id!=null) {
            builder.wish_id(wish_id);
        }
        builder.ratio(ratio);
        if(mediaUrl!=null){
            builder.mediaUrl(mediaUrl);
        }
        builder.poster_id(ApiClient2.Companion.getInstance().getUserId());
        ret.add(builder.build());
        return ret;
    }

    /**
     * Same mapping as toParent plus parent_comment_id. Unlike the other optional ids, that field
     * is passed even when null.
     */
    public List<SubComments_insert_input> toSub(){
        List<SubComments_insert_input> ret = new ArrayList<>();
        SubComments_insert_input.Builder builder = SubComments_insert_input.builder();
        if (id!=null) {
            builder.id(id);
        }
        builder.content(content);
        builder.commentType(commentType);
        builder.enabled(enabled);
        builder.parent_comment_id(parent_comment_id);
        builder.editted(editted);
        if (post_id!=null){
            builder.post_id(post_id);
        }
        if (wish_id!=null) {
            builder.wish_id(wish_id);
        }
        builder.ratio(ratio);
        if(mediaUrl!=null){
            builder.mediaUrl(mediaUrl);
        }
        builder.poster_id(ApiClient2.Companion.getInstance().getUserId());
        ret.add(builder.build());
        return ret;
    }

    /**
     * Overwrites this object's fields in place and returns this; an argument of any other type
     * leaves the object unchanged. The created_at, updated_at, post_id and wish_id values are cast
     * to String, so they must arrive as strings or a ClassCastException is thrown. content and
     * mediaUrl are assigned even when null, while null post_id, ratio and wish_id keep their
     * earlier values.
     */
    public Comments fromFragment(Object fragment){
        if (fragment instanceof GLParentComments) {
            GLParentComments parentComments = (GLParentComments) fragment;
            id = parentComments.id().toString();
            content = parentComments.content();
            mediaUrl = parentComments.mediaUrl();
            commentType=parentComments.commentType();
            created_at=(String) parentComments.created_at();
            if (parentComments.post_id()!=null){
                post_id=(String)parentComments.post_id();
            }
            enabled=parentComments.enabled();
            editted=parentComments.editted();
            poster_id=parentComments.poster_id();
            if (parentComments.ratio()!=null){
                ratio=parentComments.ratio();
            }
            if (parentComments.wish_id()!=null){
                wish_id=(String)parentComments.wish_id();
            }
            updated_at=(String)parentComments.updated_at();
            poster = new User().fromFragment(parentComments.poster().fragments().gLBaseUser());
            // A fresh list on each call, so calling again replaces the replies rather than
            // appending to them. An empty fragment list yields an empty list, not null.
            subComments = new ArrayList<>();
            if(parentComments.subComments().size()>0) {
                for (GLParentComments.SubComment subComment : parentComments.subComments()) {
                    // Each reply goes through the GLSubcomments branch, which never fills its own
                    // subComments, so nesting stops at one level.
                    subComments.add(new Comments().fromFragment(subComment.fragments().gLSubcomments()));
                }
            }

            // When the aggregate is null the count keeps its previous value, which is 0 on a new
            // instance.
            if (parentComments.subComments_aggregate().aggregate()!=null){
                subCommentTotalCount=parentComments.subComments_aggregate().aggregate().count();
            }

            String userId = ApiClient2.Companion.getInstance().getUserId();
            // likeCount is the number of commentLikes entries; for example, three entries give 3.
            // An empty list leaves the previous value.
            if (parentComments.commentLikes().size()>0){
                likeCount=parentComments.commentLikes().size();
            }
            JSONObject likeMap = parentComments.likeMap();
            // iLiked is looked up only when a user id is known and the map has that key; for
            // example, with likeMap {"abc": true} and user "abc" it becomes true. A value that
            // getBoolean cannot read throws JSONException, which is caught, leaving iLiked as it
            // was.
            if (userId!=null){
                if (likeMap.has(userId)){
                    try {
                        iLiked=likeMap.getBoolean(userId);
                    } catch (JSONException e){

                    }
                }
            }
        } else if (fragment instanceof GLSubcomments){
            // Mirrors the parent branch but also records parent_comment_id, and it skips
            // subComments and the aggregate count, so those keep their earlier values.
            GLSubcomments subcomments = (GLSubcomments) fragment;
            id=subcomments.id().toString();
            content = subcomments.content();
            mediaUrl = subcomments.mediaUrl();
            commentType=subcomments.commentType();
            editted=subcomments.editted();
            created_at=(String) subcomments.created_at();
            if (subcomments.post_id()!=null){
                post_id=(String)subcomments.post_id();
            }
            enabled=subcomments.enabled();
            poster_id=subcomments.poster_id();
            // parent_comment_id is converted with toString, so the fragment must supply a non-null
            // parent id.
            parent_comment_id=subcomments.parent_comment_id().toString();
            if (subcomments.ratio()!=null){
                ratio=subcomments.ratio();
            }
            if (subcomments.wish_id()!=null){
                wish_id=(String)subcomments.wish_id();
            }
            updated_at=(String)subcomments.updated_at();
            poster = new User().fromFragment(subcomments.poster().fragments().gLBaseUser());

            String userId = ApiClient2.Companion.getInstance().getUserId();
            if (subcomments.commentLikes().size()>0){
                likeCount=subcomments.commentLikes().size();
            }
            JSONObject likeMap = subcomments.likeMap();
            if (userId!=null){
                if (likeMap.has(userId)){
                    try {
                        iLiked=likeMap.getBoolean(userId);
                    } catch (JSONException e){

                    }
                }
            }

        }
        return this;
    }
}

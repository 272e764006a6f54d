/*
 * Represents a typed relation between a user and a related user. fromFragment reads it from Apollo
 * relation fragments, and toApolloUpload writes it back as a one-item Relations_insert_input list.
 * The four id and type fields travel in both directions. relatedUser is filled only from the full
 * fragment and is never uploaded.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLBaseRelations;
import com.apollographql.apollo.sample.fragment.GLFullRelations;
import com.apollographql.apollo.sample.type.Relations_insert_input;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RelationData implements Serializable {
    public String actionUserId;
    public User relatedUser;
    public String relatedUserId;
    public int type;
    public String userId;

    public String getActionUserId() {
        return actionUserId;
    }

    public User getRelatedUser() {
        return relatedUser;
    }

    public String getRelatedUserId() {
        return relatedUserId;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setActionUserId(String actionUserId) {
        this.actionUserId = actionUserId;
    }

    public void setRelatedUser(User relatedUser) {
        this.relatedUser = relatedUser;
    }

    public void setRelatedUserId(String relatedUserId) {
        this.relatedUserId = relatedUserId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    //For apollo Fragment
    public RelationData fromFragment(Object post) {
        // Both accepted fragment types end up as a GLBaseRelations in data. The full fragment
        // exposes its base fields through fragments().gLBaseRelations() and also supplies the
        // related User. A bare base fragment is used as is and leaves relatedUser unchanged.
        GLBaseRelations data = null;
        if (post instanceof GLFullRelations) {
            GLFullRelations fullRelations = (GLFullRelations) post;
            data = fullRelations.fragments().gLBaseRelations();
            this.relatedUser = new User().fromFragment(fullRelations.relatedUser());
        }else if(post instanceof GLBaseRelations){
            data = (GLBaseRelations)post;
        }

        // The four shared fields are copied after the branch, so both input kinds set them the
        // same way.
        this.userId = data.userId();
        this.relatedUserId = data.relatedUserId();
        this.actionUserId = data.actionUserId();
        this.type = data.type();

        return this;
    }

    /**
     * Builds one Relations_insert_input from actionUserId, relatedUserId, type and userId; the
     * returned list always has exactly that single element.
     */
    public List<Relations_insert_input> toApolloUpload() {
        List<Relations_insert_input> postCreate = new ArrayList<>();
        Relations_insert_input.Builder builder = Relations_insert_input.builder();

        //Ids
        builder.actionUserId(actionUserId);
        builder.relatedUserId(relatedUserId);

        //Enums
        builder.type(type);

        //Strings
        builder.userId(userId);

        postCreate.add(builder.build());
        return postCreate;
    }
}

/*
 * Plain Serializable holder for an id, a title, a list of member id strings and two timestamps
 * typed as Object, with getters and setters and no logic. Because createdAt and updatedAt are
 * Object, the stored value must itself be Serializable for the model to be serialized.
 */
package valrivan.steven.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

public class RelationModel implements Serializable {

    public String id;
    public ArrayList<String> memberIDs;
    public String title;

    public Object getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public ArrayList<String> getMemberIDs() {
        return memberIDs;
    }

    public String getTitle() {
        return title;
    }

    public Object getUpdatedAt() {
        return updatedAt;
    }

    public  Object createdAt;
    public   Object updatedAt;

    public void setCreatedAt(Object createdAt)
    {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberIDs(ArrayList<String> memberIDs) {
        this.memberIDs = memberIDs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(Object updatedAt) {
        this.updatedAt = updatedAt;
    }
}

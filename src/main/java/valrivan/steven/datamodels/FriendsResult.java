/*
 * Serializable holder of a list of string ids and a long cursor. The @SerializedName annotations
 * map the JSON keys ids and previous_cursor onto these fields when Gson reads or writes this
 * class.
 */
package valrivan.steven.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FriendsResult implements Serializable {
    @SerializedName("ids")
    public List<String> ids;

    @SerializedName("previous_cursor")
    public long previousCursor;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public long getPreviousCursor() {
        return previousCursor;
    }

    public void setPreviousCursor(long previousCursor) {
        this.previousCursor = previousCursor;
    }
}

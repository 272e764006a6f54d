/*
 * Models one chat message read from a JSON object by deserializeFromJsonOb, which sets each field
 * only when its key is present, so missing keys keep their current values. The sender is parsed
 * into a nested User through that type's own deserializeFromJsonOb. Timestamps stay raw strings,
 * and on a new instance bodyType and ratio are zero when their keys are absent.
 */
package valrivan.steven.datamodels;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMsgDataModel {
    public String _id;
    public String chatroom_id;
    public String body;
    public String mediaUrl;
    public int bodyType;
    public String entity_id;
    public User sender;
    public String updated_at;
    public String created_at;
    public String tmp_id;
    public double ratio;


    public ChatMsgDataModel() {
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getBodyType() {
        return bodyType;
    }

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public String getChatroom_id() {
        return chatroom_id;
    }

    public void setChatroom_id(String chatroom_id) {
        this.chatroom_id = chatroom_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public String getTmp_id() {
        return tmp_id;
    }

    public void setTmp_id(String tmp_id) {
        this.tmp_id = tmp_id;
    }

    /**
     * All reads share one try block in key order: the first JSONException ends parsing silently,
     * keeps the fields already set and skips the rest, and this is still returned. For
     * {"_id":"a","bodyType":"x","sender":{}}, _id is set, getInt on "x" throws, and sender is
     * never read. A null d raises NullPointerException, which this catch does not handle.
     */
    public ChatMsgDataModel deserializeFromJsonOb(JSONObject d){
        try {
            if (d.has("_id")){
                this._id = d.getString("_id");
            }
            if (d.has("chatroom_id")){
                this.chatroom_id = d.getString("chatroom_id");
            }
            if (d.has("body")){
                this.body = d.getString("body");
            }
            if (d.has("mediaUrl")){
                this.mediaUrl = d.getString("mediaUrl");
            }
            if (d.has("chatroom_id")){
                this.chatroom_id = d.getString("chatroom_id");
            }
            if (d.has("bodyType")){
                this.bodyType = d.getInt("bodyType");
            }
            if (d.has("entity_id")){
                this.entity_id = d.getString("entity_id");
            }
            if (d.has("sender")){
                // sender is rebuilt from the nested object; a non-object value makes getJSONObject
                // throw, leaving created_at, updated_at, ratio and tmp_id unread.
                this.sender = new User().deserializeFromJsonOb(d.getJSONObject("sender"));
            }
            if (d.has("created_at")){
                this.created_at = d.getString("created_at");
            }
            if (d.has("updated_at")){
                this.updated_at = d.getString("updated_at");
            }
            if (d.has("ratio")){
                // ratio is read with getDouble, so an integer such as 2 becomes 2.0; a non-numeric
                // value throws and tmp_id is not read.
                this.ratio = d.getDouble("ratio");
            }
            if (d.has("tmp_id")){
                this.tmp_id = d.getString("tmp_id");
            }
        }catch (JSONException ex){

        }
        return this;
    }
}

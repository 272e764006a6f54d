/*
 * Models one chat relation entry: its chatroom id, last message and send time, unread count, alert
 * flag and a nested target User. deserializeFromJsonOb fills these from a JSON object key by key,
 * reading each key only when present, so absent keys keep whatever the instance held before.
 * Timestamps stay raw strings, and on a new instance the numeric and boolean fields default to 0
 * and false.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ChatRelation {

    public String _id;
    public String type;
    public String name;
    public String lastMessage;
    public User targetUser;
    public String user_id;
    public String chatroom_id;
    public String updated_at;
    public String created_at;
    public String lastMessageSent_at;
    public int bodyType;
    public int unreadCount;
    public String offline_at;
    public boolean alertEnabled;

    public ChatRelation() {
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

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastMessageSent_at() {
        return lastMessageSent_at;
    }

    public void setLastMessageSent_at(String lastMessageSent_at) {
        this.lastMessageSent_at = lastMessageSent_at;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOffline_at() {
        return offline_at;
    }

    public void setOffline_at(String offline_at) {
        this.offline_at = offline_at;
    }

    public User getTargetUser() {
        return targetUser;
    }

    public void setTargetUser(User targetUser) {
        this.targetUser = targetUser;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public boolean isAlertEnabled() {
        return alertEnabled;
    }

    public void setAlertEnabled(boolean alertEnabled) {
        this.alertEnabled = alertEnabled;
    }

    /**
     * All reads share one try block: the first JSONException ends parsing silently, keeps the
     * fields already set, skips the rest and still returns this. For
     * {"_id":"r1","unreadCount":"many","user_id":"u"}, _id is set, getInt on "many" throws, and
     * user_id stays null. A null d raises NullPointerException, which this catch does not handle.
     */
    public ChatRelation deserializeFromJsonOb(JSONObject d){
        try {
            if (d.has("_id")){
                this._id = d.getString("_id");
            }
            if (d.has("type")){
                this.type = d.getString("type");
            }
            if (d.has("name")){
                this.name = d.getString("name");
            }
            if (d.has("lastMessage")){
                this.lastMessage = d.getString("lastMessage");
            }
            if (d.has("chatroom_id")){
                this.chatroom_id = d.getString("chatroom_id");
            }
            if (d.has("unreadCount")){
                this.unreadCount = d.getInt("unreadCount");
            }
            if (d.has("offline_at")){
                this.offline_at = d.getString("offline_at");
            }
            // getBoolean accepts a JSON boolean or the strings "true" and "false" in any case; any
            // other value throws and stops parsing here.
            if (d.has("alertEnabled")){
                this.alertEnabled = d.getBoolean("alertEnabled");
            }
            // targetUser is rebuilt through User's own deserializer; a non-object value throws,
            // leaving user_id and every later key unread.
            if (d.has("targetUser")){
                this.targetUser = new User().deserializeFromJsonOb(d.getJSONObject("targetUser"));
            }
            if (d.has("user_id")){
                this.user_id = d.getString("user_id");
            }
            if (d.has("created_at")){
                this.created_at = d.getString("created_at");
            }
            if (d.has("updated_at")){
                this.updated_at = d.getString("updated_at");
            }
            // bodyType is read late, after the timestamps, so a failure on any earlier key leaves
            // it at its previous value.
            if (d.has("bodyType")){
                this.bodyType = d.getInt("bodyType");
            }
            if (d.has("lastMessageSent_at")){
                this.lastMessageSent_at = d.getString("lastMessageSent_at");
            }
        }catch (JSONException ex){

        }
        return this;
    }
}

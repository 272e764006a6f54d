package valrivan.steven.datamodels;

/**
 * Holds a long created_at and a user string with plain accessors; created_at is 0 until set.
 */
public class TakeBasketNotificationModel {

    public long created_at;
    public String user;

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}

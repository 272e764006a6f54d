package valrivan.steven.datamodels;

/**
 * A member picked for a designation and how many items go to that member.
 */
public class DesignateMemberCountDataModel {
    public User user;
    public int count;

    public User getUser() {
        return user;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

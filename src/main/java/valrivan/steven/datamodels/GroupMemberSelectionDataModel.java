/*
 * Pairs a User with a primitive boolean aBoolean, which stays false until setaBoolean is called.
 */
package valrivan.steven.datamodels;

public class GroupMemberSelectionDataModel {
    public User user;
    public boolean aBoolean;

    public User getUser() {
        return user;
    }

    public boolean getaBoolean() {
        return aBoolean;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setaBoolean(boolean boo) {
        aBoolean = boo;
    }


}

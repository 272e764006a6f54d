/*
 * Carries the flag isBothBind with two strings, fbID and phone, through plain getters and setters;
 * the flag's setter is setBothBind and it writes the field isBothBind.
 */
package valrivan.steven.datamodels;

public class FakeAccountStatusDataModel {
    public boolean isBothBind;
    public String fbID, phone;

    public String getFbID() {
        return fbID;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isBothBind() {
        return isBothBind;
    }

    public void setBothBind(boolean bothBind) {
        isBothBind = bothBind;
    }

    public void setFbID(String fbID) {
        this.fbID = fbID;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

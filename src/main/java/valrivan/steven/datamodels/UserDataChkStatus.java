/*
 * Extends User with one phoneAuth flag, which is false until set.
 */
package valrivan.steven.datamodels;

public class UserDataChkStatus extends User {
    public boolean phoneAuth;

    public boolean isPhoneAuth() {
        return phoneAuth;
    }

    public void setPhoneAuth(boolean phoneAuth) {
        this.phoneAuth = phoneAuth;
    }
}

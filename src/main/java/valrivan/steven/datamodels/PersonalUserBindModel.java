/*
 * Extends User with one shouldShowHint flag, a primitive boolean that reads false until it is set.
 */
package valrivan.steven.datamodels;

public class PersonalUserBindModel extends User {
    public boolean shouldShowHint;

    public boolean getShouldShowHint() {
        return shouldShowHint;
    }

    public void setShouldShowHint(boolean shouldShowHint) {
        this.shouldShowHint = shouldShowHint;
    }
}

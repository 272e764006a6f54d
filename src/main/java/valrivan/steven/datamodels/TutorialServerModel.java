/*
 * Holds two independent boolean flags, posting and taking, both false on a new instance until
 * their setters run.
 */
package valrivan.steven.datamodels;

public class TutorialServerModel {
    public boolean posting, taking;

    public boolean isPosting() {
        return posting;
    }

    public boolean isTaking() {
        return taking;
    }

    public void setPosting(boolean posting) {
        this.posting = posting;
    }

    public void setTaking(boolean taking) {
        this.taking = taking;
    }
}

/*
 * Pairs a string key with a done flag in public fields; done starts false until setDone changes
 * it.
 */
package valrivan.steven.datamodels;

public class TutorialLocalRecyclerDisplayData {
    public String getKey() {
        return key;
    }

    public String key;

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean done;
}

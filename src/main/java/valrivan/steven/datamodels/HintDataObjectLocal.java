/*
 * Extends HintsDataObject with a done flag, which is false until setDone(true) is called.
 */
package valrivan.steven.datamodels;

public class HintDataObjectLocal extends HintsDataObject {
    public boolean done;

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}

/*
 * Holds one suspend flag; because it is a primitive, it reads false until set.
 */
package valrivan.steven.datamodels;

public class StatusChecking {

    public boolean suspend;


    public boolean isSuspend() {
        return suspend;
    }

    public void setSuspend(boolean suspend) {
        this.suspend = suspend;
    }

}

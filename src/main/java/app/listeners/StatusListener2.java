package app.listeners;

/**
 * Called with the new status as a plain int code.
 */
public interface StatusListener2 {
    void onStatusChanged(int status);
}

/*
 * Callback reporting that the current index changed to a new value.
 */
package app.listeners;

public interface IndexListener {
    void onIndexChanged(int index);
}

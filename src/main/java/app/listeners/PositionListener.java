/*
 * Callback reporting that the position changed to a new value.
 */
package app.listeners;

public interface PositionListener {
    void onPositionChanged(int position);
}

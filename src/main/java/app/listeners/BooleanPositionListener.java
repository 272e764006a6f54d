/*
 * Callback reporting that the item at a position was checked or unchecked.
 */
package app.listeners;

public interface BooleanPositionListener {
    void onPositionToggled(int position, boolean isChecked);
}

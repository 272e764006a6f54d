/*
 * Callback reporting the position of the item that was selected.
 */
package app.listeners;

public interface SelectionListener {
    void onSelected(int position);
}

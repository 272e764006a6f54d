/*
 * Callback carrying an item's position together with an action string.
 */
package app.listeners;

public interface ItemIntStringListener {
    void onItemIntString(int itemPos, String action);
}

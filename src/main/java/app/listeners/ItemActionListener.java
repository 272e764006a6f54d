/*
 * Callbacks for clicking or deleting an item identified by its id string.
 */
package app.listeners;

public interface ItemActionListener {
    void onItemClick(String itemId);
    void onItemDelete(String itemId);
}

/*
 * Callback asking that the item at a given position be deleted.
 */
package app.listeners;

public interface DeleteListener {
    void onDelete(int pos);
}

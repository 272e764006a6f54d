/*
 * Callbacks ItemTouchCallback uses to report a drag between two adapter positions, or a swipe.
 */
package app.listeners;

public interface ItemMoveListener {
    boolean onItemMoved(int from, int to);
    void onItemSwiped(int position);
}

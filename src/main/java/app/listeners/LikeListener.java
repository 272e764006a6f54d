/*
 * Callbacks for liking or unliking the item with the given id.
 */
package app.listeners;

public interface LikeListener {
    void onLike(String id);
    void onUnlike(String id);
}

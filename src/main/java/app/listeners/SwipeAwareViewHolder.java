package app.listeners;

/**
 * View Holders that implement this interface receive callbacks when a swipe or drag starts and ends.
 */
public interface SwipeAwareViewHolder {
    /**
     * Called when a swipe or drag selects this holder, before the helper takes over.
     */
    void onSwipeBegin();

    /**
     * Called when the interaction with the view is over, so the holder can restore its idle state.
     */
    void onSwipeReset();
}

package app.listeners;

/**
 * Paging start, stop and reset each arrive as a separate callback.
 */
public interface PagingStateListener {
    void onPagingStarted();
    void onPagingStopped();
    void onPagingReset();
}

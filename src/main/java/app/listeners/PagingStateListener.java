package app.listeners;

/**
 * The list/grid switch and the sort control of a post or wish list header, each as a callback.
 */
public interface PagingStateListener {
    void setupListAdapter();
    void setupGridAdapter();
    void onSortRequested();
}

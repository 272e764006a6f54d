package valrivan.steven.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical RecyclerView that asks its OnPagingListener for the next page when it is scrolled to
 * within VISIBLE_THRESHOLD items of the end of the adapter (the top of a reversed list), while
 * paging is enabled and no page is loading. It asks once per item count, so one page is asked for
 * once; the host sets the paging state through the calls below.
 */
public class VerticalPagingRecyclerView extends RecyclerView {

    /**
     * Told when the next page is wanted. The hosts name this callback in five ways, so each is a
     * no-op by default and all five are called: a host overrides the one it uses.
     */
    public interface OnPagingListener {
        default void loadMore() {
        }

        default void onLoadMore() {
        }

        default void loadPreviousMessages() {
        }

        default void onRefresh() {
        }

        default void reloadComments() {
        }
    }

    private static final int VISIBLE_THRESHOLD = 3;

    private OnPagingListener pagingListener;
    private boolean pagingEnabled = true;
    private boolean loading = false;
    /** The item count at the last request; -1 when the next request may go at any count. */
    private int requestedAtCount = -1;

    public VerticalPagingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingListener(OnPagingListener listener) {
        pagingListener = listener;
    }

    public void setOnPagingListener(OnPagingListener listener) {
        setPagingListener(listener);
    }

    //region :: Paging on or off (off once the last page has arrived)
    public void enablePaging() {
        setPagingEnabled(true);
    }

    public void disablePaging() {
        setPagingEnabled(false);
    }

    public void startPaging() {
        setPagingEnabled(true);
    }

    public void stopPaging() {
        setPagingEnabled(false);
    }

    public void enableLoadMore() {
        setPagingEnabled(true);
    }

    public void disableLoadMore() {
        setPagingEnabled(false);
    }

    public void clearEndReached() {
        setPagingEnabled(true);
    }

    public void setEndReached() {
        setPagingEnabled(false);
    }
    //endregion

    //region :: A page is loading (no request until it has arrived)
    public void startLoading() {
        setLoading(true);
    }

    public void stopLoading() {
        setLoading(false);
    }

    public void showLoading() {
        setLoading(true);
    }

    public void hideLoading() {
        setLoading(false);
    }

    public void showPagingLoader() {
        setLoading(true);
    }

    public void hidePagingLoader() {
        setLoading(false);
    }

    public void startRefreshing() {
        setLoading(true);
    }

    public void stopRefreshing() {
        setLoading(false);
    }

    public void startLoadMore() {
        setLoading(true);
    }

    public void stopLoadMore() {
        setLoading(false);
    }

    public void onPageLoaded() {
        setLoading(false);
    }

    public void finishLoading() {
        setLoading(false);
    }
    //endregion

    private void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
        requestedAtCount = -1;
    }

    private void setLoading(boolean isLoading) {
        loading = isLoading;
        requestedAtCount = -1;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy == 0 || pagingListener == null || !pagingEnabled || loading
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int count = layoutManager.getItemCount();
        if (count > 0 && count != requestedAtCount
                && layoutManager.findLastVisibleItemPosition() >= count - 1 - VISIBLE_THRESHOLD) {
            requestedAtCount = count;
            pagingListener.loadMore();
            pagingListener.onLoadMore();
            pagingListener.loadPreviousMessages();
            pagingListener.onRefresh();
            pagingListener.reloadComments();
        }
    }
}

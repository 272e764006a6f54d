/*
 * Each horizontal scroll compares the last visible position with the item count and remembers the
 * count at which it last asked. A new request goes out only after the count changes, as when an
 * appended page lands. Repeated scroll events near the end therefore call onLoadMore once.
 */
package valrivan.steven.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal RecyclerView that asks its LoadMoreListener for the next page when it is scrolled
 * to within VISIBLE_THRESHOLD items of the end, once per item count.
 */
public class HorizontallPagingRecyclerView extends RecyclerView {

    public interface LoadMoreListener {
        void onLoadMore();
    }

    private static final int VISIBLE_THRESHOLD = 3;

    private LoadMoreListener loadMoreListener;
    /**
     * -1 matches no real count, so the first request may go at any count.
     */
    private int requestedAtCount = -1;

    public HorizontallPagingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // A dx of 0, as in the callback RecyclerView sends after a layout, never asks for a page.
        if (dx == 0 || loadMoreListener == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int count = layoutManager.getItemCount();
        // With 20 items the trigger position is 16, so 16 or beyond asks once. If the page brings
        // no items, the count stays 20 and no further request goes out.
        if (count > 0 && count != requestedAtCount
                && layoutManager.findLastVisibleItemPosition() >= count - 1 - VISIBLE_THRESHOLD) {
            requestedAtCount = count;
            loadMoreListener.onLoadMore();
        }
    }
}

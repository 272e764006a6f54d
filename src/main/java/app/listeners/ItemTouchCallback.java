/*
 * ItemTouchHelper callback that lets the user reorder items by long-press drag and remove them by
 * horizontal swipe, reporting both to an ItemMoveListener by adapter position. It fades a swiped
 * row according to its horizontal offset. Holders implementing SwipeAwareViewHolder are told when
 * an interaction begins, and again when the row is cleared after its alpha is restored.
 */
package app.listeners;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    public final ItemMoveListener itemTouchListener;


    public ItemTouchCallback(ItemMoveListener itemTouchListener) {
        this.itemTouchListener = itemTouchListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        int dragFlags;

        if (layoutManager instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public void onChildDraw(final Canvas c, final RecyclerView recyclerView,
                            final RecyclerView.ViewHolder viewHolder, final float dx, final float dy,
                            final int actionState, final boolean isCurrentlyActive) {
        // Fade out the view as it is swiped out of the parent's bounds
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Example: with a width of 400 and dx of -100, alpha = 1 - 100/400 = 0.75; at dx of
            // ±400 it reaches 0. Translation is set here by hand because super is not called for
            // swipes.
            final float alpha = 1.0f - Math.abs(dx) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dx);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dx, dy, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // onChildDraw changed the alpha during a swipe, so it is reset, or a reused holder would
        // stay faded.
        viewHolder.itemView.setAlpha(1.0f);

        // Tell the view holder it's time to restore it's idle state
        if (viewHolder instanceof SwipeAwareViewHolder) {
            ((SwipeAwareViewHolder) viewHolder).onSwipeReset();
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {

        // Rows of different view types never swap; returning false leaves the list unchanged.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // The listener's boolean result is ignored, so every same-type move is reported to
        // ItemTouchHelper as done.
        this.itemTouchListener.onItemMoved(source.getAdapterPosition(),target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state, drag or swipe, triggers onSwipeBegin.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof SwipeAwareViewHolder) {
                ((SwipeAwareViewHolder) viewHolder).onSwipeBegin();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Only the adapter position is passed on; the listener decides what happens to the row.
        this.itemTouchListener.onItemSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }
}

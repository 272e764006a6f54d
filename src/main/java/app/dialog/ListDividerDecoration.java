/*
 * Draws a divider under RecyclerView items and reserves matching space for it, skipping the first
 * and last adapter positions.
 */
package app.dialog;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;

    /**
     * @param divider drawn below every item except the first and the last
     */
    public ListDividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // The divider spans the parent's width inside its horizontal padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int pos = parent.getChildAdapterPosition(child);
            // Example: with 5 items, positions 1, 2 and 3 get a divider, and positions 0 and 4 do
            // not.
            if (pos != 0 && pos != parent.getLayoutManager().getItemCount() - 1) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts below the child's bottom margin, inside the space
                // getItemOffsets reserves, and is as tall as the drawable's intrinsic height.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int pos = parent.getChildAdapterPosition(view);
        // This check must match the one in onDraw. Otherwise dividers would overlap items or leave
        // empty gaps.
        if (pos != 0 && pos != parent.getLayoutManager().getItemCount() - 1) {
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }
}

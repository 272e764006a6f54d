/*
 * Lays out one required content view under an optional header, stacking them top to bottom at full
 * width. setContent installs the views and the divider, and it must run before the first measure,
 * because onMeasure and onLayout read the item without a null check. onMeasure adds up the
 * children's heights. onLayout places the header and records where the item starts in itemOffset.
 * dispatchDraw paints the divider strip when there is no header.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class StickyHeaderLayout extends ViewGroup {
    /**
     * Top edge of the item in pixels, as set by the last onLayout: the header height, the divider
     * height, or 0.
     */
    public int itemOffset;
    public View item;
    public View header;

    public Drawable divider;
    public int dividerHeight;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public boolean hasHeader() {
        return header != null;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The divider is painted after the children so that it sits over the top strip. Its bounds
        // are set only in onLayout, so it is positioned only after a layout pass.
        if (header == null && divider != null && item.getVisibility() != View.GONE) {

            if (Build.VERSION.SDK_INT < 11) {
                canvas.clipRect(0, 0, getWidth(), dividerHeight);
            }
            divider.draw(canvas);
        }
    }

    public View getHeader() {
        return header;
    }

    public View getItem() {
        return item;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = getWidth();
        final int height = getHeight();
        if (header != null) {
            final int headerHeight = header.getMeasuredHeight();
            header.layout(0, 0, width, headerHeight);
            itemOffset = headerHeight;
            // Example: a header measured at 48 px in a 300 px tall layout takes 0 to 48, and the
            // item fills 48 to 300.
            item.layout(0, headerHeight, width, height);
        } else if (divider != null) {
            divider.setBounds(0, 0, width, dividerHeight);
            itemOffset = dividerHeight;
            item.layout(0, itemOffset, width, height);
        } else {
            itemOffset = 0;
            item.layout(0, 0, width, height);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width always comes from the spec and is forced on the children as EXACTLY, whatever the
        // spec's mode. Height is the sum of the children's measured heights, so the parent's
        // height spec is ignored.
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int height = 0;

        if (header != null) {
            final ViewGroup.LayoutParams lp = header.getLayoutParams();
            final int headerHeightSpec;
            // Only a positive fixed height is enforced; MATCH_PARENT, WRAP_CONTENT and 0 all let
            // the header take its natural height.
            if (lp != null && lp.height > 0) {
                headerHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
                header.measure(widthSpec, headerHeightSpec);
            } else {
                headerHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                header.measure(widthSpec, headerHeightSpec);
            }
            height += header.getMeasuredHeight();
        } else if (divider != null && item.getVisibility() != View.GONE) {
            height += dividerHeight;
        }

        final ViewGroup.LayoutParams lp = item.getLayoutParams();
        // A gone item is measured to zero height and adds nothing to the total.
        if (item.getVisibility() == View.GONE) {
            item.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
        } else if (lp != null && lp.height >= 0) {
            item.measure(widthSpec, MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
            height += item.getMeasuredHeight();
        } else {
            item.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }

        setMeasuredDimension(width, height);
    }

    public void setContent(View item, View header,
                           Drawable divider, int dividerHeight) {
        if (item == null) {
            throw new NullPointerException("List view item must not be null.");
        }

        // The item is reinstalled only when a different view is passed, so repeated calls with the
        // same item leave the hierarchy alone.
        if (this.item != item) {
            removeView(this.item);
            this.item = item;
            // Detach the new item from any other parent before adding it here.
            ViewParent parent = item.getParent();
            if (parent != null && parent != this && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(item);
            }
            addView(item);
        }

        if (this.header != header) {
            if (this.header != null) {
                removeView(this.header);
            }
            this.header = header;
            if (header != null) {
                addView(header);
            }
        }

        // The divider and its height change together only when a different drawable is passed;
        // passing the same drawable with a new height keeps the old height.
        if (this.divider != divider) {
            this.divider = divider;
            this.dividerHeight = dividerHeight;
            invalidate();
        }
    }
}

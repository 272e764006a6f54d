package valrivan.steven.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The profile's ViewPager inside its collapsing layout; it adds nothing to ViewPager.
 */
public class CustomCollapseViewPager extends ViewPager {

    public CustomCollapseViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

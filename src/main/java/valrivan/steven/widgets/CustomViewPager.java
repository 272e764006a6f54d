package valrivan.steven.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager used as the pager of the tutorial, badge and post picture screens; it adds nothing to ViewPager.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

package valrivan.steven.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * The post detail's NestedScrollView; it adds nothing to NestedScrollView.
 */
public class MyNestedScrollView extends NestedScrollView {

    public MyNestedScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

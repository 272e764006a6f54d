package valrivan.steven.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The sponsor page's user image; it adds nothing to ImageView.
 */
public class FloatingActionImageView extends AppCompatImageView {

    public FloatingActionImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

package valrivan.steven.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home page's RecyclerView; it adds nothing to RecyclerView.
 */
public class StevensRecyclerView extends RecyclerView {

    public StevensRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for AndroidTagView (co.lujun:androidtagview, not served): TagContainerLayout, one TextView per tag;
// a tap on a tag calls onTagClick.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class TagContainerLayout extends LinearLayout {
    private TagView.OnTagClickListener listener;

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            final String text = tags.get(i);
            TextView tagView = new TextView(getContext());
            tagView.setText(text);
            // Only a tap is wired in this stub; a long press never reaches onTagLongClick, unlike
            // AndroidTagView, which reports long clicks.
            tagView.setOnClickListener(v -> {
                if (listener != null) listener.onTagClick(position, text);
            });
            addView(tagView);
        }
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }
}

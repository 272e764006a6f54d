// Stand-in for HashTagHelper (com.github.danylovolokh:hashtag-helper, not served): HashTagHelper, only the
// members the app calls; hashtags are read from the handled TextView's text, without colouring.
package com.volokh.danylo.hashtaghelper;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HashTagHelper {
    public interface OnHashTagClickListener {
        void onHashTagClicked(String hashTag);
    }

    public static final class Creator {
        public static HashTagHelper create(int color, OnHashTagClickListener listener) {
            return new HashTagHelper();
        }
    }

    private static final Pattern HASH_TAG = Pattern.compile("#([\\p{L}\\p{N}_]+)");
    private TextView textView;

    public void handle(TextView textView) {
        this.textView = textView;
    }

    public List<String> getAllHashTags() {
        ArrayList<String> tags = new ArrayList<>();
        if (textView == null) return tags;
        Matcher m = HASH_TAG.matcher(textView.getText());
        while (m.find()) tags.add(m.group(1));
        return tags;
    }
}

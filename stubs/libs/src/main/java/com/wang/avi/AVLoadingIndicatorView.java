// Stand-in for AVLoadingIndicatorView (com.wang.avi:library, not served): a plain View; the app only
// inflates it and toggles its visibility.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

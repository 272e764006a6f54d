/*
 * Watches the global layout passes of the activity's decor view and treats any gap between the
 * screen height and the bottom of the visible frame as the keyboard. It pads the content view's
 * bottom by that gap and notifies the listener each time the padding changes. Registration happens
 * in the constructor, and only on KitKat and later.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * This class is used to measure the keyboard's height and add it as padding to the bottom
 * of the content view, and provides a callback for views which should be changed
 * when keyboard's visibility changes.
 */
public class KeyboardPaddingHelper {

    public View decorView;
    public View contentView;
    public KeyboardListener callback;

    public KeyboardPaddingHelper(Activity activity, View contentView, KeyboardListener callback) {
        this.decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
        this.callback = callback;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    public ViewTreeObserver.OnGlobalLayoutListener keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r); //获得屏幕可显示的区域，状态栏以下的位置
            int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
            // E.g. a 2000 px screen with a visible frame ending at 1200 px gives 800 px of bottom
            // padding.
            int keyBoardHeight = screenHeight - r.bottom;
            if (keyBoardHeight != 0) {
                // Comparing with the current padding keeps repeated layout passes from re-padding
                // and re-notifying. setPadding also sets the left, top and right padding to zero.
                if (contentView.getPaddingBottom() != keyBoardHeight) {
                    contentView.setPadding(0, 0, 0, keyBoardHeight);
                    if (callback != null) {
                        callback.onKeyboardVisibilityChanged(true);
                    }
                }
            } else {
                if (contentView.getPaddingBottom() != 0) {
                    contentView.setPadding(0, 0, 0, 0);
                    if (callback != null) {
                        callback.onKeyboardVisibilityChanged(false);
                    }
                }
            }
        }
    };

    public interface KeyboardListener {
        void onKeyboardVisibilityChanged(boolean visible);
    }
}

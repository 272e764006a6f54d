// Stand-in for Android Simple Tooltip (io.github.douglasjunior.androidSimpleTooltip, not served): SimpleTooltip
// and its Builder, only the members the app calls; nothing is drawn.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.view.View;

public class SimpleTooltip {
    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final OnDismissListener onDismissListener;
    private boolean showing;

    private SimpleTooltip(Builder builder) {
        onDismissListener = builder.onDismissListener;
    }

    public void show() {
        showing = true;
    }

    /**
     * The listener fires only on an explicit dismiss after show, since with no popup there is no
     * outside touch to close it as in the library.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }

    public static class Builder {
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
        }

        public Builder anchorView(View anchorView) {
            return this;
        }

        public Builder text(CharSequence text) {
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            return this;
        }

        public Builder textColor(int textColor) {
            return this;
        }

        public Builder gravity(int gravity) {
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            return this;
        }

        public Builder animated(boolean animated) {
            return this;
        }

        public Builder onDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}

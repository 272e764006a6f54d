package app.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * The category screen's slides: the category list and its bar come in from and go out to the
 * left, the sub category list and its bar from and to the right. An exit animation hides its view
 * when it ends.
 */
public class AnimationHelper {

    private static final long DURATION = 300;

    public static Animation getEnterAnimation() {
        return slide(-1f, 0f, null);
    }

    public static Animation getExitAnimation(View view) {
        return slide(0f, -1f, view);
    }

    public static Animation getSubEnterAnimation() {
        return slide(1f, 0f, null);
    }

    public static Animation getSubExitAnimation(View view) {
        return slide(0f, 1f, view);
    }

    private static Animation slide(float fromX, float toX, final View hideAtEnd) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        if (hideAtEnd != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hideAtEnd.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        return animation;
    }
}

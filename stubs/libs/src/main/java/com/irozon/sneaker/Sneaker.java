// Stand-in for Sneaker (com.irozon.sneaker:sneaker, not served): Sneaker.with(activity), getView and
// sneakCustom, which adds the custom view on top of the activity's content and takes it away after the duration.
package com.irozon.sneaker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class Sneaker {
    private final Activity activity;
    private int duration = 3000;

    private Sneaker(Activity activity) {
        this.activity = activity;
    }

    public static Sneaker with(Activity activity) {
        return new Sneaker(activity);
    }

    public ViewGroup getView() {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    public Sneaker setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public Sneaker sneakCustom(View layout) {
        getView().addView(layout);
        layout.postDelayed(() -> getView().removeView(layout), duration);
        return this;
    }
}

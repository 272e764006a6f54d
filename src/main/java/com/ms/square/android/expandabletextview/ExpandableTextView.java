/*
 * Wraps a TextView and an ImageButton in a vertical LinearLayout that shows the text either cut to
 * a set number of lines or in full, and switches between the two with a height animation. The
 * constructors read the attributes, the two children are looked up after inflation, and setText
 * makes the next onMeasure measure the full text once and then cap the lines. Clicking either
 * child flips the expanded flag and starts an ExpandAnimation, which changes this view's layout
 * height and the text's maximum height on every frame. Touches are blocked until the animation
 * ends, and then the listener is notified.
 */
package com.ms.square.android.expandabletextview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A TextView with a button attached to the end, which you can press to collapse or extend the text.
 * It does this by adjusting the maxLines property on the inner text view.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    public TextView textView;
    public ImageButton expandCollapseButton;

    // The height of the text view when it is fully expanded.
    public int fullTextHeight;

    // Indicates if the text view is currently collapsed or expanded
    public boolean expanded = true;

    // Indicates if the TextView is currently animating between expanded/collapsed
    public boolean animating;

    // The maximum number of lines to show in the collapsed state
    public int maxCollapsedLines;

    // Saved states, keyed by position
    public SparseBooleanArray collapsedStates;
    /**
     * Space in this layout not taken by the text view, measured after layout; it is subtracted
     * from the animated height to get the text's maximum height.
     */
    public int heightOffset;
    public Drawable expandDrawable;
    public Drawable collapseDrawable;
    /**
     * Measured height of the whole layout with the lines capped, used as the target when the flag
     * turns back to true.
     */
    public int expandedHeight;
    /**
     * Set by setText and cleared by the next onMeasure, so the two-pass measure runs once per text
     * change.
     */
    public boolean relayoutNeeded;
    /**
     * Key under which onClick stores the flag in collapsedStates.
     */
    public int position;
    public int animDuration;
    public float animAlphaStart;
    public OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    public static boolean isApi11OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isApi21OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Height of the laid-out text: the top of the line after the last one, which is the bottom of
     * the last line, plus the compound top and bottom padding. It needs a layout, so call it only
     * after the text view has been measured.
     */
    public static int computeTextHeight(TextView textView) {
        return textView.getLayout().getLineTop(textView.getLineCount()) +
                textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void applyAlphaCompat(View view, float alpha) {
        if (isApi11OrLater()) {
            view.setAlpha(alpha);
        } else {
            // setAlpha does not exist below API 11, so a zero-duration animation from alpha to the
            // same alpha, with fill-after set, holds the value.
            AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
            // make it instant
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            view.startAnimation(alphaAnimation);
        }
    }

    public static void setAlphaCompat(View view, float alpha) {
        applyAlphaCompat(view, alpha);
    }

    @TargetApi(21)
    public static Drawable getDrawableCompat(Context context, int drawableId) {
        Resources resources = context.getResources();
        if (isApi21OrLater()) {
            return resources.getDrawable(drawableId, context.getTheme());
        } else {
            return resources.getDrawable(drawableId);
        }
    }


    public CharSequence getText() {
        if (textView == null) {
            return "";
        }
        return textView.getText();
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing while the button is hidden, which onMeasure arranges whenever the text
        // fits in maxCollapsedLines.
        if (expandCollapseButton.getVisibility() != View.VISIBLE) {
            return;
        }
        expanded = !expanded;
        expandCollapseButton.setImageDrawable(expanded ? expandDrawable : collapseDrawable);
        if (collapsedStates != null) {
            collapsedStates.put(position, expanded);
        }

        animating = true;

        Animation animation;
        // When the flag turns true, the layout returns to the capped height saved in onMeasure.
        // Otherwise it grows by the height the text is missing: a 200px layout with a 160px text
        // view whose full text needs 400px animates to 200 + 400 - 160 = 440px.
        if (expanded) {
            animation = new ExpandAnimation(this, getHeight(), expandedHeight);
        } else {
            animation = new ExpandAnimation(this, getHeight(),
                    getHeight() + fullTextHeight - textView.getHeight());
        }
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                clearAnimation();
                animating = false;
                if (listener != null) {
                    // The listener gets !expanded, which is true when the text ends up shown in
                    // full, because a true flag is the capped state.
                    listener.onExpandStateChanged(textView, !expanded);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                setAlphaCompat(textView, animAlphaStart);
            }
        });
        // Clearing first stops any running animation, so it does not keep resizing the view
        // alongside the new one.
        clearAnimation();
        startAnimation(animation);
    }

    @Override
    public void onFinishInflate() {
        bindViews();
    }

    /**
     * Returning true sends touches to this layout instead of its children, so a click on the text
     * or the button cannot start another toggle mid-animation.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While an animation is running, intercept all touches
        return animating;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If this view is GONE there is nothing to lay out
        if (relayoutNeeded && getVisibility() != GONE) {
            relayoutNeeded = false;

            // temporarily hide the expand/collapse button
            expandCollapseButton.setVisibility(GONE);

            // let the text use as many lines as it needs
            textView.setMaxLines(Integer.MAX_VALUE);

            // measure to find the height the full text would need
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // Nothing to collapse if the text fits within the collapsed line count
            if (textView.getLineCount() <= maxCollapsedLines) {
                return;
            }
            // Taken while maxLines is unlimited, so it is the height of every line of the text.
            fullTextHeight = computeTextHeight(textView);
            // If we're in collapsed state, set the maxlines to the right amount of lines!
            if (expanded) {
                textView.setMaxLines(maxCollapsedLines);
            }
            expandCollapseButton.setVisibility(VISIBLE);
            // The second pass measures with the capped lines and the visible button, which gives
            // this layout its real size.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (expanded) {

                // Compute the space between the text and the bottom once laid out
                textView.post(new Runnable() {

                    @Override
                    public void run() {
                        // Posted because the heights are final only after layout.
                        // applyTransformation subtracts this offset, so the text view stays inside
                        // the animated layout.
                        heightOffset = getHeight() - textView.getHeight();
                    }
                });
                expandedHeight = getMeasuredHeight();
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {

        this.listener = listener;
    }

    @Override
    public void setOrientation(int orientation) {
        if (LinearLayout.HORIZONTAL == orientation) {
            // The resizing relies on children stacked vertically, so horizontal is refused;
            // initAttributes calls this with VERTICAL.
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    public void setText(CharSequence text) {

        relayoutNeeded = true;

        textView.setText(text);

        // Empty or null text hides the whole view, button included. While the view is GONE,
        // onMeasure skips the two-pass measure, and relayoutNeeded stays true until the view is
        // visible again.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public final void initAttributes(AttributeSet attrs) {
        TypedArray attributeArray = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.ExpandableTextView);

        // Defaults when the attributes are not set: 8 collapsed lines, a 300 ms animation and a
        // starting alpha of 0.7.
        maxCollapsedLines = attributeArray.getInt(
                R.styleable.ExpandableTextView_maxCollapsedLines, 8);

        animDuration = attributeArray.getInt(R.styleable.ExpandableTextView_animDuration, 300);

        animAlphaStart = attributeArray.getFloat(R.styleable.ExpandableTextView_animAlphaStart, 0.7f);

        expandDrawable = attributeArray.getDrawable(R.styleable.ExpandableTextView_expandDrawable);
        collapseDrawable = attributeArray.getDrawable(R.styleable.ExpandableTextView_collapseDrawable);

        if (expandDrawable == null) {
            expandDrawable = getDrawableCompat(getContext(), R.drawable.ic_expand_small_holo_light);
        }

        if (collapseDrawable == null) {
            collapseDrawable = getDrawableCompat(getContext(), R.drawable.ic_collapse_small_holo_light);
        }

        // The TypedArray is handed back once every value has been read; the fallback drawables
        // come from resources, not from the array.
        attributeArray.recycle();

        setOrientation(LinearLayout.VERTICAL);
        // The view starts hidden and only becomes visible when setText gets non-empty text.
        setVisibility(GONE);
    }

    public final void bindViews() {
        // Children with these ids must exist in the inflated layout. This runs from
        // onFinishInflate, so a view built in code without them keeps textView null, and getText
        // then returns an empty string.
        textView = (TextView) findViewById(R.id.expandable_text);
        textView.setOnClickListener(this);
        expandCollapseButton = (ImageButton) findViewById(R.id.expand_collapse);
        expandCollapseButton.setImageDrawable(expanded ? expandDrawable : collapseDrawable);
        expandCollapseButton.setOnClickListener(this);
    }

    public interface OnExpandStateChangeListener {

        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    public class ExpandAnimation extends Animation {

        public final int startHeight;
        public final int endHeight;
        public final View targetView;

        public ExpandAnimation(View targetView, int startHeight, int endHeight) {
            this.targetView = targetView;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            // The duration is read from the enclosing view when the animation is created, so later
            // changes to animDuration affect only new animations.
            setDuration(animDuration);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation transformation) {

            // Linear step between the two heights: going from 200 to 440 at interpolatedTime 0.5
            // gives 200 + 240 * 0.5 = 320.
            int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);

            // Caps the text inside the new height and leaves heightOffset for the rest of the
            // layout.
            textView.setMaxHeight(newHeight - heightOffset);

            // Fades from animAlphaStart up to 1, so with 0.7 the text is at 0.85 halfway through;
            // this is skipped when the start is already 1.
            if (Float.compare(animAlphaStart, 1) != 0) {
                setAlphaCompat(textView,
                        animAlphaStart + interpolatedTime * (1 - animAlphaStart));
            }
            // Writing the height into the layout params and requesting layout resizes the view on
            // each frame, which is why willChangeBounds returns true.
            targetView.getLayoutParams().height = newHeight;
            targetView.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

    }
}

/*
 * Wraps a full-screen PopupWindow, inflated from popup_window, with positive and negative buttons
 * that report to one listener, which must tell them apart by view id. Text setters show or hide
 * each button, and an optional touch handler dismisses on releases above the content block.
 * dismiss restores the host window's alpha to fully opaque, so any dimming set through
 * setWindowAlpha is undone on close.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

/**
 * Full-screen popup with a positive and a negative button sharing one OnClickListener
 */

public class TwoButtonPopup extends PopupWindow {
    public View    contentView;
    public Context context;

    public TextView positiveText, negativeText;
    public LinearLayout positiveButton, negativeButton;

    public TwoButtonPopup(Context context, View.OnClickListener onClickListener, boolean pDismissOnOutsideTouch) {
        super(context);

        // bind this context
        this.context = context;

        // get layout and set layout
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = layoutInflater.inflate(R.layout.popup_window, null);
        setContentView(contentView);

        // set layout attributes
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The flag that governs outside touches also sets focusability, and a focusable popup
        // takes key input, so the back key dismisses it.
        setFocusable(pDismissOnOutsideTouch);
        setAnimationStyle(R.style.PopupAnimation);
        // A fully transparent background drawable; PopupWindow needs a non-null background to
        // handle back and outside-touch dismissal on older platform versions.
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));

        // initialize views
        initViews();

        // set onClickListener
        positiveButton.setOnClickListener(onClickListener);
        negativeButton.setOnClickListener(onClickListener);
    }

    /**
     * Must run before the constructor gives the buttons their listener, because it fills view
     * fields that are null until then.
     */
    public final void initViews() {
        positiveText = contentView.findViewById(R.id.txtPositiveText);
        negativeText = contentView.findViewById(R.id.txtNegativeText);
        positiveButton = contentView.findViewById(R.id.btnPositive);
        negativeButton = contentView.findViewById(R.id.btnNegative);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
    }

    /**
     * context must be an Activity, otherwise the cast throws ClassCastException. alpha becomes the
     * window alpha, where 1f is fully opaque.
     */
    public final void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void setPositiveText(String text) {
        positiveButton.setVisibility(View.VISIBLE);
        positiveText.setText(text);
    }

    /**
     * The negative button is hidden when exist is false or the text is null or empty, and is shown
     * with the text otherwise.
     */
    public void setNegativeText(boolean exist, String text) {
        if (exist) {
            if (TextUtils.isEmpty(text)) {
                negativeButton.setVisibility(View.GONE);
            } else {
                negativeText.setText(text);
                negativeButton.setVisibility(View.VISIBLE);
            }
        } else {
            negativeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Releases above the top of layoutContent count as outside touches: with its top at 600 px,
     * lifting at y = 300 dismisses when the flag is true, while y = 900 does not. Returning true
     * consumes every touch that reaches the content view.
     */
    public void setDismissOnOutsideTouch(final boolean pDismissOnOutsideTouch) {
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int contentTopPosition = contentView.findViewById(R.id.layoutContent).getTop();
                int yPosition = (int) event.getY();

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (yPosition < contentTopPosition) {
                        if (pDismissOnOutsideTouch) {
                            dismiss();
                        }
                    }
                }

                return true;
            }
        });
    }
}

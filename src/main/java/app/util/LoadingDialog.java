/*
 * Shows one blocking loading dialog at a time, kept in static fields so any caller can close it
 * with dismissLoading. showLoading dismisses any dialog it still holds before making a new one,
 * and errors while showing or dismissing are swallowed.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import com.airbnb.lottie.LottieAnimationView;
import com.galsavo.taptotcn.R;

public class LoadingDialog extends Dialog {

    public static Dialog loadingDialog;
    public static LottieAnimationView loadingAnimation;

    public LoadingDialog(Context context, String string) {
        this(context, R.style.CustomProgressDialog, string);
    }

    public static void showLoading(Context context) {
        if (loadingDialog != null) {
            // The old dialog is dismissed before the new one is created.
            try {
                loadingDialog.dismiss();
            } catch (Exception ignored) {
            }
            loadingDialog = null;
        }
        try {
            loadingDialog = new LoadingDialog(context, null);
            loadingDialog.show();
        } catch (Exception ignored) { // failures to show the dialog are ignored
        }
    }

    /**
     * The dialog cannot be cancelled by the back key or by touches outside it, so it stays up
     * until dismiss is called.
     */
    public LoadingDialog(Context context, int theme, String string) {
        super(context, theme);
        this.setContentView(R.layout.loading);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        // Each new instance replaces the static animation view, so dismissLoading cancels the
        // animation of the most recently built dialog.
        loadingAnimation = findViewById(R.id.imgLoading);
    }

    public static void dismissLoading() {
        try {
            if (loadingAnimation != null) {
                loadingAnimation.cancelAnimation();
                loadingAnimation = null;
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception ignored) {
        }
    }

}

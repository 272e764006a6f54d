/*
 * Full-screen admin dialog that asks for a reason for suspending a user or for archiving a post,
 * and hands the typed text to a TextListener. The mode only changes the title. Confirming needs a
 * non-empty reason, and the dialog closes by the close button, a confirmed reason or the back key.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galsavo.taptotcn.R;

import app.listeners.TextListener;

public class SuspendReasonDialog extends Dialog implements View.OnClickListener {

    public TextView titleText;
    public TextView confirmButton;
    public EditText reasonInput;
    public ImageView closeButton;
    public Activity activity;
    public TextListener callback;
    /**
     * Only zero selects the suspend title; every other value selects the archive title.
     */
    public int mode = 0; // 0 means suspend user, otherwise archive post

    public SuspendReasonDialog(Activity activity, int mode, TextListener callback) {
        this(R.style.CustomProgressDialog, activity, mode, callback);
    }

    public SuspendReasonDialog(int themeResId, Activity activity, int mode, TextListener callback) {
        super(activity, themeResId);
        setContentView(R.layout.suspend_target_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Outside touches are ignored, but the back key still cancels the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        this.activity = activity;
        this.mode = mode;
        this.callback = callback;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setupViews();
    }

    public final void setupViews() {
        titleText = findViewById(R.id.txt_title);
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        confirmButton = findViewById(R.id.txt_confirm);
        confirmButton.setOnClickListener(this);
        reasonInput = findViewById(R.id.et_reasons);
        if (mode == 0) titleText.setText(activity.getString(R.string.admin_suspend_user));
        else titleText.setText(activity.getString(R.string.admin_archive_post));
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            dismiss();
        }
        if (v == confirmButton) {
            String reasonString = reasonInput.getText().toString();
            // Any non-empty text passes, spaces included. The callback is optional, and the dialog
            // closes after a valid reason even without one, while empty text keeps it open with a
            // long toast.
            if (reasonString.length() > 0) {
                if(callback!=null) callback.onText(reasonString);
                dismiss();
            } else {
                Toast.makeText(activity, activity.getString(R.string.admin_archive_post_reason_error), Toast.LENGTH_LONG).show();
            }
        }
    }
}

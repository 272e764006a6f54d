/*
 * Shows a full-screen dialog that blocks the app in one of three states: an update is required,
 * the server is unavailable, or the user is blocked. The constructor sets the layout and full
 * size. applyState then shows or hides the action row and wires its buttons for the chosen state.
 * setDisplayText fills in the message. In the update and blocked states, the cancel button closes
 * the task's activities.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import app.util.AppUtils;

public class FullScreenBlockerDialog extends Dialog {


    public FullScreenBlockerDialog(Context context) {
        this(context, R.style.FullScreen);
    }

    /**
     * Relies on the constructor having set the content view; the text view is looked up again on
     * each call.
     */
    public void setDisplayText(String text) {
        TextView disPlayTextView = findViewById(R.id.display_dialog);
        disPlayTextView.setText(text);
    }


    /**
     *      one for update notice,  another   for severe error/page disable notice,
                when server down?
            another for user blocked, display contact us button
     */
    public enum BlockerType {
        update,
        serverDown,
        userBlocked
    }

    public FullScreenBlockerDialog(Context context, int style) {
        super(context, style);
        setContentView(R.layout.dialog_full_screen_blocker);
        // dismiss dialog if outside is touched
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Back presses do not dismiss the dialog, so the user has to leave through one of its
        // buttons.
        setCancelable(false);
    }

    public void applyState(BlockerType state, Activity activity) {
        LinearLayout lin_version = findViewById(R.id.lin_version);
        TextView txt_ok = null;
        // In the server-down state the action row is hidden and no button is bound.
        if(state == BlockerType.serverDown) {
            lin_version.setVisibility(View.GONE);
        }else if (state == BlockerType.update) {
            lin_version.setVisibility(View.VISIBLE);
            txt_ok = findViewById(R.id.txt_ok);
            txt_ok.setOnClickListener(v -> {
                String appPackageName = activity.getPackageName();
                try {
                    // Opens the app's store page through a market link aimed at one named store
                    // activity; if that activity is not installed, the web details page for the
                    // same package opens instead.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName))
                            .setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity"));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=" + appPackageName)));
                }
            });
            bindCancel(activity);
        }else if(state == BlockerType.userBlocked) {
            lin_version.setVisibility(View.VISIBLE);
            txt_ok = findViewById(R.id.txt_ok);
            txt_ok.setOnClickListener(v -> AppUtils.createDefault().sendSupportEmail(activity));
            txt_ok.setText(activity.getString(R.string.personal_contact_us));
            bindCancel(activity);
        }

    }


    public final void bindCancel(Activity activity) {
        TextView txt_cancel = findViewById(R.id.txt_cancel);
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity.
        txt_cancel.setOnClickListener(v -> {activity.finishAffinity();});
    }
}

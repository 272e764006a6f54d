/*
 * Full-screen, non-cancelable action dialog for a chat message, with copy, remove and cancel
 * buttons routed to a LikeListener. showMessageActions decides from its arguments which buttons
 * appear, wires them, and shows the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import app.listeners.LikeListener;

public class MessageActionDialog extends Dialog {

    public MessageActionDialog(Context context) {
        this(context, R.style.FullScreen);
    }

    public MessageActionDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.msg_action_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawableResource(R.color.trans_black_70);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void showMessageActions(LikeListener listener, String msg_id, String msg) {
        TextView txt_remove_msg = findViewById(R.id.txt_remove_msg);
        TextView txt_copy = findViewById(R.id.txt_copy);
        // A null msg hides copy. Otherwise copy passes the message text to onLike.
        if (msg != null) {
            txt_copy.setVisibility(View.VISIBLE);
            txt_copy.setOnClickListener(v -> {
                listener.onLike(msg);
                this.dismiss();
            });
        } else {
            txt_copy.setVisibility(View.GONE);
        }

        // A null msg_id hides remove. Otherwise remove passes the id to onUnlike. If both are
        // null, only cancel remains.
        if (msg_id != null) {
            txt_remove_msg.setVisibility(View.VISIBLE);
            txt_remove_msg.setOnClickListener(v -> {
                listener.onUnlike(msg_id);
                this.dismiss();
            });
        } else {
            txt_remove_msg.setVisibility(View.GONE);
        }

        ImageView iv_cancel = findViewById(R.id.iv_cancel);
        // Cancel is the only way to close without an action, because back and outside touches are
        // disabled.
        iv_cancel.setOnClickListener(v -> {
            this.dismiss();
        });
        show();
    }
}

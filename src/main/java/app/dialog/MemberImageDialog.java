/*
 * Full-screen, non-cancelable dialog on a translucent black background offering edit, delete and
 * cancel for a member image. Callers construct it and then call showMemberActions, which wires the
 * buttons to a DeleteListener and shows the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import app.listeners.DeleteListener;

public class MemberImageDialog extends Dialog {

    public MemberImageDialog(Context context) {
        this(context, R.style.FullScreen);
    }

    public MemberImageDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.member_image_action);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawableResource(R.color.trans_black_70);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * The views already exist because the constructor set the layout. The listener receives 0 from
     * the edit button and 1 from the delete button. Cancel only closes the dialog.
     */
    public void showMemberActions(DeleteListener listener) {
        TextView txt_edit_member = findViewById(R.id.txt_edit_member);
        txt_edit_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(0);
                MemberImageDialog.this.dismiss();
            }
        });
        ImageView iv_cancel = findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberImageDialog.this.dismiss();
            }
        });
        TextView txt_delete = findViewById(R.id.txt_delete);
        txt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(1);
                MemberImageDialog.this.dismiss();
            }
        });
        // The dialog is shown here, only after every button has been wired.
        show();
    }
}

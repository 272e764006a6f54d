/*
 * Bottom sheet with three group actions, edit members, delete and rename, each forwarded to the
 * host activity as a GroupAction through ReplyListener. onAttach captures the host as that
 * listener, so the sheet can only be attached to an activity that implements it. The sheet closes
 * after each action and keeps no state of its own.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavo.taptotcn.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.enums.GroupAction;
import app.listeners.ReplyListener;

public class GroupEditDialog extends BottomSheetDialogFragment {
    public app.listeners.ReplyListener listener;

    /**
     * The BottomDialog animation is applied only when getDialog() has a window.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog().getWindow() != null)
            getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomDialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement ReplyListener fails here at attach time with a
            // ClassCastException, with a hint appended to the message, instead of failing on the
            // first tap.
            this.listener = (app.listeners.ReplyListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(e.getMessage() + "Activity要先實作這個東西");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_group_edit, container, false);
        // Each row maps to exactly one GroupAction: txt_edit_member to EDIT, txt_delete to DELETE,
        // and txt_rename to RENAME.
        TextView txt_edit_member = view.findViewById(R.id.txt_edit_member);
        // In each handler the listener is called before dismiss(), so the host receives the action
        // first.
        txt_edit_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGroupAction(GroupAction.EDIT);
                dismiss();
            }
        });
        TextView txt_delete = view.findViewById(R.id.txt_delete);
        txt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGroupAction(GroupAction.DELETE);
                dismiss();
            }
        });
        TextView txt_rename = view.findViewById(R.id.txt_rename);
        txt_rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGroupAction(GroupAction.RENAME);
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}

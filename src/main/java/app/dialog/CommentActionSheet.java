/*
 * Shows a bottom sheet of edit and remove actions for one comment taken from the fragment
 * arguments, and hands the chosen action back with the comment and its ChildParentCommentType.
 * onAttach takes no listener from the host, so the caller must supply one through setListener or
 * the public field before the user taps a button.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import app.enums.ChildParentCommentType;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import valrivan.steven.datamodels.Comments;

public class CommentActionSheet extends BottomSheetDialogFragment {
    public CommentActionListener listener;

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    public interface CommentActionListener {
        void onRemove(Comments comment, ChildParentCommentType childParentCommentType);
        void onEdit(Comments comment, ChildParentCommentType childParentCommentType);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomDialog;
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflate the view for the fragment based on layout XML
        View view = inflater.inflate(R.layout.bottom_comment_long_action, container, false);

        // Both arguments are read at view creation and captured by the click lambdas, so each
        // callback gets the same comment and type that were passed in; a missing parent_comment
        // entry makes the getCommentType check below throw.
        Comments comments = (Comments) getArguments().getSerializable("parent_comment");
        ChildParentCommentType childParentType = (ChildParentCommentType) getArguments().getSerializable("child_parent_type");

        TextView edit = view.findViewById(R.id.txt_edit_comment);
        edit.setOnClickListener(v -> {
            dismiss();
            // Without a listener, the click runs dismiss() and notifies nobody.
            if (listener != null) listener.onEdit(comments, childParentType);
        });

        TextView remove = (TextView) view.findViewById(R.id.txt_remove_comment);
        // Like edit, remove asks for dismissal first and then notifies the listener with the same
        // comment and type.
        remove.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onRemove(comments, childParentType);
        });

        // comments of type 3 cannot be edited
        if (comments.getCommentType() == 3) {
            edit.setVisibility(View.GONE);
        } else {
            edit.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}

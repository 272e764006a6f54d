/*
 * Bottom sheet of report, hide, edit and delete actions for a post or wish. Which rows appear
 * depends on whether the current member owns the item. onCreateView reads the "detail_data"
 * argument as a Post, or failing that as a WishDataModel, and takes its poster id, availability
 * and visibility. Each row forwards to the host's PostActionListener, captured in onAttach, and
 * then dismisses the sheet.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavo.taptotcn.R;

import app.api.ApiClient2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import valrivan.steven.datamodels.Post;
import valrivan.steven.datamodels.WishDataModel;

public class PostActionDialog extends BottomSheetDialogFragment {
    public PostActionListener listener;

    public interface PostActionListener {
        void report();
        void hide();
        void edit();
        void delete();
    }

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
            // A host that does not implement PostActionListener fails here with a
            // ClassCastException, with a hint appended to the message.
            this.listener = (PostActionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(e.getMessage() + "Activity要先實作這個東西");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.post_detail_bottom_dialog, container, false);

        String postPid;
        boolean isAvailable;
        boolean isVisible;
        // Anything that is not a Post is cast to WishDataModel, so any third type throws
        // ClassCastException here.
        if (getArguments().getSerializable("detail_data") instanceof Post) {
            Post postModel = (Post) getArguments().getSerializable("detail_data");
            postPid = postModel.poster_id;
            // Only the exact status "available" counts as available; any other string does not.
            isAvailable = postModel.getStatus().equals("available");
            isVisible = postModel.getIsVisible();
        } else {
            WishDataModel wishDataModel = (WishDataModel) getArguments().getSerializable("detail_data");
            postPid = wishDataModel.getPoster_id();
            isAvailable = wishDataModel.getStatus().equals("available");
            isVisible = wishDataModel.isVisible();
        }
        LinearLayout lin_report = view.findViewById(R.id.lin_report);
        LinearLayout lin_hide = view.findViewById(R.id.lin_hide);
        LinearLayout lin_edit = view.findViewById(R.id.lin_edit);
        LinearLayout lin_delete = view.findViewById(R.id.lin_delete);
        TextView txt_hide_action = view.findViewById(R.id.txt_hide_action);
        ImageView iv_visible = view.findViewById(R.id.iv_visible);

        // Owners get hide/edit/delete; other signed-in users may report
        if (postPid.equals(ApiClient2.Companion.getInstance().getMemberId())) {
            lin_hide.setVisibility(View.VISIBLE);
            // Edit is offered only for available items. Hide and delete are shown either way.
            if (isAvailable) {
                lin_edit.setVisibility(View.VISIBLE);
            } else {
                lin_edit.setVisibility(View.GONE);
            }
            lin_delete.setVisibility(View.VISIBLE);
            // The hide row shows the opposite of the current state. A visible item offers
            // post_hide with the invisible icon, and a hidden item offers post_unhide with the
            // visible icon.
            if (isVisible) {
                txt_hide_action.setText(getString(R.string.post_hide));
                iv_visible.setImageResource(R.drawable.post_invisible_action);
            } else {
                txt_hide_action.setText(getString(R.string.post_unhide));
                iv_visible.setImageResource(R.drawable.post_visible_action);
            }
        } else if (ApiClient2.Companion.getInstance().getMemberId() != null) {
            lin_report.setVisibility(View.VISIBLE);
        }

        // All four rows are wired whichever branch ran. Rows not made visible above keep the
        // visibility set in the layout.
        lin_report.setOnClickListener(v -> {
            listener.report();
            dismiss();
        });
        lin_hide.setOnClickListener(v -> {
            listener.hide();
            dismiss();
        });
        lin_edit.setOnClickListener(v -> {
            listener.edit();
            dismiss();
        });
        lin_delete.setOnClickListener(v -> {
            listener.delete();
            dismiss();
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}

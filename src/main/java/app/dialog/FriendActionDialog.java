/*
 * Bottom sheet offering friend, block and report actions for one user. Which buttons appear
 * depends on the type stored in the RelationData argument. onAttach captures the host activity as
 * the FriendActionListener, and each button hands the user id to it before the sheet dismisses
 * itself. The arguments must carry a serializable RelationData under "relation_data" before the
 * view is created.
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

import app.api.ApiClient2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import valrivan.steven.datamodels.RelationData;

public class FriendActionDialog extends BottomSheetDialogFragment {
    public FriendActionListener listener;
    public RelationData relationData;

    public interface FriendActionListener {
        void setFriended(String id, boolean isFriend);
        void setBlocked(String id, boolean isBlocked);
        void reportUser(String id);
    }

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
        // A host that does not implement FriendActionListener fails here at attach time with a
        // ClassCastException, with a hint appended to the message, instead of failing on the first
        // click.
        try {
            this.listener = (FriendActionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(e.getMessage() + "Activity要先實作這個東西");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_friends_action_dialog, container, false);
        TextView txt_unfriend = view.findViewById(R.id.txt_unfriend);
        TextView txt_report = view.findViewById(R.id.report);
        TextView txt_block_btn = view.findViewById(R.id.txt_block_btn);
        // getArguments() must be non-null and must hold "relation_data", or view creation throws.
        relationData = (RelationData) getArguments().getSerializable("relation_data");
        final String user_id = relationData.getUserId();
        // Type 1 shows only block. Type 2 shows unfriend and block. Type 3 shows at most an
        // unblock button. Any other value shows add-friend and block.
        if(relationData.getType() == 1){
            txt_unfriend.setVisibility(View.GONE);
            txt_block_btn.setOnClickListener(v -> {
                listener.setBlocked(user_id, true);
                dismiss();
            });
            txt_block_btn.setVisibility(View.VISIBLE);
        }else if(relationData.getType() == 2){
            txt_unfriend.setVisibility(View.VISIBLE);
            txt_unfriend.setText(getString(R.string.unfriend));
            txt_unfriend.setOnClickListener(v -> {
                listener.setFriended(user_id, false);
                dismiss();
            });
            txt_block_btn.setOnClickListener(v -> {
                listener.setBlocked(user_id, true);
                dismiss();
            });
            txt_block_btn.setVisibility(View.VISIBLE);
        }else if(relationData.getType() == 3){
            txt_unfriend.setVisibility(View.GONE);
            // Only the user who blocked may unblock
            if(relationData.getActionUserId().equals(ApiClient2.Companion.getInstance().getMemberId())){
                txt_block_btn.setOnClickListener(v -> {
                    listener.setBlocked(user_id, false);
                    dismiss();
                });
                txt_block_btn.setText(getString(R.string.block_user_unblock_action));
                txt_block_btn.setVisibility(View.VISIBLE);
            }else{
                txt_block_btn.setVisibility(View.GONE);
            }
        }else{
            // The fallback reuses the unfriend view as an add-friend button, so its text is set
            // here instead of being left as in the layout.
            txt_unfriend.setOnClickListener(v -> {
                listener.setFriended(user_id, true);
                dismiss();
            });
            txt_unfriend.setText(getActivity().getString(R.string.addfriend));
            txt_unfriend.setVisibility(View.VISIBLE);
            txt_block_btn.setOnClickListener(v -> {
                listener.setBlocked(user_id, true);
                dismiss();
            });
            txt_block_btn.setVisibility(View.VISIBLE);
        }
        // Report is wired for every type.
        txt_report.setOnClickListener(v -> {
            listener.reportUser(user_id);
            dismiss();
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}

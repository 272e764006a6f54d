/*
 * Offers role actions for one community member in a bottom sheet and reports the choice to the
 * host activity, which must implement RoleAssignListener. onAttach takes the listener from the
 * host context, and onActivityCreated sets the slide animation. onCreateView inflates the menu and
 * binds five buttons to five action types. The sheet forwards only the action type, so the host
 * has to know which member and community it opened the sheet for.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import valrivan.steven.datamodels.CommunityDataModel;
import valrivan.steven.enums.RoleAssignActionType;

/**
 * Menu of owner and admin role actions; every button first calls dismiss() and then reports one
 * RoleAssignActionType.
 */
public class RoleAssignSheet extends BottomSheetDialogFragment {
    public RoleAssignListener listener;
    public interface RoleAssignListener {
        void onRoleAssign(RoleAssignActionType roleAssignActionType);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The window can be null, so the animation style is set only when one exists.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomDialog;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host without the interface fails here with the original cast message plus appended
            // text.
            listener = (RoleAssignListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(e.getMessage() + "Activity要先實作這個東西");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflate the view for the fragment based on layout XML
        View view = inflater.inflate(R.layout.bottom_community_role_assign, container, false);

        CommunityDataModel communityDataModel = (CommunityDataModel) getArguments().getSerializable("communityDataModel");
        String selectedID = getArguments().getString("community_target_userID");

        TextView assignOwner = view.findViewById(R.id.txt_assign_owner);
        TextView revokeOwner = view.findViewById(R.id.txt_revoke_pending_owner);

        TextView assginAdmin = view.findViewById(R.id.txt_admin_invite);
        TextView removeAdmin = view.findViewById(R.id.txt_remove_admin_invite);
        TextView revokeAdmin = view.findViewById(R.id.txt_revoke_admin);

        assignOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onRoleAssign(RoleAssignActionType.assignOwner);
            }
        });

        // This button maps to removePendingOwner, and removeAdmin below maps to
        // removePendingAdmin; only revokeAdmin reports the value that matches its name.
        revokeOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onRoleAssign(RoleAssignActionType.removePendingOwner);
            }
        });

        assginAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onRoleAssign(RoleAssignActionType.assignAdmin);
            }
        });

        removeAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onRoleAssign(RoleAssignActionType.removePendingAdmin);
            }
        });

        revokeAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onRoleAssign(RoleAssignActionType.revokeAdmin);
            }
        });

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closing by back or swipe reaches only the superclass, so the host gets no callback when
        // no action is picked.
        super.onDismiss(dialog);
    }
}

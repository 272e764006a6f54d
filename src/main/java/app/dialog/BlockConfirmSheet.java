/*
 * Shows a bottom sheet that either asks the user to confirm a block or tells them about a
 * suspension, depending on a SuspendSheetType passed in the fragment arguments. The host activity
 * must implement BlockConfirmListener, which onAttach captures. Every button reports to that
 * listener before it dismisses the sheet. onCreateView shows either the cancel and report pair or
 * the single acknowledge card, and fills the title and body from string resources. In suspended
 * mode, onDismiss also tells the listener that the sheet closed.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galsavo.taptotcn.R;

import app.enums.SuspendSheetType;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BlockConfirmSheet extends BottomSheetDialogFragment {
    /**
     * Set in onAttach from the host context; every click handler and onDismiss call it without a
     * null check.
     */
    public BlockConfirmListener listener;
    /**
     * Read from the arguments in onCreateView and kept so onDismiss can tell which mode was shown.
     */
    public SuspendSheetType sheetType;

    public interface BlockConfirmListener {
        void onNegativeClick();
        void dismiss();
        void onPositiveClick();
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

        // A host that does not implement the interface fails here when the sheet attaches, not on
        // the first click; the rethrown exception keeps the original message with extra text
        // appended.
        try {
            listener = (BlockConfirmListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(e.getMessage() + "Activity要先實作這個東西");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflate the view for the fragment based on layout XML
        View view = inflater.inflate(R.layout.double_confirm_block_layout, container, false);

        TextView cancel = view.findViewById(R.id.txt_negative);
        TextView report = view.findViewById(R.id.txt_positive);
        CardView gotIt = view.findViewById(R.id.txt_gotit);
        TextView title = view.findViewById(R.id.txt_title);
        TextView body = view.findViewById(R.id.txt_body);

        // The acknowledge card calls onPositiveClick, the same callback as the report button, so
        // the listener cannot tell the two apart by the callback alone.
        gotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPositiveClick();
                dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNegativeClick();
                dismiss();
            }
        });

        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPositiveClick();
                dismiss();
            }
        });

        String titleText = null;
        String bodyText = null;
        // The arguments must carry this key; a missing entry gives a null type, and the switch
        // below then throws.
        sheetType = (SuspendSheetType) getArguments().getSerializable("bottom_sheet_type");

        switch (sheetType) {
            case SUSPEND_DOUBLE_CONFIRM: {
                titleText = getActivity().getString(R.string.block_user_confirm_title);
                bodyText = getActivity().getString(R.string.block_user_confirm_body);
                cancel.setVisibility(View.VISIBLE);
                report.setVisibility(View.VISIBLE);
                gotIt.setVisibility(View.GONE);
            }
            break;

            case SUSPENDED: {
                titleText = getActivity().getString(R.string.block_user_notice_title_designater);
                bodyText = getActivity().getString(R.string.block_user_notice_body_designater);
                cancel.setVisibility(View.GONE);
                report.setVisibility(View.GONE);
                gotIt.setVisibility(View.VISIBLE);
            }
            break;
        }

        title.setText(titleText);
        body.setText(bodyText);

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // In suspended mode every way of closing the sheet ends here, whether the acknowledge
        // click, back or swipe, so after that click listener.dismiss() follows onPositiveClick.
        if(sheetType == SuspendSheetType.SUSPENDED) {
            listener.dismiss();
        }
    }

}

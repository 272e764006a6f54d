/*
 * Shows a bottom sheet with one message from the fragment arguments and two buttons that report
 * confirm or cancel to the host activity. onAttach takes the host as DoubleConfirmListener, so a
 * host that does not implement it fails as soon as the sheet attaches.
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

public class DoubleConfirmSheet extends BottomSheetDialogFragment {
    public DoubleConfirmListener listener;
    /**
     * Holds the message read from the double_confirm_content argument; inside onCreateView a local
     * TextView with the same name hides this field, hence the this.content qualifier there.
     */
    public String content;
    /*
    * Double confirm bottom sheet
    * */

    public interface DoubleConfirmListener {
        void onConfirm();
        void onCancel();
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

        // Casting here makes the listener available to both click handlers; the rethrown exception
        // keeps the original message with text appended.
        try {
            listener = (DoubleConfirmListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(e.getMessage() + "Activity要先實作這個東西");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflate the view for the fragment based on layout XML
        View view = inflater.inflate(R.layout.double_confirm_dialog, container, false);

        TextView left = view.findViewById(R.id.txt_left);
        TextView right = view.findViewById(R.id.txt_right);
        TextView content = view.findViewById(R.id.txt_content);

        // Right is confirm and left is cancel; each reports to the listener before calling dismiss().
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dismiss();
            }
        });

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                dismiss();
            }
        });

        // A missing argument yields null, which setText shows as empty text.
        this.content = getArguments().getString("double_confirm_content");
        content.setText(this.content);

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closing by back or swipe reaches only the superclass, so neither listener method runs in
        // that case.
        super.onDismiss(dialog);
    }

}

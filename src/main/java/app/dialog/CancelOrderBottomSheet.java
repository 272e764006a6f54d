/*
 * Bottom sheet that offers one cancel-order action to its host activity. The host must implement
 * CancelOrderListener, which onAttach checks by casting. Tapping the cancel item calls
 * onCancelRequested and then dismisses the sheet.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavo.taptotcn.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CancelOrderBottomSheet extends BottomSheetDialogFragment {

    public CancelOrderListener listener;

    public CancelOrderBottomSheet() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The sheet's window animation is set only when the dialog has a window.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomDialog;
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the listener fails at attach time with a
            // ClassCastException that carries an extra note, rather than failing later on a tap.
            listener = (CancelOrderListener)context;
        }catch (ClassCastException e)
        {
            throw new ClassCastException(e.getMessage()+"Activity要先實作這個東西");
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_transaction_more_dialog, container, false);
        // The listener is told before the sheet dismisses itself.
        v.findViewById(R.id.txt_cancel_order).setOnClickListener(click ->{
            listener.onCancelRequested();
            dismiss();
        });
        return v;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public interface CancelOrderListener {
        void onCancelRequested();

    }


}

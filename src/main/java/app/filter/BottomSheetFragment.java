package app.filter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the bottom sheets in this package (filter, sort, home feed, comments, payment): a
 * material bottom sheet that can hide the soft keyboard before it closes.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Hides the keyboard of the focused view, if any, then dismisses the sheet.
     */
    public void hideKeyboardAndDismiss() {
        if (getDialog() != null && getDialog().getCurrentFocus() != null && getActivity() != null) {
            View focus = getDialog().getCurrentFocus();
            InputMethodManager imm = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        dismiss();
    }
}

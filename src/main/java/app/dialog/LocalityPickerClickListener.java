/*
 * Opens the address picker over the localities it was bound with and passes itself to a
 * LocalityPickerCallback, which uses these fields to reach the dialog and the chosen entry.
 */
package app.dialog;

import android.view.View;

import java.util.ArrayList;

import app.enums.PickerType;

public class LocalityPickerClickListener implements View.OnClickListener {
    public final AddressEditDialog dialog;
    public final ArrayList localities;

    public LocalityPickerClickListener(AddressEditDialog dialog, ArrayList localityData) {
        this.dialog = dialog;
        this.localities = localityData;
    }

    @Override
    public void onClick(View view) {
        PickerDialog.showPicker(dialog.activity, PickerType.CN_ADDRESS_DIALOG, new LocalityPickerCallback(this), localities);
    }
}

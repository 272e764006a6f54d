/*
 * Opens the address picker over the cities it was bound with and passes itself to a
 * CityPickerCallback, which reads the dialog and the list back through these fields.
 */
package app.dialog;

import android.view.View;

import java.util.ArrayList;

import app.enums.PickerType;

public class CityPickerClickListener implements View.OnClickListener {
    public final AddressEditDialog dialog;
    public final ArrayList cities;

    public CityPickerClickListener(AddressEditDialog dialog, ArrayList data) {
        this.dialog = dialog;
        this.cities = data;
    }

    @Override
    public void onClick(View view) {
        PickerDialog.showPicker(dialog.activity, PickerType.CN_ADDRESS_DIALOG, new CityPickerCallback(this), cities);
    }
}

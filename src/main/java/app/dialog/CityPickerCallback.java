/*
 * Handles a city chosen in the city picker of AddressEditDialog. It clears the old locality and
 * shows the city name, then loads the localities for the picker's tag and lets the dialog show or
 * hide the locality field for them.
 */
package app.dialog;

import java.util.ArrayList;

import valrivan.steven.datamodels.CnJsonDeserializedData;

import app.listeners.IntActionListener;
import app.util.CommonUtils;

public class CityPickerCallback implements IntActionListener {
    public final CityPickerClickListener clickListener;

    public CityPickerCallback(CityPickerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onIntString(int position, String tag) {
        clickListener.dialog.localityText.setText("");
        // The cast is needed because the click listener keeps its cities as a raw list, and
        // position indexes that same list.
        clickListener.dialog.cityText.setText(((CnJsonDeserializedData) clickListener.cities.get(position)).getName());
        ArrayList<CnJsonDeserializedData> localityData = CommonUtils.loadCnCountries(tag, clickListener.dialog.activity);
        clickListener.dialog.localityList.addAll(localityData);
        clickListener.dialog.bindLocalityPicker(localityData);
    }

    @Override
    public void onObjectString(Object obj, String tag) {
    }
}

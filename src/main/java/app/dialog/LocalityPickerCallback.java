/*
 * Writes the name of the locality chosen in the picker into the dialog's locality field. Unlike
 * the city callback it loads nothing further, which ends the province, city and locality chain.
 */
package app.dialog;

import valrivan.steven.datamodels.CnJsonDeserializedData;

import app.listeners.IntActionListener;

public class LocalityPickerCallback implements IntActionListener {
    public final LocalityPickerClickListener clickListener;

    public LocalityPickerCallback(LocalityPickerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onIntString(int position, String tag) {
        clickListener.dialog.localityText.setText(((CnJsonDeserializedData) clickListener.localities.get(position)).getName());
    }

    @Override
    public void onObjectString(Object obj, String tag) {

    }
}

/*
 * Callback delivering the picked time as a TimePickerDataPack.
 */
package app.listeners;

import valrivan.steven.datamodels.TimePickerDataPack;

public interface TimePickerListener {
    void onTimePicked(TimePickerDataPack dataPack);
}

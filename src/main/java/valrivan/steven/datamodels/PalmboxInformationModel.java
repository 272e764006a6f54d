/*
 * Holds two maps keyed by String: one of Long amounts and one of display strings. The getters and
 * setters pass the map references through as they are.
 */
package valrivan.steven.datamodels;

import java.util.HashMap;

public class PalmboxInformationModel {
    public HashMap<String, Long> amount;

    public HashMap<String, String> displays;

    public HashMap<String, Long> getAmount() {
        return amount;
    }

    public HashMap<String, String> getDisplays() {
        return displays;
    }

    public void setAmount(HashMap<String, Long> amount) {
        this.amount = amount;
    }

    public void setDisplays(HashMap<String, String> displays) {
        this.displays = displays;
    }
}

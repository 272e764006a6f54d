/*
 * Wraps a single charge value, kept as a String, with a no-argument constructor, a getter and a
 * setter.
 */
package valrivan.steven.datamodels;

public class ChargeResponseDataModel {
    public String charge;

    public ChargeResponseDataModel() {
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }
}

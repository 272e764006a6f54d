/*
 * Holds an estimate: a charge as a double with a currency string and a package type string. No
 * conversion or rounding is applied.
 */
package valrivan.steven.datamodels;

public class EstDataModel {

    /**
     * Stored as a binary double, so decimal amounts such as 0.1 may not be exact.
     */
    public double charge;
    public String currency;
    public String packageType;

    public double getCharge() {
        return charge;
    }

    public void setCharge(double charge) {
        this.charge = charge;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }
}

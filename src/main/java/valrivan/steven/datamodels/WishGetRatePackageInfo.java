/*
 * Groups the inputs for one shipping-rate lookup: carrier, package size, a map of package types, a
 * package weight, the giver's address and a service code. It is a plain holder with no checks, and
 * every field is null until set. Setters store the given objects by reference, so later changes to
 * a passed map or address show through.
 */
package valrivan.steven.datamodels;

import java.util.HashMap;

public class WishGetRatePackageInfo {
    public String carrier;
    public String packageSize;
    public HashMap<String, String> packageTypes;
    /**
     * The weight object is stored as given; no unit conversion or range check happens here.
     */
    public CnPackageWeight packageWeight;
    public AddressData giverAddress;
    public String serviceCode;

    public String getCarrier() {
        return carrier;
    }

    public AddressData getGiverAddress() {
        return giverAddress;
    }

    public String getPackageSize() {
        return packageSize;
    }

    public HashMap<String, String> getPackageTypes() {
        return packageTypes;
    }

    public CnPackageWeight getPackageWeight() {
        return packageWeight;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setGiverAddress(AddressData giverAddress) {
        this.giverAddress = giverAddress;
    }

    public void setPackageSize(String packageSize) {
        this.packageSize = packageSize;
    }

    public void setPackageTypes(HashMap<String, String> packageTypes) {
        this.packageTypes = packageTypes;
    }

    public void setPackageWeight(CnPackageWeight packageWeight) {
        this.packageWeight = packageWeight;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }
}

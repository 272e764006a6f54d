/*
 * Describes one country with names in three languages (En, Cn and Tw), a country code and a phone
 * code. All of them are strings stored as given, with no validation or lookup.
 */
package valrivan.steven.datamodels;

public class CountryCodeDataModel {

    public String countryNameEn;
    public String countryNameCn;
    public String countryNameTw;
    public String countryCode;
    /**
     * Kept as a String, so any leading plus sign or zeros stay exactly as supplied.
     */
    public String phoneCode;

    public String getCountryNameEn() {
        return countryNameEn;
    }

    public void setCountryNameEn(String countryNameEn) {
        this.countryNameEn = countryNameEn;
    }

    public String getCountryNameCn() {
        return countryNameCn;
    }

    public void setCountryNameCn(String countryNameCn) {
        this.countryNameCn = countryNameCn;
    }

    public String getCountryNameTw() {
        return countryNameTw;
    }

    public void setCountryNameTw(String countryNameTw) {
        this.countryNameTw = countryNameTw;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }
}

/*
 * Describes one delivery carrier option: its id, tracking, logo, site and carrier URLs, a fixed
 * price, a code, a country and a localized name. fromFragment copies these values from a GraphQL
 * GLLogistics fragment. It builds the name as a new LocalizedDisplayData through that class's own
 * fromFragment.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLLogistics;

import java.io.Serializable;

public class Logistic implements Serializable {
    public String id;

    public String trackUrl;

    /**
     * This is a boxed Double, so it can hold null when the fragment gives no price, rather than
     * 0.0.
     */
    public Double fixedPrice;

    public String logoUrl;

    public String findSiteUrl;

    public String packageDescription;

    public String carrierInfoUrl;

    public String code;

    /**
     * fromFragment never writes country; only setCountry sets it.
     */
    public String country;

    public LocalizedDisplayData name;

    public String getCarrierInfoUrl() {
        return carrierInfoUrl;
    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public String getFindSiteUrl() {
        return findSiteUrl;
    }

    public Double getFixedPrice() {
        return fixedPrice;
    }

    public String getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public LocalizedDisplayData getName() {
        return name;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public void setCarrierInfoUrl(String carrierInfoUrl) {
        this.carrierInfoUrl = carrierInfoUrl;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFindSiteUrl(String findSiteUrl) {
        this.findSiteUrl = findSiteUrl;
    }

    public void setFixedPrice(Double fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(LocalizedDisplayData name) {
        this.name = name;
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    /**
     * Precondition: o must be a non-null GLLogistics whose id and name are non-null. Otherwise the
     * cast or the dereferences below throw. The id is stored through toString. The other scalar
     * fields are copied as returned, so null values pass through unchanged.
     */
    public Logistic fromFragment(Object o) {
        GLLogistics data = (GLLogistics) o;
        this.id = data.id().toString();
        this.trackUrl = data.trackUrl();
        this.fixedPrice = data.fixedPrice();
        this.logoUrl = data.logoUrl();
        this.findSiteUrl = data.findSiteUrl();
        this.packageDescription = data.packageDescription();
        this.carrierInfoUrl = data.carrierInfoUrl();
        this.code = data.code();

        // A fresh LocalizedDisplayData replaces any earlier name instead of being updated in
        // place.
        LocalizedDisplayData dd = new LocalizedDisplayData();
        dd.fromFragment(data.name().fragments().gLLocalized());
        this.name = dd;

        return this;
    }
}

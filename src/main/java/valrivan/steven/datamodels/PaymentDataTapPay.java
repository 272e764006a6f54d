/*
 * Serializable holder for one stored payment card's details. Only brand and last_four are typed as
 * String; every other field is an untyped Object, so whatever value a setter or deserializer
 * stores keeps its runtime type. There is no conversion logic: the getters and setters read and
 * write the public fields directly.
 */
package valrivan.steven.datamodels;

import java.io.Serializable;

public class PaymentDataTapPay implements Serializable {
    public String brand;

    /**
     * Callers reading any Object-typed field need an instanceof check before casting. Java
     * serialization of an instance throws NotSerializableException if any such field holds a value
     * that is not Serializable.
     */
    public Object type;

    public Object card_key;

    /**
     * Only the last four digits are kept, as a String; no field in this class holds a full card
     * number.
     */
    public String last_four;

    public Object bin_code;

    public Object issuer;

    public Object funding;

    public Object expiry_date;

    public Object card_token;

    public Object country;

    public Object country_code;

    public Object level;

    /**
     * createdAt is an Object here, not a Date, so it keeps whatever form the source supplied.
     */
    public Object createdAt;

    public Object priority;

    public String getBrand() {
        return brand;
    }

    public Object getBin_code() {
        return bin_code;
    }

    public Object getCard_key() {
        return card_key;
    }

    public Object getCard_token() {
        return card_token;
    }

    public Object getCountry() {
        return country;
    }

    public Object getCountry_code() {
        return country_code;
    }

    public Object getCreatedAt() {
        return createdAt;
    }

    public Object getExpiry_date() {
        return expiry_date;
    }

    public Object getFunding() {
        return funding;
    }

    public Object getIssuer() {
        return issuer;
    }

    public String getLast_four() {
        return last_four;
    }

    public Object getLevel() {
        return level;
    }

    public Object getPriority() {
        return priority;
    }

    public Object getType() {
        return type;
    }

    public void setBin_code(Object bin_code) {
        this.bin_code = bin_code;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCard_key(Object card_key) {
        this.card_key = card_key;
    }

    public void setCard_token(Object card_token) {
        this.card_token = card_token;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public void setCountry_code(Object country_code) {
        this.country_code = country_code;
    }

    public void setCreatedAt(Object createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpiry_date(Object expiry_date) {
        this.expiry_date = expiry_date;
    }

    public void setFunding(Object funding) {
        this.funding = funding;
    }

    public void setIssuer(Object issuer) {
        this.issuer = issuer;
    }

    public void setLast_four(String last_four) {
        this.last_four = last_four;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public void setPriority(Object priority) {
        this.priority = priority;
    }

    public void setType(Object type) {
        this.type = type;
    }
}

/*
 * Plain holder for five string fields: address_city, country, customer, id and object. Each has a
 * getter and setter, with no validation or conversion. Every field is null until set, and nothing
 * here ties the fields to each other.
 */
package valrivan.steven.datamodels;

public class Stripe {

    public String address_city;
    public String country;
    public String customer;
    public String id;
    public String object;

    public String getAddress_city() {
        return address_city;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }
}

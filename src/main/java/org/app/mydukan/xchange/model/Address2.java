package org.app.mydukan.xchange.model;

/**
 * Address of a buyer or seller inside a UserSummary.
 */
public class Address2 {
    private String locality;
    private String city;
    private String state;
    private String fullAddress;

    public String getLocality() {
        return locality;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getFullAddress() {
        return fullAddress;
    }
}

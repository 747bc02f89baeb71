/*
 * Getter-only holder of four strings; it carries no Gson annotations, so a JSON mapper matches
 * keys to the field names as they stand.
 */
package org.app.mydukan.models.bids.dto.response;

import java.io.Serializable;

/**
 * The user behind an artifact or a bid.
 */
public class UserDetailResponse implements Serializable {
    private String name;
    private String city;
    private String contactNo;
    private String addressLineOne;

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getAddressLineOne() {
        return addressLineOne;
    }
}

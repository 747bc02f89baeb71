/*
 * Read-only contact record for a service center that Gson fills from the keys name, contactPerson,
 * contactNumber and email, plus a nested Address object under address. It has no setters, so its
 * values come from deserialization rather than from callers.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceCenterModel implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("contactPerson")
    @Expose
    private String contactPerson;

    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("address")
    @Expose
    private Address address;

    public String getName() {
        return name;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getEmail() {
        return email;
    }

    public Address getAddress() {
        return address;
    }
}

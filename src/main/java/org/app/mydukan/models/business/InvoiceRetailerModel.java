/*
 * Seller details for an invoice: title, name, one address line, email, phone and GSTIN, each a
 * string mapped by Gson to a key of the same name. It matches InvoiceBuyerModel's fields except
 * that it has a single address line and no invoice URL, and it implements neither Parcelable nor
 * Serializable, so as it stands it cannot be put into an Intent or Bundle. Every field has a
 * getter and a setter.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The seller on a sale invoice: the retailer's outlet, contact and GSTIN.
 */
public class InvoiceRetailerModel {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("address1")
    @Expose
    private String address1;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("gstinUin")
    @Expose
    private String gstinUin;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGstinUin() {
        return gstinUin;
    }

    public void setGstinUin(String gstinUin) {
        this.gstinUin = gstinUin;
    }
}

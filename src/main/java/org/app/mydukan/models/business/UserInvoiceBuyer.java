/*
 * Eight strings that Gson maps to keys prefixed with customer, such as customerName and
 * customerGst. Unlike InvoiceBuyerModel it is Serializable rather than Parcelable, splits the
 * address into line, city, state and country, and holds no invoice URL. Every field has a getter
 * and a setter, and no value is validated, so any field may be null or arbitrary text.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The buyer or seller block of an invoice: name, contact, address and GST number.
 */
public class UserInvoiceBuyer implements Serializable {
    /**
     * Like every field here, customerName stays null when the JSON lacks its key, because Gson
     * skips absent keys.
     */
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerPhone")
    @Expose
    private String customerPhone;
    @SerializedName("customerEmail")
    @Expose
    private String customerEmail;
    /**
     * One free-text line; city, state and country are stored in their own fields rather than
     * inside it.
     */
    @SerializedName("customerAddressLine")
    @Expose
    private String customerAddressLine;
    @SerializedName("customerCity")
    @Expose
    private String customerCity;
    @SerializedName("customerState")
    @Expose
    private String customerState;
    @SerializedName("customerCountry")
    @Expose
    private String customerCountry;
    /**
     * Kept as plain text; no length or format check is made on the GST number here.
     */
    @SerializedName("customerGst")
    @Expose
    private String customerGst;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerAddressLine() {
        return customerAddressLine;
    }

    public void setCustomerAddressLine(String customerAddressLine) {
        this.customerAddressLine = customerAddressLine;
    }

    public String getCustomerCity() {
        return customerCity;
    }

    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }

    public String getCustomerState() {
        return customerState;
    }

    public void setCustomerState(String customerState) {
        this.customerState = customerState;
    }

    public String getCustomerCountry() {
        return customerCountry;
    }

    public void setCustomerCountry(String customerCountry) {
        this.customerCountry = customerCountry;
    }

    public String getCustomerGst() {
        return customerGst;
    }

    public void setCustomerGst(String customerGst) {
        this.customerGst = customerGst;
    }
}

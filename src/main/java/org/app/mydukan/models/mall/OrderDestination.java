/*
 * Holds the billing and shipping details of one order as a flat Gson data object whose JSON keys
 * are exactly the Java field names, with each getter and setter only reading or writing its own
 * field. The same shape is nested in OrderFormCreateRequestModel under "orderDestination" and in
 * OrderFormSyncModel under "orderFormDest", so one type serves both the request that is sent and
 * the forms that are read back. Nothing here validates or defaults any value.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDestination {

    /**
     * The bill* fields mirror the ship* fields name for name: address one and two, city, country,
     * email, phone, pincode and state. The two sets are stored and serialized independently of
     * each other.
     */
    @SerializedName("billAddressOne")
    @Expose
    private String billAddressOne;
    @SerializedName("billAddressTwo")
    @Expose
    private String billAddressTwo;
    @SerializedName("billCity")
    @Expose
    private String billCity;
    @SerializedName("billCountry")
    @Expose
    private String billCountry;
    @SerializedName("billEmail")
    @Expose
    private String billEmail;
    @SerializedName("billPhone")
    @Expose
    private String billPhone;
    /**
     * The pincode is a String, so leading zeros and any non-digit characters pass through
     * unchanged. Nothing here checks its length or format.
     */
    @SerializedName("billPincode")
    @Expose
    private String billPincode;
    @SerializedName("billState")
    @Expose
    private String billState;
    /**
     * The customer fields sit beside the bill and ship contacts and are not derived from them.
     * customerNumber is text, not a number, so whatever the caller sets is sent as is.
     */
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerNumber")
    @Expose
    private String customerNumber;
    /**
     * Like every String field here, this stays null until set. By default Gson leaves null fields
     * out of the JSON it writes, so an unset value is absent from the output rather than sent as
     * null.
     */
    @SerializedName("gstNumber")
    @Expose
    private String gstNumber;
    /**
     * This is only a flag. No setter or getter copies ship* values into bill* or the other way, so
     * both sets hold whatever each caller put there. Because it is a primitive, it reads false
     * when the JSON lacks the key.
     */
    @SerializedName("sameBillAddress")
    @Expose
    private boolean sameBillAddress;
    @SerializedName("shipAddressOne")
    @Expose
    private String shipAddressOne;
    @SerializedName("shipAddressTwo")
    @Expose
    private String shipAddressTwo;
    @SerializedName("shipCity")
    @Expose
    private String shipCity;
    @SerializedName("shipCountry")
    @Expose
    private String shipCountry;
    @SerializedName("shipEmail")
    @Expose
    private String shipEmail;
    @SerializedName("shipPhone")
    @Expose
    private String shipPhone;
    @SerializedName("shipPincode")
    @Expose
    private String shipPincode;
    @SerializedName("shipState")
    @Expose
    private String shipState;
    /**
     * The top level of OrderFormCreateRequestModel and of OrderFormSyncModel also carries a
     * userId. This class does not tie its copy to theirs, so the two can differ unless the caller
     * sets both.
     */
    @SerializedName("userId")
    @Expose
    private String userId;


    public String getBillAddressOne() {
        return billAddressOne;
    }

    public String getBillAddressTwo() {
        return billAddressTwo;
    }

    public String getBillCity() {
        return billCity;
    }

    public String getBillCountry() {
        return billCountry;
    }

    public String getBillEmail() {
        return billEmail;
    }

    public String getBillPhone() {
        return billPhone;
    }

    public String getBillPincode() {
        return billPincode;
    }

    public String getBillState() {
        return billState;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public boolean isSameBillAddress() {
        return sameBillAddress;
    }

    public String getShipAddressOne() {
        return shipAddressOne;
    }

    public String getShipAddressTwo() {
        return shipAddressTwo;
    }

    public String getShipCity() {
        return shipCity;
    }

    public String getShipCountry() {
        return shipCountry;
    }

    public String getShipEmail() {
        return shipEmail;
    }

    public String getShipPhone() {
        return shipPhone;
    }

    public String getShipPincode() {
        return shipPincode;
    }

    public String getShipState() {
        return shipState;
    }

    public String getUserId() {
        return userId;
    }

    public void setBillAddressOne(String billAddressOne) {
        this.billAddressOne = billAddressOne;
    }

    public void setBillAddressTwo(String billAddressTwo) {
        this.billAddressTwo = billAddressTwo;
    }

    public void setBillCity(String billCity) {
        this.billCity = billCity;
    }

    public void setBillCountry(String billCountry) {
        this.billCountry = billCountry;
    }

    public void setBillEmail(String billEmail) {
        this.billEmail = billEmail;
    }

    public void setBillPhone(String billPhone) {
        this.billPhone = billPhone;
    }

    public void setBillPincode(String billPincode) {
        this.billPincode = billPincode;
    }

    public void setBillState(String billState) {
        this.billState = billState;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setSameBillAddress(boolean sameBillAddress) {
        this.sameBillAddress = sameBillAddress;
    }

    public void setShipAddressOne(String shipAddressOne) {
        this.shipAddressOne = shipAddressOne;
    }

    public void setShipAddressTwo(String shipAddressTwo) {
        this.shipAddressTwo = shipAddressTwo;
    }

    public void setShipCity(String shipCity) {
        this.shipCity = shipCity;
    }

    public void setShipCountry(String shipCountry) {
        this.shipCountry = shipCountry;
    }

    public void setShipEmail(String shipEmail) {
        this.shipEmail = shipEmail;
    }

    public void setShipPhone(String shipPhone) {
        this.shipPhone = shipPhone;
    }

    public void setShipPincode(String shipPincode) {
        this.shipPincode = shipPincode;
    }

    public void setShipState(String shipState) {
        this.shipState = shipState;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

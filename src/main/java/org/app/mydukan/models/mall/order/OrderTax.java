/*
 * Carries one tax line of an order as Gson maps it from JSON, one field per key, with getters and
 * setters and no logic of its own. Amounts and percentages are whole numbers, orderFormTaxId is a
 * long, and the date and label stay as raw text.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderTax {

    /**
     * Kept as the raw string from the response; no date parsing happens in this class.
     */
    @SerializedName("addedOn")
    @Expose
    private String addedOn;
    /**
     * Gson reads this into an int, so a JSON value with a fraction such as 12.5 makes parsing fail
     * rather than being rounded, and a missing key leaves 0.
     */
    @SerializedName("finalTaxValue")
    @Expose
    private int finalTaxValue;
    /**
     * Being an int, a percent can only be a whole number such as 18. Nothing here computes
     * grossTaxValue or finalTaxValue from it, so all three are kept exactly as sent.
     */
    @SerializedName("grossTaxPercent")
    @Expose
    private int grossTaxPercent;
    @SerializedName("grossTaxValue")
    @Expose
    private int grossTaxValue;
    @SerializedName("orderFormTax")
    @Expose
    private int orderFormTax;
    /**
     * A long, so ids above the int limit of 2147483647 still fit.
     */
    @SerializedName("orderFormTaxId")
    @Expose
    private long orderFormTaxId;
    @SerializedName("taxText")
    @Expose
    private String taxText;
    @SerializedName("usersOrdersTax")
    @Expose
    private int usersOrdersTax;

    public String getAddedOn() {
        return addedOn;
    }

    public int getFinalTaxValue() {
        return finalTaxValue;
    }

    public int getGrossTaxPercent() {
        return grossTaxPercent;
    }

    public int getGrossTaxValue() {
        return grossTaxValue;
    }

    public int getOrderFormTax() {
        return orderFormTax;
    }

    public long getOrderFormTaxId() {
        return orderFormTaxId;
    }

    public String getTaxText() {
        return taxText;
    }

    public int getUsersOrdersTax() {
        return usersOrdersTax;
    }

    public void setAddedOn(String addedOn) {
        this.addedOn = addedOn;
    }

    public void setFinalTaxValue(int finalTaxValue) {
        this.finalTaxValue = finalTaxValue;
    }

    public void setGrossTaxPercent(int grossTaxPercent) {
        this.grossTaxPercent = grossTaxPercent;
    }

    public void setGrossTaxValue(int grossTaxValue) {
        this.grossTaxValue = grossTaxValue;
    }

    public void setOrderFormTax(int orderFormTax) {
        this.orderFormTax = orderFormTax;
    }

    public void setOrderFormTaxId(long orderFormTaxId) {
        this.orderFormTaxId = orderFormTaxId;
    }

    public void setTaxText(String taxText) {
        this.taxText = taxText;
    }

    public void setUsersOrdersTax(int usersOrdersTax) {
        this.usersOrdersTax = usersOrdersTax;
    }

}

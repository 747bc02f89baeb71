/*
 * Describes one product line of an invoice as plain fields that Gson maps to and from the JSON
 * keys named in each @SerializedName. It implements Serializable, and every field is a String,
 * double, int or boolean, so instances can go through Java serialization without extra code. No
 * method computes anything: prices, amounts, percentages and quantity are stored exactly as
 * received or set.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInvoiceProducts implements Serializable {
    @SerializedName("brandId")
    @Expose
    private String brandId;

    @SerializedName("brandName")
    @Expose
    private String brandName;

    /**
     * Percent fields are primitive doubles and default to 0.0 when the key is absent.
     */
    @SerializedName("cgstPercent")
    @Expose
    private double cgstPercent;

    /**
     * Money amounts are doubles, so adding several can give binary rounding results, for example
     * 0.1 + 0.2 = 0.30000000000000004.
     */
    @SerializedName("finalAmount")
    @Expose
    private double finalAmount;

    @SerializedName("grossAmount")
    @Expose
    private double grossAmount;

    @SerializedName("hsnCode")
    @Expose
    private String hsnCode;

    @SerializedName("invoiceProductId")
    @Expose
    private String invoiceProductId;

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("productName")
    @Expose
    private String productName;

    @SerializedName("productPrice")
    @Expose
    private double productPrice;

    /**
     * Count of units as an int; it is 0 when the key is absent.
     */
    @SerializedName("productQuantity")
    @Expose
    private int productQuantity;

    /**
     * Held as a String, so leading zeros in a serial such as "007" survive.
     */
    @SerializedName("serialNo")
    @Expose
    private String serialNo;

    @SerializedName("sgstPercent")
    @Expose
    private double sgstPercent;

    /**
     * Primitive boolean; it is false when the JSON omits taxIncluded.
     */
    @SerializedName("taxIncluded")
    @Expose
    private boolean taxIncluded;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public double getCgstPercent() {
        return cgstPercent;
    }

    public double getFinalAmount() {
        return finalAmount;
    }

    public double getGrossAmount() {
        return grossAmount;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public String getInvoiceProductId() {
        return invoiceProductId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public double getSgstPercent() {
        return sgstPercent;
    }

    public boolean isTaxIncluded() {
        return taxIncluded;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCgstPercent(double cgstPercent) {
        this.cgstPercent = cgstPercent;
    }

    public void setFinalAmount(double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setGrossAmount(double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setInvoiceProductId(String invoiceProductId) {
        this.invoiceProductId = invoiceProductId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSgstPercent(double sgstPercent) {
        this.sgstPercent = sgstPercent;
    }

    public void setTaxIncluded(boolean taxIncluded) {
        this.taxIncluded = taxIncluded;
    }
}

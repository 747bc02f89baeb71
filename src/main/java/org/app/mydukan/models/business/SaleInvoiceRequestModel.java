/*
 * Builds an invoice body to be sent as JSON: product lines, invoice kind flags, percentages and
 * totals, date and number, buyer and seller, and a payment mode. Every field is a plain value set
 * by callers. No total is derived here from the percentages or the products, so callers must keep
 * grossValue, discountPercent, taxPercent and finalValue consistent themselves. Because fields are
 * initialized where they are declared, both a fresh object and one Gson builds from JSON lacking a
 * key carry the defaults: "" for text, 0.0 for amounts and false for flags.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object succeeds only when the UserInvoiceProducts and
 * UserInvoiceBuyer values it holds are serializable too.
 */
public class SaleInvoiceRequestModel implements Serializable {


    @SerializedName("products")
    @Expose
    private List<UserInvoiceProducts> products;

    /**
     * isSaleInvoice, isPurchaseInvoice and isGstInvoice are independent primitives, each sent as
     * false unless set. Nothing stops sale and purchase from both being true or both being false.
     */
    @SerializedName("isSaleInvoice")
    @Expose
    private boolean isSaleInvoice;


    @SerializedName("isPurchaseInvoice")
    @Expose
    private boolean isPurchaseInvoice;

    @SerializedName("isGstInvoice")
    @Expose
    private boolean isGstInvoice;

    /**
     * Because of the empty-string defaults, these text keys are sent as "" rather than dropped,
     * since Gson by default omits only null fields.
     */
    @SerializedName("invoiceNotes")
    @Expose
    private String invoiceNotes="";

    /**
     * The percentages and totals start at 0.0 and are sent as 0.0 if never set, so an unset
     * discount or tax cannot be told apart from a real zero.
     */
    @SerializedName("discountPercent")
    @Expose
    private double discountPercent=0.0;

    @SerializedName("taxPercent")
    @Expose
    private double taxPercent=0.0;

    @SerializedName("finalValue")
    @Expose
    private double finalValue=0.0;

    @SerializedName("grossValue")
    @Expose
    private double grossValue=0.0;


    @SerializedName("invoiceDate")
    @Expose
    private String invoiceDate="";

    @SerializedName("invoiceNo")
    @Expose
    private String invoiceNo="";

    @SerializedName("invoiceType")
    @Expose
    private String invoiceType="";

    /**
     * Unlike the other text fields, this one has no default. It stays null, and Gson leaves it out
     * of the JSON by default; once set, it goes out under "imageUrl", not the field name.
     */
    @SerializedName("imageUrl")
    @Expose
    private String invoiceImageUrl;

    @SerializedName("invoiceUrl")
    @Expose
    private String invoiceUrl="";

    @SerializedName("dailyTxnImeiId")
    @Expose
    private String dailyTxnImeiId="";

    /**
     * buyer and seller share the UserInvoiceBuyer type, so only the key decides which party each
     * one is.
     */
    @SerializedName("buyer")
    @Expose
    private UserInvoiceBuyer buyer;

    @SerializedName("seller")
    @Expose
    private UserInvoiceBuyer seller;

    /**
     * This Integer stays null until set, so by default the key is absent from the JSON rather than
     * sent as 0.
     */
    @SerializedName("paymentModeId")
    @Expose
    private Integer paymentModeId;

    public UserInvoiceBuyer getBuyer() {
        return buyer;
    }

    public void setBuyer(UserInvoiceBuyer buyer) {
        this.buyer = buyer;
    }

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    public double getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(double discountPercent) {
        this.discountPercent = discountPercent;
    }

    public double getFinalValue() {
        return finalValue;
    }

    public void setFinalValue(double finalValue) {
        this.finalValue = finalValue;
    }

    public double getGrossValue() {
        return grossValue;
    }

    public void setGrossValue(double grossValue) {
        this.grossValue = grossValue;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getInvoiceImageUrl() {
        return invoiceImageUrl;
    }

    public void setInvoiceImageUrl(String invoiceImageUrl) {
        this.invoiceImageUrl = invoiceImageUrl;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceNotes() {
        return invoiceNotes;
    }

    public void setInvoiceNotes(String invoiceNotes) {
        this.invoiceNotes = invoiceNotes;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public Integer getPaymentModeId() {
        return paymentModeId;
    }

    public void setPaymentModeId(Integer paymentModeId) {
        this.paymentModeId = paymentModeId;
    }

    public List<UserInvoiceProducts> getProducts() {
        return products;
    }

    public void setProducts(List<UserInvoiceProducts> products) {
        this.products = products;
    }

    public UserInvoiceBuyer getSeller() {
        return seller;
    }

    public void setSeller(UserInvoiceBuyer seller) {
        this.seller = seller;
    }

    public double getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(double taxPercent) {
        this.taxPercent = taxPercent;
    }

    public boolean isSaleInvoice() {
        return isSaleInvoice;
    }

    /**
     * The flag setters drop the "is" prefix, while the getters keep it.
     */
    public void setSaleInvoice(boolean saleInvoice) {
        isSaleInvoice = saleInvoice;
    }

    public boolean isPurchaseInvoice() {
        return isPurchaseInvoice;
    }

    public void setPurchaseInvoice(boolean purchaseInvoice) {
        isPurchaseInvoice = purchaseInvoice;
    }

    public boolean isGstInvoice() {
        return isGstInvoice;
    }

    public void setGstInvoice(boolean gstInvoice) {
        isGstInvoice = gstInvoice;
    }
}

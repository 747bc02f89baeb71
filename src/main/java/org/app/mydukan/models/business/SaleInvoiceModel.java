/*
 * Holds one invoice as Gson reads it from JSON: the totals and identifiers, the two parties, the
 * payment entries and the product lines, each tied to a JSON key by @SerializedName. The methods
 * only get and set fields, with nothing computed or checked. A key missing from the JSON therefore
 * leaves its field null.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaleInvoiceModel {

        @SerializedName("invoiceNo")
        @Expose
        private String invoiceNo;
        /**
         * Totals use the Double wrapper, so an absent or JSON null amount stays null instead of
         * becoming 0.0.
         */
        @SerializedName("finalValue")
        @Expose
        private Double finalValue;
        @SerializedName("imageUrl")
        @Expose
        private String imageUrl;
        @SerializedName("invoiceId")
        @Expose
        private String invoiceId;

        /**
         * pendingAmt is stored apart from finalValue; nothing here derives one from the other or
         * from the payment list.
         */
        @SerializedName("pendingAmt")
        @Expose
        private Double pendingAmt;
        @SerializedName("invoiceDate")
        @Expose
        private String invoiceDate;
        /**
         * This field is filled from the "seller" key, whatever the field and accessor names
         * suggest: getUserInvoicePurchase reads the seller, and getUserInvoiceBuyer reads "buyer".
         */
        @SerializedName("seller")
        @Expose
        private UserInvoiceBuyer userInvoicePurchase;
        /**
         * This is a Boolean wrapper, so it is null rather than false when the key is absent.
         */
        @SerializedName("isParentApproved")
        @Expose
        private Boolean isParentApproved;

    public void setParentApproved(Boolean parentApproved) {
        isParentApproved = parentApproved;
    }

    /**
     * It is named like a boolean getter but returns the wrapper, so an unboxing use such as if
     * (model.isParentApproved()) throws NullPointerException when the key was missing.
     */
    public Boolean isParentApproved() {
        return isParentApproved;
    }

    @SerializedName("buyer")
    @Expose
    private UserInvoiceBuyer userInvoiceBuyer;
    /**
     * Filled from "invoicePayments", as the list below comes from "products"; the getters return
     * the stored list itself, so changes made through them change this object.
     */
    @SerializedName("invoicePayments")
    @Expose
    private List<InvoicePaymentRequest> invoicePaymentTrackerList;
    @SerializedName("products")
    @Expose
    private List<UserInvoiceProducts> userInvoiceProducts;

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public Double getFinalValue() {
        return finalValue;
    }

    public void setFinalValue(Double finalValue) {
        this.finalValue = finalValue;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }


    public Double getPendingAmt() {
        return pendingAmt;
    }

    public void setPendingAmt(Double pendingAmt) {
        this.pendingAmt = pendingAmt;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public UserInvoiceBuyer getUserInvoicePurchase() {
        return userInvoicePurchase;
    }

    public void setUserInvoicePurchase(UserInvoiceBuyer userInvoicePurchase) {
        this.userInvoicePurchase = userInvoicePurchase;
    }

    public UserInvoiceBuyer getUserInvoiceBuyer() {
        return userInvoiceBuyer;
    }

    public void setUserInvoiceBuyer(UserInvoiceBuyer userInvoiceBuyer) {
        this.userInvoiceBuyer = userInvoiceBuyer;
    }

    public List<InvoicePaymentRequest> getInvoicePaymentTrackerList() {
        return invoicePaymentTrackerList;
    }

    public void setInvoicePaymentTrackerList(List<InvoicePaymentRequest> invoicePaymentTrackerList) {
        this.invoicePaymentTrackerList = invoicePaymentTrackerList;
    }

    public List<UserInvoiceProducts> getUserInvoiceProducts() {
        return userInvoiceProducts;
    }

    public void setUserInvoiceProducts(List<UserInvoiceProducts> userInvoiceProducts) {
        this.userInvoiceProducts = userInvoiceProducts;
    }
}

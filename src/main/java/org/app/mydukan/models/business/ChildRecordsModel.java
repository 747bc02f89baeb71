/*
 * Describes one record under a child user: an IMEI with its brand, product and colour, the
 * sell-in, sell-out, activation and price-drop dates, invoice details, several prices, and an
 * approval state with its audit fields. It is a plain holder that Gson maps from the JSON key
 * named on each field. It has no logic, so nothing here links fields or checks them against one
 * another. ChildEntryModel holds lists of these, and ChildRecordRequestModel carries the
 * childRecordId and childUserId pair from one.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildRecordsModel {
    @SerializedName("childRecordId")
    @Expose
    private String childRecordId;
    @SerializedName("childUserId")
    @Expose
    private String childUserId;
    private String childUserName;
    /**
     * Dates here and below are kept as raw Strings; nothing in this class parses them or checks
     * their format.
     */
    @SerializedName("activationDate")
    @Expose
    private String activationDate;
    @SerializedName("priceDropClaimedDate")
    @Expose
    private String priceDropClaimedDate;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    /**
     * The IMEI is kept as a String, so any leading zeros stay intact.
     */
    @SerializedName("imei")
    @Expose
    private String imei;
    /**
     * Primitive booleans like this one read as false when their key is missing, so an absent value
     * and false cannot be told apart.
     */
    @SerializedName("stockEntry")
    @Expose
    private boolean stockEntry;
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;
    @SerializedName("invoiceId")
    @Expose
    private String invoiceId;
    @SerializedName("invoiceNo")
    @Expose
    private String invoiceNo;
    @SerializedName("helpText")
    @Expose
    private String helpText;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    /**
     * Prices are boxed Doubles and stay null when absent; unlike Brands, where priceMrp is a
     * String, here it is numeric.
     */
    @SerializedName("priceMrp")
    @Expose
    private Double priceMrp;
    @SerializedName("priceDop")
    @Expose
    private Double priceDop;
    /**
     * Stored as given; this class does not check that it holds a valid hex colour.
     */
    @SerializedName("colorHex")
    @Expose
    private String colorHex;
    @SerializedName("invoiceEntry")
    @Expose
    private boolean invoiceEntry;
    @SerializedName("sellInDate")
    @Expose
    private String sellInDate;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("distributerName")
    @Expose
    private String distributerName;
    @SerializedName("sellOutDate")
    @Expose
    private String sellOutDate;
    @SerializedName("invoiceUrl")
    @Expose
    private String invoiceUrl;
    @SerializedName("userPurchasePrice")
    @Expose
    private Double userPurchasePrice;
    @SerializedName("userSellPrice")
    @Expose
    private Double userSellPrice;
    @SerializedName("payoutPrice")
    @Expose
    private Double payoutPrice;
    /**
     * dailyTxnImeiId is an id separate from childRecordId, and this class keeps both without
     * linking them.
     */
    @SerializedName("dailyTxnImeiId")
    @Expose
    private String dailyTxnImeiId;
    /**
     * rejected and approved are separate flags with no rule between them here, so a record can
     * carry both or neither. Any status shown from them is worked out by callers.
     */
    @SerializedName("rejected")
    @Expose
    private boolean rejected;
    @SerializedName("approved")
    @Expose
    private boolean approved;
    /**
     * auditNote, approvedBy and approvedOn are plain Strings set from the response, and none of
     * them changes when the flags are changed through the setters.
     */
    @SerializedName("auditNote")
    @Expose
    private String auditNote;
    @SerializedName("approvedBy")
    @Expose
    private String approvedBy;
    @SerializedName("approvedOn")
    @Expose
    private String approvedOn;
    @SerializedName("parentUserId")
    @Expose
    private String parentUserId;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("imeiColor")
    @Expose
    private String imeiColor;

    public String getActivationDate() {
        return activationDate;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public String getApprovedOn() {
        return approvedOn;
    }

    public String getAuditNote() {
        return auditNote;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getChildRecordId() {
        return childRecordId;
    }

    public String getChildUserId() {
        return childUserId;
    }

    public String getChildUserName() {
        return childUserName;
    }

    public String getColorHex() {
        return colorHex;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public String getDistributerName() {
        return distributerName;
    }

    public String getHelpText() {
        return helpText;
    }

    public String getImei() {
        return imei;
    }

    public String getImeiColor() {
        return imeiColor;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    /**
     * Returns null when unset, so unboxing the result straight to double throws a
     * NullPointerException.
     */
    public Double getPayoutPrice() {
        return payoutPrice;
    }

    public Double getPriceDop() {
        return priceDop;
    }

    public String getPriceDropClaimedDate() {
        return priceDropClaimedDate;
    }

    public Double getPriceMrp() {
        return priceMrp;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductId() {
        return productId;
    }

    public String getSellInDate() {
        return sellInDate;
    }

    public String getSellOutDate() {
        return sellOutDate;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * Like the other price getters, this can return null, so arithmetic on it needs a null check
     * first.
     */
    public Double getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public Double getUserSellPrice() {
        return userSellPrice;
    }

    /**
     * Returns false both when the record is not approved and when the key was absent from the
     * JSON.
     */
    public boolean isApproved() {
        return approved;
    }

    public boolean isInvoiceEntry() {
        return invoiceEntry;
    }

    /**
     * Read independently of isApproved, so checking one says nothing about the other.
     */
    public boolean isRejected() {
        return rejected;
    }

    public boolean isStockEntry() {
        return stockEntry;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public void setApprovedOn(String approvedOn) {
        this.approvedOn = approvedOn;
    }

    public void setAuditNote(String auditNote) {
        this.auditNote = auditNote;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setChildRecordId(String childRecordId) {
        this.childRecordId = childRecordId;
    }

    public void setChildUserId(String childUserId) {
        this.childUserId = childUserId;
    }

    /**
     * Lets callers fill in the name, which the JSON may not supply when Gson skips unannotated
     * fields.
     */
    public void setChildUserName(String childUserName) {
        this.childUserName = childUserName;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    public void setDistributerName(String distributerName) {
        this.distributerName = distributerName;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    /**
     * Stores the IMEI string unchecked; its length and digits are not validated here.
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImeiColor(String imeiColor) {
        this.imeiColor = imeiColor;
    }

    public void setInvoiceEntry(boolean invoiceEntry) {
        this.invoiceEntry = invoiceEntry;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public void setPayoutPrice(Double payoutPrice) {
        this.payoutPrice = payoutPrice;
    }

    public void setPriceDop(Double priceDop) {
        this.priceDop = priceDop;
    }

    public void setPriceDropClaimedDate(String priceDropClaimedDate) {
        this.priceDropClaimedDate = priceDropClaimedDate;
    }

    /**
     * Takes a boxed Double, so null is accepted and clears the price.
     */
    public void setPriceMrp(Double priceMrp) {
        this.priceMrp = priceMrp;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Sets only the rejected flag and leaves approved at its current value, so moving a record
     * from approved to rejected needs setApproved(false) as well.
     */
    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    public void setSellInDate(String sellInDate) {
        this.sellInDate = sellInDate;
    }

    public void setSellOutDate(String sellOutDate) {
        this.sellOutDate = sellOutDate;
    }

    public void setStockEntry(boolean stockEntry) {
        this.stockEntry = stockEntry;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setUserPurchasePrice(Double userPurchasePrice) {
        this.userPurchasePrice = userPurchasePrice;
    }

    /**
     * Stores the price as given, including null or a negative value, with no check.
     */
    public void setUserSellPrice(Double userSellPrice) {
        this.userSellPrice = userSellPrice;
    }
}

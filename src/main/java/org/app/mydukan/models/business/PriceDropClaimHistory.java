/*
 * Holds one price-drop claim history record as read from JSON by Gson, which matches each JSON key
 * to the field carrying that @SerializedName. The record links a retailer, a product and a product
 * brand through the RetailerId, ProductId and ProductBrandId types, plus a PriceDropClaim and a
 * list of ImeiPriceDropClaimMap entries. It also holds amounts, counts and timestamps. The class
 * does no calculation or checking of its own; every method reads or replaces one field, apart from
 * toString.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceDropClaimHistory  {
    @SerializedName("skPDClaimHistoryId")
    @Expose
    private String skPDClaimHistoryId;
    @SerializedName("retailer")
    @Expose
    private RetailerId retailer;
    @SerializedName("product")
    @Expose
    private ProductId product;
    @SerializedName("productBrand")
    @Expose
    private ProductBrandId productBrand;
    /**
     * A primitive float, so when the JSON lacks this key it stays 0.0f, since Gson leaves fields
     * it does not find at their constructor values. Float also carries only about seven
     * significant digits, so large amounts can lose their last digits.
     */
    @SerializedName("initialPendingAmount")
    @Expose
    private float initialPendingAmount;
    @SerializedName("priceDrop")
    @Expose
    private PriceDropClaim priceDrop;
    @SerializedName("currentPendingAmount")
    @Expose
    private float currentPendingAmount;
    @SerializedName("claimedAmount")
    @Expose
    private float claimedAmount;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * A Boolean wrapper rather than a boolean, so it is null when the key is absent; unboxing it
     * straight into a boolean then throws a NullPointerException.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;
    /**
     * Stays null unless the JSON carries the key or setImeiClaimMapDtos is called, so callers must
     * check for null before iterating.
     */
    @SerializedName("imeiClaimMapDtos")
    @Expose
    private List<ImeiPriceDropClaimMap> imeiClaimMapDtos = null;
    /**
     * The two int counters here default to 0 when absent, so a missing count cannot be told apart
     * from a real zero.
     */
    @SerializedName("totalStockCount")
    @Expose
    private int totalStockCount;
    @SerializedName("priceDropClaimed")
    @Expose
    private int priceDropClaimed;
    @SerializedName("priceDropClaimedDate")
    @Expose
    private String priceDropClaimedDate;

    /**
     * Gson reads and writes the fields directly, so the name getActive has no effect on the JSON
     * key, which remains "isActive".
     */
    public Boolean getActive() {
        return isActive;
    }

    public float getClaimedAmount() {
        return claimedAmount;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public float getCurrentPendingAmount() {
        return currentPendingAmount;
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this object.
     */
    public List<ImeiPriceDropClaimMap> getImeiClaimMapDtos() {
        return imeiClaimMapDtos;
    }



    public float getInitialPendingAmount() {
        return initialPendingAmount;
    }



    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public PriceDropClaim getPriceDrop() {
        return priceDrop;
    }

    public int getPriceDropClaimed() {
        return priceDropClaimed;
    }

    public String getPriceDropClaimedDate() {
        return priceDropClaimedDate;
    }

    public ProductId getProduct() {
        return product;
    }

    public ProductBrandId getProductBrand() {
        return productBrand;
    }

    public RetailerId getRetailer() {
        return retailer;
    }

    public String getSkPDClaimHistoryId() {
        return skPDClaimHistoryId;
    }

    public int getTotalStockCount() {
        return totalStockCount;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setClaimedAmount(float claimedAmount) {
        this.claimedAmount = claimedAmount;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setCurrentPendingAmount(float currentPendingAmount) {
        this.currentPendingAmount = currentPendingAmount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImeiClaimMapDtos(List<ImeiPriceDropClaimMap> imeiClaimMapDtos) {
        this.imeiClaimMapDtos = imeiClaimMapDtos;
    }

    public void setInitialPendingAmount(float initialPendingAmount) {
        this.initialPendingAmount = initialPendingAmount;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setPriceDrop(PriceDropClaim priceDrop) {
        this.priceDrop = priceDrop;
    }

    public void setPriceDropClaimed(int priceDropClaimed) {
        this.priceDropClaimed = priceDropClaimed;
    }

    public void setPriceDropClaimedDate(String priceDropClaimedDate) {
        this.priceDropClaimedDate = priceDropClaimedDate;
    }

    public void setProduct(ProductId product) {
        this.product = product;
    }

    public void setProductBrand(ProductBrandId productBrand) {
        this.productBrand = productBrand;
    }

    public void setRetailer(RetailerId retailer) {
        this.retailer = retailer;
    }

    public void setSkPDClaimHistoryId(String skPDClaimHistoryId) {
        this.skPDClaimHistoryId = skPDClaimHistoryId;
    }

    public void setTotalStockCount(int totalStockCount) {
        this.totalStockCount = totalStockCount;
    }

    /**
     * The label and field names in this string are fixed text, so a field added to the class must
     * be added here by hand as well.
     */
    @Override
    public String toString() {
        return "GrowBizPriceDropClaimHistoryModel{" +
                "skPDClaimHistoryId='" + skPDClaimHistoryId + '\'' +
                ", retailer=" + retailer +
                ", product=" + product +
                ", productBrand=" + productBrand +
                ", initialPendingAmount=" + initialPendingAmount +
                ", priceDrop=" + priceDrop +
                ", currentPendingAmount=" + currentPendingAmount +
                ", claimedAmount=" + claimedAmount +
                ", date='" + date + '\'' +
                ", isActive=" + isActive +
                ", createdOn='" + createdOn + '\'' +
                ", lastUpdatedOn='" + lastUpdatedOn + '\'' +
                ", imeiClaimMapDtos=" + imeiClaimMapDtos +
                ", totalStockCount=" + totalStockCount +
                '}';
    }
}

/*
 * Describes one store's price entry for a product: store identity, image and link, discount
 * figures, the three capitalised Price fields plus primary and secondary prices, a creation date,
 * a validity period and a nested list of StoreOfferModel offers. Gson fills all of them from the
 * JSON keys named in each @SerializedName. Every number-like value is kept as a String, so any
 * arithmetic must parse it first and handle null. writeToParcel flattens the fifteen Strings and
 * then the offer list, and the Parcel constructor reads them back in that order.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StorePriceModel implements Parcelable {

    @SerializedName("productId")
    @Expose
    private String productId;
    /**
     * Discounts are stored as text exactly as received; no parsing or range check happens in this
     * class.
     */
    @SerializedName("discountPercent")
    @Expose
    private String discountPercent;
    @SerializedName("discountValue")
    @Expose
    private String discountValue;
    /**
     * The capitalised JSON keys "PriceDop", "PriceMop" and "PriceMrp" map to these capitalised
     * fields; their setters take lower-case parameters and assign without this.
     */
    @SerializedName("PriceDop")
    @Expose
    private String PriceDop;
    @SerializedName("PriceMop")
    @Expose
    private String PriceMop;
    @SerializedName("PriceMrp")
    @Expose
    private String PriceMrp;
    @SerializedName("storeId")
    @Expose
    private String storeId;
    @SerializedName("storeName")
    @Expose
    private String storeName;
    @SerializedName("storeImg")
    @Expose
    private String storeImg;
    @SerializedName("storeDesc")
    @Expose
    private String storeDesc;
    @SerializedName("storePriceLink")
    @Expose
    private String storePriceLink;
    @SerializedName("primaryPrice")
    @Expose
    private String primaryPrice;
    @SerializedName("secondaryPrice")
    @Expose
    private String secondaryPrice;
    /**
     * Stays null when the JSON has no "storeOffers" key; the parcel format keeps null and empty
     * lists apart.
     */
    @SerializedName("storeOffers")
    @Expose
    private List<StoreOfferModel> storeOffers = null;
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("validityPeriod")
    @Expose
    private String validityPeriod;

    public StorePriceModel() {
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getPriceDop() {
        return PriceDop;
    }

    public String getPriceMop() {
        return PriceMop;
    }

    public String getPriceMrp() {
        return PriceMrp;
    }

    public String getPrimaryPrice() {
        return primaryPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getSecondaryPrice() {
        return secondaryPrice;
    }

    public String getStoreDesc() {
        return storeDesc;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreImg() {
        return storeImg;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object's offers.
     */
    public List<StoreOfferModel> getStoreOffers() {
        return storeOffers;
    }

    public String getStorePriceLink() {
        return storePriceLink;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setPriceDop(String priceDop) {
        PriceDop = priceDop;
    }

    public void setPriceMop(String priceMop) {
        PriceMop = priceMop;
    }

    public void setPriceMrp(String priceMrp) {
        PriceMrp = priceMrp;
    }

    public void setPrimaryPrice(String primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSecondaryPrice(String secondaryPrice) {
        this.secondaryPrice = secondaryPrice;
    }

    public void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreImg(String storeImg) {
        this.storeImg = storeImg;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreOffers(List<StoreOfferModel> storeOffers) {
        this.storeOffers = storeOffers;
    }

    public void setStorePriceLink(String storePriceLink) {
        this.storePriceLink = storePriceLink;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order: dateCreated and validityPeriod come
        // before the offer list even though storeOffers is declared earlier.
        dest.writeString(this.productId);
        dest.writeString(this.discountPercent);
        dest.writeString(this.discountValue);
        dest.writeString(this.PriceDop);
        dest.writeString(this.PriceMop);
        dest.writeString(this.PriceMrp);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.storeImg);
        dest.writeString(this.storeDesc);
        dest.writeString(this.storePriceLink);
        dest.writeString(this.primaryPrice);
        dest.writeString(this.secondaryPrice);
        dest.writeString(this.dateCreated);
        dest.writeString(this.validityPeriod);
        // Marker byte 0 means null; 1 is followed by writeList, so an empty list comes back empty
        // rather than null.
        if (this.storeOffers == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.storeOffers);
        }
    }

    /**
     * Reads the fifteen Strings and then the marker in the order writeToParcel wrote them; adding
     * a field on one side only would shift every later read.
     */
    protected StorePriceModel(Parcel in) {
        this.productId = in.readString();
        this.discountPercent = in.readString();
        this.discountValue = in.readString();
        this.PriceDop = in.readString();
        this.PriceMop = in.readString();
        this.PriceMrp = in.readString();
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.storeImg = in.readString();
        this.storeDesc = in.readString();
        this.storePriceLink = in.readString();
        this.primaryPrice = in.readString();
        this.secondaryPrice = in.readString();
        this.dateCreated = in.readString();
        this.validityPeriod = in.readString();
        // Offers are rebuilt into a new ArrayList using StoreOfferModel's class loader, through
        // which readList reaches that class's CREATOR; any marker other than 1 leaves the list
        // null.
        if (in.readByte() == 1) {
            this.storeOffers = new ArrayList<StoreOfferModel>();
            in.readList(this.storeOffers, StoreOfferModel.class.getClassLoader());
        } else {
            this.storeOffers = null;
        }
    }

    /**
     * Android finds this field by its name to unparcel the class; createFromParcel calls the
     * protected constructor and newArray makes typed arrays.
     */
    public static final Creator<StorePriceModel> CREATOR = new Creator<StorePriceModel>() {
        @Override
        public StorePriceModel createFromParcel(Parcel source) {
            return new StorePriceModel(source);
        }

        @Override
        public StorePriceModel[] newArray(int size) {
            return new StorePriceModel[size];
        }
    };
}

/*
 * Holds one group-specific price entry for a product, filled by Gson from JSON and passed between
 * Android components as a Parcelable. All twelve values, prices and discounts included, are
 * strings, so the caller must parse them before doing any arithmetic. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. CREATOR is what Android calls to rebuild
 * instances on the receiving side.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupPriceModel implements Parcelable {
    @SerializedName("productPriceId")
    @Expose
    private String productPriceId;
    @SerializedName("productId")
    @Expose
    private String productId;
    /**
     * Kept as a String exactly as received. An empty or non-numeric value passes through
     * unchanged, so parse it with care.
     */
    @SerializedName("primaryPrice")
    @Expose
    private String primaryPrice;
    @SerializedName("secondaryPrice")
    @Expose
    private String secondaryPrice;
    @SerializedName("discountPercent")
    @Expose
    private String discountPercent;
    @SerializedName("discountValue")
    @Expose
    private String discountValue;
    @SerializedName("priceDop")
    @Expose
    private String priceDop;
    @SerializedName("priceMop")
    @Expose
    private String priceMop;
    @SerializedName("priceMrp")
    @Expose
    private String priceMrp;
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("validityPeriod")
    @Expose
    private String validityPeriod;
    @SerializedName("userGroupId")
    @Expose
    private String userGroupId;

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
        return priceDop;
    }

    public String getPriceMop() {
        return priceMop;
    }

    public String getPriceMrp() {
        return priceMrp;
    }

    public String getPrimaryPrice() {
        return primaryPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductPriceId() {
        return productPriceId;
    }

    public String getSecondaryPrice() {
        return secondaryPrice;
    }

    public String getUserGroupId() {
        return userGroupId;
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
        this.priceDop = priceDop;
    }

    public void setPriceMop(String priceMop) {
        this.priceMop = priceMop;
    }

    public void setPriceMrp(String priceMrp) {
        this.priceMrp = priceMrp;
    }

    public void setPrimaryPrice(String primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPriceId(String productPriceId) {
        this.productPriceId = productPriceId;
    }

    public void setSecondaryPrice(String secondaryPrice) {
        this.secondaryPrice = secondaryPrice;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productPriceId);
        dest.writeString(this.productId);
        dest.writeString(this.primaryPrice);
        dest.writeString(this.secondaryPrice);
        dest.writeString(this.discountPercent);
        dest.writeString(this.discountValue);
        dest.writeString(this.priceDop);
        dest.writeString(this.priceMop);
        dest.writeString(this.priceMrp);
        dest.writeString(this.dateCreated);
        dest.writeString(this.validityPeriod);
        dest.writeString(this.userGroupId);
    }

    /**
     * Gson and setter-based code build instances through this constructor. It must be declared
     * explicitly because the Parcel constructor removes the implicit one.
     */
    public GroupPriceModel() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. For example, the third string
     * read becomes primaryPrice because primaryPrice was the third one written.
     */
    protected GroupPriceModel(Parcel in) {
        this.productPriceId = in.readString();
        this.productId = in.readString();
        this.primaryPrice = in.readString();
        this.secondaryPrice = in.readString();
        this.discountPercent = in.readString();
        this.discountValue = in.readString();
        this.priceDop = in.readString();
        this.priceMop = in.readString();
        this.priceMrp = in.readString();
        this.dateCreated = in.readString();
        this.validityPeriod = in.readString();
        this.userGroupId = in.readString();
    }

    /**
     * Android looks up this public static field by name to unparcel the class, so it must keep the
     * name CREATOR.
     */
    public static final Parcelable.Creator<GroupPriceModel> CREATOR = new Parcelable.Creator<GroupPriceModel>() {
        @Override
        public GroupPriceModel createFromParcel(Parcel source) {
            return new GroupPriceModel(source);
        }

        @Override
        public GroupPriceModel[] newArray(int size) {
            return new GroupPriceModel[size];
        }
    };
}

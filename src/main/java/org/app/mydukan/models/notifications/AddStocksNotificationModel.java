/*
 * Holds the string fields of an add-stocks notification and moves them two ways: Gson reads and
 * writes the fields by their JSON keys, and Android's Parcel mechanism flattens and rebuilds them
 * so an instance can cross Parcel-based transport. writeToParcel and the Parcel constructor must
 * handle the ten fields in the same order, because a Parcel stores values by position, not by
 * name. Every field, quantity and price included, is a String, so callers parse numbers
 * themselves.
 */
package org.app.mydukan.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddStocksNotificationModel implements Parcelable {
    @Expose
    @SerializedName("colorName")
    private String colorName;

    @Expose
    @SerializedName("brandName")
    private String brandName;

    @Expose
    @SerializedName("quantity")
    private String quantity;

    @Expose
    @SerializedName("productId")
    private String productId;

    @Expose
    @SerializedName("productBrandId")
    private String productBrandId;

    @Expose
    @SerializedName("primaryName")
    private String primaryName;

    @Expose
    @SerializedName("sellInDate")
    private String sellInDate;

    @Expose
    @SerializedName("colorCode")
    private String colorCode;

    /**
     * The price stays a String and is not parsed or checked here, so a value such as "12,000"
     * passes through unchanged.
     */
    @Expose
    @SerializedName("userPurchasePrice")
    private String userPurchasePrice;

    @Expose
    @SerializedName("categoryId")
    private String categoryId;

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getColorName() {
        return colorName;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public String getProductId() {
        return productId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSellInDate() {
        return sellInDate;
    }

    public String getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSellInDate(String sellInDate) {
        this.sellInDate = sellInDate;
    }

    public void setUserPurchasePrice(String userPurchasePrice) {
        this.userPurchasePrice = userPurchasePrice;
    }

    /**
     * Prints all ten fields in declaration order under the label ClassPojo, for logging; unset
     * fields print as the text null.
     */
    @Override
    public String toString() {
        return "ClassPojo [colorName = " + colorName + ", brandName = " + brandName + ", quantity = " + quantity + ", productId = " + productId + ", productBrandId = " + productBrandId + ", primaryName = " + primaryName + ", sellInDate = " + sellInDate + ", colorCode = " + colorCode + ", userPurchasePrice = " + userPurchasePrice + ", categoryId = " + categoryId + "]";
    }


    /**
     * Returns 0 because no field holds a file descriptor, which is the only case this bit mask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten strings in a fixed order that the Parcel constructor reads back one for one.
     * Adding a field means inserting it at the same position in both places, or every later field
     * shifts into the wrong slot. writeString accepts null, so unset fields come back as null. The
     * flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.colorName);
        dest.writeString(this.brandName);
        dest.writeString(this.quantity);
        dest.writeString(this.productId);
        dest.writeString(this.productBrandId);
        dest.writeString(this.primaryName);
        dest.writeString(this.sellInDate);
        dest.writeString(this.colorCode);
        dest.writeString(this.userPurchasePrice);
        dest.writeString(this.categoryId);
    }

    /**
     * Leaves every field null; Gson uses a no-argument constructor when one exists, and the fields
     * are then filled by reflection or through the setters.
     */
    public AddStocksNotificationModel() {
    }

    /**
     * Reads the strings in exactly the write order. For example, the third readString yields
     * quantity because writeToParcel wrote quantity third.
     */
    protected AddStocksNotificationModel(Parcel in) {
        this.colorName = in.readString();
        this.brandName = in.readString();
        this.quantity = in.readString();
        this.productId = in.readString();
        this.productBrandId = in.readString();
        this.primaryName = in.readString();
        this.sellInDate = in.readString();
        this.colorCode = in.readString();
        this.userPurchasePrice = in.readString();
        this.categoryId = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<AddStocksNotificationModel> CREATOR = new Parcelable.Creator<AddStocksNotificationModel>() {
        @Override
        public AddStocksNotificationModel createFromParcel(Parcel source) {
            return new AddStocksNotificationModel(source);
        }

        @Override
        public AddStocksNotificationModel[] newArray(int size) {
            return new AddStocksNotificationModel[size];
        }
    };
}

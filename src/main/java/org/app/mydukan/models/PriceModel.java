/*
 * Holds one product's price figures; Gson fills them from JSON, and Android passes them between
 * components as a Parcelable. All eight fields are strings. writeToParcel flattens them and the
 * Parcel constructor rebuilds them in one shared order. The only constructor takes a Parcel and is
 * protected, so other code gets instances through CREATOR or through Gson.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceModel implements Parcelable {

    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("primaryPrice")
    private String primaryPrice;
    @Expose
    @SerializedName("secondaryPrice")
    private String secondaryPrice;
    @Expose
    @SerializedName("discountPercent")
    private String discountPercent;
    @Expose
    @SerializedName("discountValue")
    private String discountValue;
    /**
     * These three keys start with a capital P, and Gson matches keys case-sensitively, so a
     * lowercase priceDop key in the JSON leaves the field null.
     */
    @Expose
    @SerializedName("PriceDop")
    private String priceDop;
    @Expose
    @SerializedName("PriceMop")
    private String priceMop;
    @Expose
    @SerializedName("PriceMrp")
    private String priceMrp;


    /**
     * Reads the eight strings in exactly the order writeToParcel writes them; readString returns
     * null where null was written.
     */
    protected PriceModel(Parcel in) {
        productId = in.readString();
        primaryPrice = in.readString();
        secondaryPrice = in.readString();
        discountPercent = in.readString();
        discountValue = in.readString();
        priceDop = in.readString();
        priceMop = in.readString();
        priceMrp = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the type, so its name
     * and modifiers must not change.
     */
    public static final Creator<PriceModel> CREATOR = new Creator<PriceModel>() {
        @Override
        public PriceModel createFromParcel(Parcel in) {
            return new PriceModel(in);
        }

        @Override
        public PriceModel[] newArray(int size) {
            return new PriceModel[size];
        }
    };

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

    public String getSecondaryPrice() {
        return secondaryPrice;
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

    public void setSecondaryPrice(String secondaryPrice) {
        this.secondaryPrice = secondaryPrice;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * Writes the eight fields in declaration order to match the reads in the Parcel constructor.
     * Changing one side without the other shifts every later value. flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(primaryPrice);
        dest.writeString(secondaryPrice);
        dest.writeString(discountPercent);
        dest.writeString(discountValue);
        dest.writeString(priceDop);
        dest.writeString(priceMop);
        dest.writeString(priceMrp);
    }
}

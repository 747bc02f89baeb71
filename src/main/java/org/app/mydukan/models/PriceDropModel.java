/*
 * Holds one price-drop record that Gson reads from JSON and that Android passes between components
 * as a Parcelable. Gson fills the fields through their @SerializedName keys, and callers read or
 * change them through plain getters and setters. writeToParcel flattens the object, and the Parcel
 * constructor reached through CREATOR rebuilds it. Those two keep one fixed field order between
 * them, and both must stay in step. Prices, percentages and dates stay as the strings received, so
 * any arithmetic or formatting is left to callers.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDropModel implements Parcelable {

    @Expose
    @SerializedName("id")
    private String priceDropId;
    /**
     * Primitive int, so a missing position key leaves 0 rather than null. It is parcelled with
     * writeInt, not writeValue.
     */
    @Expose
    @SerializedName("position")
    private int position;
    /**
     * The percent and value amounts are strings, so text like "10" or "10.5" arrives unchanged and
     * callers must parse it. A JSON number under this key is also accepted, because Gson's string
     * adapter returns its text.
     */
    @Expose
    @SerializedName("dropPercent")
    private String dropPercent;
    @Expose
    @SerializedName("dropValue")
    private String dropValue;
    /**
     * Boxed Boolean, so it is null when the key is absent. That is why writeToParcel uses
     * writeValue for it: writeValue keeps null, which a primitive write could not.
     */
    @Expose
    @SerializedName("validity")
    private Boolean validity;
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("productPriceId")
    private String productPriceId;
    @Expose
    @SerializedName("primaryName")
    private String primaryName;
    @Expose
    @SerializedName("secondaryName")
    private String secondaryName;
    /**
     * Boxed like validity and parcelled with writeValue, so a null value survives the round trip.
     */
    @Expose
    @SerializedName("brandId")
    private Boolean brandId;
    @Expose
    @SerializedName("brandName")
    private String brandName;
    /**
     * Read from the JSON key brandImg, which differs from the field and accessor names.
     */
    @Expose
    @SerializedName("brandImg")
    private String brandImage;
    @Expose
    @SerializedName("dateCreated")
    private String dateCreated;
    @Expose
    @SerializedName("dpDropPercent")
    private String dpDropPercent;
    @Expose
    @SerializedName("dpDropValue")
    private String dpDropValue;
    @Expose
    @SerializedName("mopDropPercent")
    private String mopDropPercent;
    @Expose
    @SerializedName("mopDropValue")
    private String mopDropValue;
    @Expose
    @SerializedName("discountPercent")
    private String discountPercent;
    @Expose
    @SerializedName("discountValue")
    private String discountValue;
    @Expose
    @SerializedName("validityPeriod")
    private String validityPeriod;
    @Expose
    @SerializedName("priceDop")
    private String priceDop;
    @Expose
    @SerializedName("priceMop")
    private String priceMop;
    @Expose
    @SerializedName("priceMrp")
    private String priceMrp;
    /**
     * The field is named isPriceIncrease, but the JSON key is priceIncrease and the accessors are
     * getPriceIncrease and setPriceIncrease. It is null when the key is absent.
     */
    @Expose
    @SerializedName("priceIncrease")
    private Boolean isPriceIncrease;
    @Expose
    @SerializedName("dpNewValue")
    private String dpNewValue;
    @Expose
    @SerializedName("mopNewValue")
    private String mopNewValue;


    /**
     * No-argument constructor for building the model by hand; Gson also uses it to create an
     * instance before filling the fields.
     */
    public PriceDropModel() {
    }

    public Boolean getBrandId() {
        return brandId;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public String getBrandName() {
        return brandName;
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

    public String getDpDropPercent() {
        return dpDropPercent;
    }

    public String getDpDropValue() {
        return dpDropValue;
    }

    public String getDpNewValue() {
        return dpNewValue;
    }

    public String getDropPercent() {
        return dropPercent;
    }

    public String getDropValue() {
        return dropValue;
    }

    public String getMopDropPercent() {
        return mopDropPercent;
    }

    public String getMopDropValue() {
        return mopDropValue;
    }

    public String getMopNewValue() {
        return mopNewValue;
    }

    public int getPosition() {
        return position;
    }

    public String getPriceDop() {
        return priceDop;
    }

    public String getPriceDropId() {
        return priceDropId;
    }

    /**
     * Returns the boxed value, so unboxing it into a boolean throws NullPointerException when the
     * JSON had no priceIncrease key.
     */
    public Boolean getPriceIncrease() {
        return isPriceIncrease;
    }

    public String getPriceMop() {
        return priceMop;
    }

    public String getPriceMrp() {
        return priceMrp;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductPriceId() {
        return productPriceId;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    /**
     * May be null; Boolean.TRUE.equals(getValidity()) tests it without the unboxing exception.
     */
    public Boolean getValidity() {
        return validity;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setBrandId(Boolean brandId) {
        this.brandId = brandId;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public void setDpDropPercent(String dpDropPercent) {
        this.dpDropPercent = dpDropPercent;
    }

    public void setDpDropValue(String dpDropValue) {
        this.dpDropValue = dpDropValue;
    }

    public void setDpNewValue(String dpNewValue) {
        this.dpNewValue = dpNewValue;
    }

    public void setDropPercent(String dropPercent) {
        this.dropPercent = dropPercent;
    }

    public void setDropValue(String dropValue) {
        this.dropValue = dropValue;
    }

    public void setMopDropPercent(String mopDropPercent) {
        this.mopDropPercent = mopDropPercent;
    }

    public void setMopDropValue(String mopDropValue) {
        this.mopDropValue = mopDropValue;
    }

    public void setMopNewValue(String mopNewValue) {
        this.mopNewValue = mopNewValue;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPriceDop(String priceDop) {
        this.priceDop = priceDop;
    }

    public void setPriceDropId(String priceDropId) {
        this.priceDropId = priceDropId;
    }

    /**
     * Assigns to isPriceIncrease; null is accepted and is parcelled as null.
     */
    public void setPriceIncrease(Boolean priceIncrease) {
        isPriceIncrease = priceIncrease;
    }

    public void setPriceMop(String priceMop) {
        this.priceMop = priceMop;
    }

    public void setPriceMrp(String priceMrp) {
        this.priceMrp = priceMrp;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPriceId(String productPriceId) {
        this.productPriceId = productPriceId;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public void setValidity(Boolean validity) {
        this.validity = validity;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }





    //// PARCELABLE



    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no CONTENTS_FILE_DESCRIPTOR flag
        // applies.
        return 0;
    }

    /**
     * Writes all 26 fields in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * read onto the wrong value. Strings use writeString, which keeps null, and the three Boolean
     * fields use writeValue, which writes a type tag first. flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.priceDropId);
        dest.writeInt(this.position);
        dest.writeString(this.dropPercent);
        dest.writeString(this.dropValue);
        dest.writeValue(this.validity);
        dest.writeString(this.productId);
        dest.writeString(this.productPriceId);
        dest.writeString(this.primaryName);
        dest.writeString(this.secondaryName);
        dest.writeValue(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.brandImage);
        dest.writeString(this.dateCreated);
        dest.writeString(this.dpDropPercent);
        dest.writeString(this.dpDropValue);
        dest.writeString(this.mopDropPercent);
        dest.writeString(this.mopDropValue);
        dest.writeString(this.discountPercent);
        dest.writeString(this.discountValue);
        dest.writeString(this.validityPeriod);
        dest.writeString(this.priceDop);
        dest.writeString(this.priceMop);
        dest.writeString(this.priceMrp);
        dest.writeValue(this.isPriceIncrease);
        dest.writeString(this.dpNewValue);
        dest.writeString(this.mopNewValue);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, reading each value in the order
     * it was written. The constructor is protected, so CREATOR is the public route into it.
     */
    protected PriceDropModel(Parcel in) {
        this.priceDropId = in.readString();
        this.position = in.readInt();
        this.dropPercent = in.readString();
        this.dropValue = in.readString();
        // readValue returns Object, so the result is cast back to Boolean; it yields null where
        // null was written. Boolean's class loader is enough because the value is a framework
        // type.
        this.validity = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.productId = in.readString();
        this.productPriceId = in.readString();
        this.primaryName = in.readString();
        this.secondaryName = in.readString();
        this.brandId = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.brandName = in.readString();
        this.brandImage = in.readString();
        this.dateCreated = in.readString();
        this.dpDropPercent = in.readString();
        this.dpDropValue = in.readString();
        this.mopDropPercent = in.readString();
        this.mopDropValue = in.readString();
        this.discountPercent = in.readString();
        this.discountValue = in.readString();
        this.validityPeriod = in.readString();
        this.priceDop = in.readString();
        this.priceMop = in.readString();
        this.priceMrp = in.readString();
        this.isPriceIncrease = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.dpNewValue = in.readString();
        this.mopNewValue = in.readString();
    }

    /**
     * Android's Parcelable mechanism looks up a public static field with exactly the name CREATOR
     * to rebuild instances, so its name and modifiers must stay as they are.
     */
    public static final Creator<PriceDropModel> CREATOR = new Creator<PriceDropModel>() {
        @Override
        public PriceDropModel createFromParcel(Parcel source) {
            return new PriceDropModel(source);
        }

        @Override
        public PriceDropModel[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new PriceDropModel[size];
        }
    };
}

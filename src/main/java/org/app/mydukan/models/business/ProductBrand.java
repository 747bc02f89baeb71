/*
 * Holds a brand's id, name and active flag. Gson reads it from JSON, and it travels between
 * components as a Parcelable. An instance can come from Gson, from a Parcel through CREATOR, or
 * from the three-argument constructor. toString prints all three fields.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductBrand implements Parcelable {

    @Expose
    @SerializedName("brandId")
    private String brandId;

    @Expose
    @SerializedName("brandName")
    private String brandName;

    /**
     * Boxed, so a brand whose JSON has no "active" key holds null here rather than false, and
     * callers must not unbox it blindly.
     */
    @Expose
    @SerializedName("active")
    private Boolean active;



    /**
     * The platform calls createFromParcel to rebuild a brand from a Parcel; newArray allocates an
     * array of null slots of the given size.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public ProductBrand createFromParcel(Parcel in) {
            return new ProductBrand(in);
        }

        public ProductBrand[] newArray(int size) {
            return new ProductBrand[size];
        }
    };

    /**
     * Reads brandId, brandName and then active, the three values writeToParcel sends.
     */
    public ProductBrand(Parcel in) {
        this.brandId = in.readString();
        this.brandName = in.readString();
        // readValue gives back null when writeValue was given null, so a missing active flag stays
        // missing after the round trip.
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public Boolean getActive() {
        return active;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public String toString() {
        // The output begins with the label "ProductBrandModel{", and null fields print as the text
        // null, e.g. brandName='null'.
        return "ProductBrandModel{" +
                "brandId='" + brandId + '\'' +
                ", brandName='" + brandName + '\'' +
                ", active=" + active +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads them
        dest.writeString(brandId);
        dest.writeString(brandName);
        dest.writeValue(active);
    }

    /**
     * Builds a brand directly from the three values, each stored as given with no null or format
     * checks.
     */
    public ProductBrand(String brandId, String brandName, Boolean active) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.active = active;
    }


}

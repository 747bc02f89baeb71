/*
 * Holds one search result row parsed by Gson, with the JSON keys "productId" and "primaryName"
 * landing in id and name, and carries it across Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must list the fields in the same order. The two nullable Boolean
 * fields use a three-value byte so that null survives the round trip, while isSelected is a
 * primitive flag. The five-argument constructor fills only brand name, name, id, type and the
 * selection flag, leaving active, verified and the other Strings null.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchListModel implements Parcelable {

    @SerializedName("productId")
    @Expose
    private String id;
    /**
     * A Boolean object rather than a primitive, so a missing "active" key stays null and is kept
     * apart from false; verified below works the same way.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("verified")
    @Expose
    private Boolean verified;
    @SerializedName("primaryName")
    @Expose
    private String name;
    @SerializedName("secondaryName")
    @Expose
    private String secondaryName;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("subcategory")
    @Expose
    private String subcategory;
    @SerializedName("productIndustry")
    @Expose
    private String productIndustry;
    @SerializedName("productBrand")
    @Expose
    private String productBrand;
    @SerializedName("productBrandSeries")
    @Expose
    private String productBrandSeries;


    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Read and written under the JSON key "isSelected" like the other fields; as a primitive it
     * defaults to false.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

    public SearchListModel() {
    }

    /**
     * Instances built here have null active and verified, which writeToParcel stores as the byte
     * 2.
     */
    public SearchListModel(String brandName, String name, String id, String type, boolean isSelected) {
        this.isSelected = isSelected;
        this.brandName = brandName;
        this.name = name;
        this.id = id;
        this.type = type;
    }

    public Boolean getActive() {
        return active;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProductBrand() {
        return productBrand;
    }

    public String getProductBrandSeries() {
        return productBrandSeries;
    }

    public String getProductIndustry() {
        return productIndustry;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public String getType() {
        return type;
    }

    public Boolean getVerified() {
        return verified;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
    }

    public void setProductBrandSeries(String productBrandSeries) {
        this.productBrandSeries = productBrandSeries;
    }

    public void setProductIndustry(String productIndustry) {
        this.productIndustry = productIndustry;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Packs a nullable Boolean into one byte: 2 for null, 1 for true, 0 for false; for
        // example, active == null writes 2 and verified == Boolean.FALSE writes 0.
        if (this.active == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (this.active ? 1 : 0));
        }
        if (this.verified == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (this.verified ? 1 : 0));
        }
        // The Strings follow the two flag bytes; writeString and readString carry null themselves,
        // so these need no presence byte.
        dest.writeString(this.name);
        dest.writeString(this.secondaryName);
        dest.writeString(this.category);
        dest.writeString(this.subcategory);
        dest.writeString(this.productIndustry);
        dest.writeString(this.productBrand);
        dest.writeString(this.productBrandSeries);
        dest.writeString(this.brandName);
        dest.writeString(this.type);
        // The primitive selection flag goes last as a plain 1 or 0.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel step for step; reading any field out of order misaligns everything
     * after it.
     */
    protected SearchListModel(Parcel in) {
        this.id = in.readString();
        byte tmpActive = in.readByte();
        // Byte 2 maps back to null; any other byte is true unless it is 0, so 1 gives true and 0
        // gives false.
        this.active = tmpActive == 2 ? null : tmpActive != 0;
        byte tmpVerified = in.readByte();
        this.verified = tmpVerified == 2 ? null : tmpVerified != 0;
        this.name = in.readString();
        this.secondaryName = in.readString();
        this.category = in.readString();
        this.subcategory = in.readString();
        this.productIndustry = in.readString();
        this.productBrand = in.readString();
        this.productBrandSeries = in.readString();
        this.brandName = in.readString();
        this.type = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android finds this field by its name to unparcel the class; createFromParcel calls the
     * protected constructor and newArray makes typed arrays.
     */
    public static final Creator<SearchListModel> CREATOR = new Creator<SearchListModel>() {
        @Override
        public SearchListModel createFromParcel(Parcel source) {
            return new SearchListModel(source);
        }

        @Override
        public SearchListModel[] newArray(int size) {
            return new SearchListModel[size];
        }
    };
}

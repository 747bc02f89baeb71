/*
 * Records a retailer type's id, name, created and updated timestamps, product brand id and name,
 * and scheme count, read from JSON through @SerializedName. As a Parcelable, writeToParcel and the
 * Parcel constructor handle the six strings and then the int schemeCount, in the same order.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerType implements Parcelable {

    @SerializedName("retailerTypeId")
    @Expose
    private String retailerTypeId;
    /**
     * The timestamps stay strings exactly as they come from JSON. Nothing here parses or checks
     * their format.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;
    @SerializedName("productBrandName")
    @Expose
    private String productBrandName;
    /**
     * A primitive int, so an absent key leaves 0 rather than null, and that cannot be told apart
     * from a real count of zero.
     */
    @SerializedName("schemeCount")
    @Expose
    private int schemeCount;

    public String getCreatedOn() {
        return createdOn;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public String getName() {
        return name;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public String getProductBrandName() {
        return productBrandName;
    }

    public String getRetailerTypeId() {
        return retailerTypeId;
    }

    public int getSchemeCount() {
        return schemeCount;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public void setRetailerTypeId(String retailerTypeId) {
        this.retailerTypeId = retailerTypeId;
    }

    public void setSchemeCount(int schemeCount) {
        this.schemeCount = schemeCount;
    }

    public int rid;

    /**
     * Android finds this static field by name to rebuild a RetailerType through the protected
     * constructor. newArray returns an array of nulls.
     */
    public static final Creator<RetailerType> CREATOR = new Creator<RetailerType>() {
        @Override
        public RetailerType createFromParcel(Parcel in) {
            return new RetailerType(in);
        }

        @Override
        public RetailerType[] newArray(int size) {
            return new RetailerType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six strings, then schemeCount as the last int. The constructor below reads them in
     * exactly this order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(retailerTypeId);
        dest.writeString(createdOn);
        dest.writeString(lastUpdatedOn);
        dest.writeString(name);
        dest.writeString(productBrandId);
        dest.writeString(productBrandName);
        dest.writeInt(schemeCount);

    }

    /**
     * Mirrors writeToParcel: retailerTypeId, createdOn, lastUpdatedOn, name, productBrandId,
     * productBrandName, then readInt for schemeCount. rid is left at its default of 0.
     */
    protected RetailerType(Parcel in) {
        retailerTypeId = in.readString();
        createdOn = in.readString();
        lastUpdatedOn = in.readString();
        name = in.readString();
        productBrandId = in.readString();
        productBrandName = in.readString();
        schemeCount = in.readInt();
    }

    /**
     * Builds an empty instance for Gson or the setters. The strings start null, and schemeCount
     * and rid start at 0.
     */
    public RetailerType() {

    }
}

/*
 * Holds one brand's price-drop totals for a single date bucket: pending and settled IMEI counts,
 * pending and settled amounts, the product ids involved, and the brand id and name. Gson maps it
 * from JSON through the @SerializedName keys and the no-argument constructor. It is also a
 * Parcelable, so an instance can be placed in an Intent or Bundle. writeToParcel and the Parcel
 * constructor copy all eight fields in one fixed order that both sides must keep. The getters and
 * setters only read and replace fields, with no checks.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceDropsMonthBrandModel implements Parcelable{

    @Expose
    @SerializedName("priceDropDate")
    private String priceDropDate;

    /**
     * Counts and amounts are primitive ints, so a key missing from the JSON leaves them at 0
     * rather than null, and 0 cannot be told apart from an absent value.
     */
    @Expose
    @SerializedName("totalPendingImei")
    private int totalPendingImei;

    @Expose
    @SerializedName("totalSettledImei")
    private int totalSettledImei;

    @Expose
    @SerializedName("totalPendingAmount")
    private int totalPendingAmount;

    @Expose
    @SerializedName("totalSettledAmount")
    private int totalSettledAmount;

    /**
     * The JSON key is "productId" even though the field is a list, so the server value under that
     * key must be a JSON array of strings for Gson to fill it.
     */
    @Expose
    @SerializedName("productId")
    private List<String> productIdList;

    @Expose
    @SerializedName("productBrandId")
    private String productBrandId;

    @Expose
    @SerializedName("brandName")
    private String brandName;

    public PriceDropsMonthBrandModel() {
    }

    /**
     * The platform calls createFromParcel to rebuild an instance from a Parcel; newArray only
     * allocates an array of the given size whose slots are all null.
     */
    public static final Parcelable.Creator<PriceDropsMonthBrandModel> CREATOR = new Parcelable.Creator<PriceDropsMonthBrandModel>() {
        @Override
        public PriceDropsMonthBrandModel createFromParcel(Parcel source) {
            return new PriceDropsMonthBrandModel(source);
        }

        @Override
        public PriceDropsMonthBrandModel[] newArray(int size) {
            return new PriceDropsMonthBrandModel[size];
        }
    };

    /**
     * Returns the one shared CREATOR object on every call.
     */
    public static Parcelable.Creator<PriceDropsMonthBrandModel> getCREATOR() {
        return CREATOR;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getPriceDropDate() {
        return priceDropDate;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public List<String> getProductIdList() {
        return productIdList;
    }

    public int getTotalPendingAmount() {
        return totalPendingAmount;
    }

    public int getTotalPendingImei() {
        return totalPendingImei;
    }

    public int getTotalSettledAmount() {
        return totalSettledAmount;
    }

    public int getTotalSettledImei() {
        return totalSettledImei;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setPriceDropDate(String priceDropDate) {
        this.priceDropDate = priceDropDate;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getProductIdList.
     */
    public void setProductIdList(List<String> productIdList) {
        this.productIdList = productIdList;
    }

    public void setTotalPendingAmount(int totalPendingAmount) {
        this.totalPendingAmount = totalPendingAmount;
    }

    public void setTotalPendingImei(int totalPendingImei) {
        this.totalPendingImei = totalPendingImei;
    }

    public void setTotalSettledAmount(int totalSettledAmount) {
        this.totalSettledAmount = totalSettledAmount;
    }

    public void setTotalSettledImei(int totalSettledImei) {
        this.totalSettledImei = totalSettledImei;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in exactly the order the Parcel constructor reads them. A Parcel carries
        // no field names, so adding, removing or reordering a line here needs the same change
        // there, or every later read lands on the wrong field.
        dest.writeString(this.priceDropDate);
        dest.writeInt(this.totalPendingImei);
        dest.writeInt(this.totalSettledImei);
        dest.writeInt(this.totalPendingAmount);
        dest.writeInt(this.totalSettledAmount);
        // A null list is written as a -1 length marker, and createStringArrayList on the reading
        // side then returns null rather than an empty list.
        dest.writeStringList(this.productIdList);
        dest.writeString(this.productBrandId);
        dest.writeString(this.brandName);
    }

    /**
     * Rebuilds an instance by reading the values back in writeToParcel's order. For example, the
     * four ints after priceDropDate come back as pending IMEI, settled IMEI, pending amount and
     * settled amount, in that sequence.
     */
    protected PriceDropsMonthBrandModel(Parcel in) {
        this.priceDropDate = in.readString();
        this.totalPendingImei = in.readInt();
        this.totalSettledImei = in.readInt();
        this.totalPendingAmount = in.readInt();
        this.totalSettledAmount = in.readInt();
        this.productIdList = in.createStringArrayList();
        this.productBrandId = in.readString();
        this.brandName = in.readString();
    }


}

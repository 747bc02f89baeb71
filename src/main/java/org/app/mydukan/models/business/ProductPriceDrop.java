/*
 * Holds one product's price-drop figures and the IMEI lists behind them, filled from JSON through
 * the Gson field mappings or through the setters, and carried between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel move the same twelve fields in the same
 * order, so a parcel round trip restores every field, null values included. Instances sort
 * naturally by their priceDropDate string, and two nested comparators order them by claimed or
 * pending total, largest first.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ProductPriceDrop implements Parcelable,Comparable<ProductPriceDrop> {

    /**
     * Both lists start as null and stay null unless JSON or a setter fills them; writeTypedList
     * writes a -1 count for a null list and createTypedArrayList turns that back into null, so
     * null is kept across a parcel.
     */
    @SerializedName("claimedImeis")
    @Expose
    private ArrayList<Imei> claimedImeis = null;
    @SerializedName("pendingImeis")
    @Expose
    private ArrayList<Imei> pendingImeis = null;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("productId")
    @Expose
    private String productId;
    /**
     * The totals are boxed, so a key missing from the JSON leaves null here; the comparators below
     * need non-null totals on both sides.
     */
    @SerializedName("totalClaimedAmount")
    @Expose
    private Double totalClaimedAmount;
    @SerializedName("totalPendingAmount")
    @Expose
    private Double totalPendingAmount;
    @SerializedName("totalPriceDropValue")
    @Expose
    private Double totalPriceDropValue;
    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;
    @SerializedName("priceDropDate")
    @Expose
    private String priceDropDate;
    @SerializedName("priceDropValue")
    @Expose
    private Double priceDropValue;
    /**
     * Declared as List, but after a parcel round trip it holds the ArrayList built by
     * createTypedArrayList.
     */
    @SerializedName("allImeis")
    @Expose
    private List<Imei> allImeis;

    /**
     * Android calls this to rebuild objects from a Parcel and to size arrays of them; it simply
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<ProductPriceDrop> CREATOR = new Creator<ProductPriceDrop>() {
        @Override
        public ProductPriceDrop createFromParcel(Parcel in) {
            return new ProductPriceDrop(in);
        }

        @Override
        public ProductPriceDrop[] newArray(int size) {
            return new ProductPriceDrop[size];
        }
    };

    public ProductPriceDrop() {
    }

    public static Parcelable.Creator<ProductPriceDrop> getCREATOR() {
        return CREATOR;
    }

    public List<Imei> getAllImeis() {
        return allImeis;
    }

    public String getBrandName() {
        return brandName;
    }

    public ArrayList<Imei> getClaimedImeis() {
        return claimedImeis;
    }

    public ArrayList<Imei> getPendingImeis() {
        return pendingImeis;
    }

    public String getPriceDropDate() {
        return priceDropDate;
    }

    public Double getPriceDropValue() {
        return priceDropValue;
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

    public Double getTotalClaimedAmount() {
        return totalClaimedAmount;
    }

    public Double getTotalPendingAmount() {
        return totalPendingAmount;
    }

    public Double getTotalPriceDropValue() {
        return totalPriceDropValue;
    }

    public void setAllImeis(List<Imei> allImeis) {
        this.allImeis = allImeis;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setClaimedImeis(ArrayList<Imei> claimedImeis) {
        this.claimedImeis = claimedImeis;
    }

    public void setPendingImeis(ArrayList<Imei> pendingImeis) {
        this.pendingImeis = pendingImeis;
    }

    public void setPriceDropDate(String priceDropDate) {
        this.priceDropDate = priceDropDate;
    }

    public void setPriceDropValue(Double priceDropValue) {
        this.priceDropValue = priceDropValue;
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

    public void setTotalClaimedAmount(Double totalClaimedAmount) {
        this.totalClaimedAmount = totalClaimedAmount;
    }

    public void setTotalPendingAmount(Double totalPendingAmount) {
        this.totalPendingAmount = totalPendingAmount;
    }

    public void setTotalPriceDropValue(Double totalPriceDropValue) {
        this.totalPriceDropValue = totalPriceDropValue;
    }




    /**
     * Reads fields in exactly the order writeToParcel writes them; the Parcel has no field names,
     * so changing either order makes every later read pick up the wrong bytes.
     */
    protected ProductPriceDrop(Parcel in) {
        claimedImeis = in.createTypedArrayList(Imei.CREATOR);
        pendingImeis = in.createTypedArrayList(Imei.CREATOR);
        primaryName = in.readString();
        brandName = in.readString();
        productId = in.readString();
        // readValue returns null when writeValue was given null, because writeValue stores a type
        // tag ahead of the value; this keeps a missing total as null rather than zero.
        totalClaimedAmount = (Double) in.readValue(Double.class.getClassLoader());
        totalPendingAmount = (Double) in.readValue(Double.class.getClassLoader());
        totalPriceDropValue = (Double) in.readValue(Double.class.getClassLoader());
        productBrandId = in.readString();
        priceDropDate = in.readString();
        priceDropValue = (Double) in.readValue(Double.class.getClassLoader());
        allImeis = in.createTypedArrayList(Imei.CREATOR);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added or reordered here must be added or reordered the same way in the Parcel
     * constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(claimedImeis);
        dest.writeTypedList(pendingImeis);
        dest.writeString(primaryName);
        dest.writeString(brandName);
        dest.writeString(productId);
        dest.writeValue(totalClaimedAmount);
        dest.writeValue(totalPendingAmount);
        dest.writeValue(totalPriceDropValue);
        dest.writeString(productBrandId);
        dest.writeString(priceDropDate);
        dest.writeValue(priceDropValue);
        dest.writeTypedList(allImeis);
    }

    /**
     * Compares the date strings character by character, so the order matches time order only when
     * the strings share a fixed-width, largest-unit-first layout; if either date is null the pair
     * counts as equal.
     */
    @Override
    public int compareTo(ProductPriceDrop o) {
        if(this.getPriceDropDate()!=null && o.getPriceDropDate()!=null) {
            return this.getPriceDropDate().compareTo(o.getPriceDropDate());
        }
        return 0;
    }

    /**
     * Compares o2 against o1 to put the larger claimed total first: for totals 50.0 and 120.0,
     * 120.0.compareTo(50.0) is positive, so the 120.0 entry sorts ahead; a null total on either
     * side throws NullPointerException.
     */
    public static class SettledPriceHighToLow implements Comparator<ProductPriceDrop> {
        @Override
        public int compare(ProductPriceDrop o1, ProductPriceDrop o2) {
            return o2.getTotalClaimedAmount()
                    .compareTo(o1.getTotalClaimedAmount());
        }
    }

    /**
     * Same descending order as the claimed comparator, applied to the pending totals, with the
     * same need for non-null values.
     */
    public static class PendingPriceHighToLow implements Comparator<ProductPriceDrop> {
        @Override
        public int compare(ProductPriceDrop o1, ProductPriceDrop o2) {
            return o2.getTotalPendingAmount()
                    .compareTo(o1.getTotalPendingAmount());
        }
    }
}

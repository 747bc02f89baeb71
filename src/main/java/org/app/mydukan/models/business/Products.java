/*
 * Holds one product's figures as Gson reads them from JSON, with each field bound to the key in
 * its @SerializedName, and lets the record pass between Android components as a Parcelable. A
 * Parcel stores values by position and keeps no keys, so writeToParcel and the Parcel constructor
 * must walk the same 21 fields in the same order. Lists go through the CREATORs of their element
 * types. Doubles go through writeValue, so a null survives the trip. shallowCopy builds a new
 * record from a subset of the fields through the setters.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Products implements Parcelable {

    /**
     * Android finds this static field by its name when it rebuilds a Products from a Parcel.
     * createFromParcel hands off to the protected Parcel constructor, and newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<Products> CREATOR = new Creator<Products>() {
        @Override
        public Products createFromParcel(Parcel in) {
            return new Products(in);
        }

        @Override
        public Products[] newArray(int size) {
            return new Products[size];
        }
    };

    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandIdMonth")
    @Expose
    private String brandIdMonth;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    /**
     * colors and imeis stay null, not empty, when the JSON has no such key or a setter is given
     * null, so callers of getColors and getImeis must check for null.
     */
    @SerializedName("colors")
    @Expose
    private List<Colors> colors = null;
    @SerializedName("imeis")
    @Expose
    private List<Imei> imeis = null;
    /**
     * Claim amounts, IMEI counts and price-drop values are kept as the strings received, so any
     * arithmetic on them needs parsing first. Only totalValue, the two prices and totalCount are
     * numeric.
     */
    @SerializedName("pendingClaimAmt")
    @Expose
    private String pendingClaimAmt;
    @SerializedName("pendingImeiCount")
    @Expose
    private String pendingImeiCount;
    @SerializedName("priceDropDate")
    @Expose
    private String priceDropDate;
    @SerializedName("priceDropMonth")
    @Expose
    private String priceDropMonth;
    @SerializedName("priceDropValue")
    @Expose
    private String priceDropValue;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productIdMonth")
    @Expose
    private String productIdMonth;
    @SerializedName("seriesId")
    @Expose
    private String seriesId;
    @SerializedName("seriesName")
    @Expose
    private String seriesName;
    @SerializedName("settledClaimAmt")
    @Expose
    private String settledClaimAmt;
    @SerializedName("settledImeiCount")
    @Expose
    private String settledImeiCount;
    /**
     * A boxed Double rather than a double, so an absent key leaves null instead of 0.0. readValue
     * and writeValue below keep that null across a Parcel.
     */
    @SerializedName("totalValue")
    @Expose
    private Double totalValue;
    @SerializedName("userPurchasePrice")
    @Expose
    private Double userPurchasePrice;
    @SerializedName("userSellPrice")
    @Expose
    private Double userSellPrice;
    @SerializedName("totalCount")
    @Expose
    private Double totalCount;


    /**
     * Reads fields in exactly the order writeToParcel writes them: imeis, then 15 strings, then
     * three Doubles, then colors, and last totalCount. Adding, removing or moving a field on one
     * side only shifts every later read and corrupts the rebuilt object.
     */
    protected Products(Parcel in) {
        // createTypedArrayList gives null when writeTypedList was handed a null list, so a null
        // imeis comes back as null rather than as an empty list.
        imeis = in.createTypedArrayList(Imei.CREATOR);
        productId = in.readString();
        seriesName = in.readString();
        primaryName = in.readString();
        seriesId = in.readString();

        priceDropValue = in.readString();
        brandName = in.readString();
        pendingImeiCount = in.readString();
        pendingClaimAmt = in.readString();
        settledClaimAmt = in.readString();

        priceDropDate = in.readString();
        settledImeiCount = in.readString();
        brandId = in.readString();
        priceDropMonth = in.readString();
        brandIdMonth = in.readString();

        productIdMonth = in.readString();
        // readValue first reads the type tag that writeValue stored, so a Double written as null
        // is read back as null before the cast.
        totalValue = (Double) in.readValue(Double.class.getClassLoader());
        userPurchasePrice = (Double) in.readValue(Double.class.getClassLoader());
        userSellPrice = (Double) in.readValue(Double.class.getClassLoader());
        colors = in.createTypedArrayList(Colors.CREATOR);
        totalCount = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * All fields start null. shallowCopy uses this constructor, and Gson can use it before filling
     * fields by reflection.
     */
    public Products() {

    }

    public static Creator<Products> getCREATOR() {
        return CREATOR;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandIdMonth() {
        return brandIdMonth;
    }

    public String getBrandName() {
        return brandName;
    }

    public List<Colors> getColors() {
        return colors;
    }

    public List<Imei> getImeis() {
        return imeis;
    }

    public String getPendingClaimAmt() {
        return pendingClaimAmt;
    }

    public String getPendingImeiCount() {
        return pendingImeiCount;
    }

    public String getPriceDropDate() {
        return priceDropDate;
    }

    public String getPriceDropMonth() {
        return priceDropMonth;
    }

    public String getPriceDropValue() {
        return priceDropValue;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductIdMonth() {
        return productIdMonth;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getSettledClaimAmt() {
        return settledClaimAmt;
    }

    public String getSettledImeiCount() {
        return settledImeiCount;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public Double getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public Double getUserSellPrice() {
        return userSellPrice;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandIdMonth(String brandIdMonth) {
        this.brandIdMonth = brandIdMonth;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setColors(List<Colors> colors) {
        this.colors = colors;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }

    public void setPendingClaimAmt(String pendingClaimAmt) {
        this.pendingClaimAmt = pendingClaimAmt;
    }

    public void setPendingImeiCount(String pendingImeiCount) {
        this.pendingImeiCount = pendingImeiCount;
    }

    public void setPriceDropDate(String priceDropDate) {
        this.priceDropDate = priceDropDate;
    }

    public void setPriceDropMonth(String priceDropMonth) {
        this.priceDropMonth = priceDropMonth;
    }

    public void setPriceDropValue(String priceDropValue) {
        this.priceDropValue = priceDropValue;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductIdMonth(String productIdMonth) {
        this.productIdMonth = productIdMonth;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSettledClaimAmt(String settledClaimAmt) {
        this.settledClaimAmt = settledClaimAmt;
    }

    public void setSettledImeiCount(String settledImeiCount) {
        this.settledImeiCount = settledImeiCount;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    public void setUserPurchasePrice(Double userPurchasePrice) {
        this.userPurchasePrice = userPurchasePrice;
    }

    public void setUserSellPrice(Double userSellPrice) {
        this.userSellPrice = userSellPrice;
    }

    public Double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Double totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Copies imeis and the 15 String fields into a new Products. colors, totalValue,
     * userPurchasePrice, userSellPrice and totalCount are not copied and stay null in the result.
     * The imeis list object itself is shared, so adding to or removing from it through either
     * object shows in both.
     */
    public Products shallowCopy() {
        Products products = new Products();
        products.setImeis(getImeis());
        products.setProductId(getProductId());
        products.setSeriesName(getSeriesName());
        products.setPrimaryName(getPrimaryName());
        products.setSeriesId(getSeriesId());

        products.setPriceDropValue(getPriceDropValue());
        products.setBrandName(getBrandName());
        products.setPendingImeiCount(getPendingImeiCount());
        products.setPendingClaimAmt(getPendingClaimAmt());
        products.setSettledClaimAmt(getSettledClaimAmt());

        products.setPriceDropDate(getPriceDropDate());
        products.setSettledImeiCount(getSettledImeiCount());
        products.setBrandId(getBrandId());
        products.setPriceDropMonth(getPriceDropMonth());
        products.setBrandIdMonth(getBrandIdMonth());

        products.setProductIdMonth(getProductIdMonth());
        return products;
    }

    /**
     * Prints only imeis, through the list's own toString, and four id and name fields. For
     * example, with imeis null and productId p1 the text starts "ClassPojo [imeis = null,
     * productId = p1".
     */
    @Override
    public String toString() {
        return "ClassPojo [imeis = " + imeis + ", productId = " + productId + ", seriesName = " + seriesName + ", primaryName = " + primaryName + ", seriesId = " + seriesId + "]";
    }

    /**
     * Returns 0, the value that declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(imeis);
        dest.writeString(productId);
        dest.writeString(seriesName);
        dest.writeString(primaryName);
        dest.writeString(seriesId);

        dest.writeString(priceDropValue);
        dest.writeString(brandName);
        dest.writeString(pendingImeiCount);
        dest.writeString(pendingClaimAmt);
        dest.writeString(settledClaimAmt);

        dest.writeString(priceDropDate);
        dest.writeString(settledImeiCount);
        dest.writeString(brandId);
        dest.writeString(priceDropMonth);
        dest.writeString(brandIdMonth);

        dest.writeString(productIdMonth);
        // writeValue tags each Double with its type, so a null is stored and restored as null.
        // writeDouble would need a non-null value.
        dest.writeValue(totalValue);
        dest.writeValue(userPurchasePrice);
        dest.writeValue(userSellPrice);
        // colors is written after the three Doubles and before totalCount, matching the read side.
        // A null list is stored as a null marker.
        dest.writeTypedList(colors);
        dest.writeValue(totalCount);
    }


}

/*
 * Carries one scheme record, read from JSON by Gson and passed between Android components as a
 * Parcelable. JSON keys map to fields through @SerializedName. writeToParcel and the Parcel
 * constructor copy the same fields in the same order, and CREATOR is how the platform rebuilds
 * instances. Amounts are Double wrappers, so a missing value survives both paths as null, while
 * sId and payOutSelection are ints that fall back to 0.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Scheme implements Parcelable
{

    /**
     * This field is public as well as reachable through getsId and setsId; the int defaults to 0
     * when the key is absent.
     */
    @SerializedName("sId")
    @Expose
    public int sId;

    private Date creationDate;
    @SerializedName("schemeId")
    @Expose
    private String schemeId;

    @SerializedName("schemeName")
    @Expose
    private String schemeName;
    @SerializedName("schemeImageUrl")
    @Expose
    private String schemeImageUrl;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("retailerTypeId")
    @Expose
    private String retailerTypeId;
    @SerializedName("retailerName")
    @Expose
    private String retailerName;
    @SerializedName("totalProfitAmount")
    @Expose
    private Double totalProfitAmount;

    /**
     * Reading accepts either spelling of the key, while writing always uses "totalSellInAmount".
     */
    @SerializedName(value = "totalSellInAmount", alternate = "totalSellinAmount")
    @Expose
    private Double totalSellinAmount;

    @SerializedName("totalSelloutAmount")
    @Expose
    private Double totalSelloutAmount;
    @SerializedName("payOutSelection")
    @Expose
    private int payOutSelection;
    @SerializedName("prevMonthSales")
    @Expose
    private Double prevMonthSales;

    @SerializedName("dailyTransactionId")
    @Expose
    private String dailyTransactionId;

    /**
     * These are the products nested in the scheme. Product must provide its own CREATOR for the
     * Parcel constructor to rebuild this list.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products = null;




    /**
     * This no-argument constructor lets callers build a scheme field by field, and Gson can
     * instantiate through it when reading JSON.
     */
    public Scheme() {

    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public String getDailyTransactionId() {
        return dailyTransactionId;
    }

    public int getPayOutSelection() {
        return payOutSelection;
    }

    public Double getPrevMonthSales() {
        return prevMonthSales;
    }

    public List<Product> getProducts() {
        return products;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public String getRetailerTypeId() {
        return retailerTypeId;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public String getSchemeImageUrl() {
        return schemeImageUrl;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public Double getTotalProfitAmount() {
        return totalProfitAmount;
    }

    public Double getTotalSellinAmount() {
        return totalSellinAmount;
    }

    public Double getTotalSelloutAmount() {
        return totalSelloutAmount;
    }

    public int getsId() {
        return sId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    public void setPayOutSelection(int payOutSelection) {
        this.payOutSelection = payOutSelection;
    }

    public void setPrevMonthSales(Double prevMonthSales) {
        this.prevMonthSales = prevMonthSales;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    public void setRetailerTypeId(String retailerTypeId) {
        this.retailerTypeId = retailerTypeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setSchemeImageUrl(String schemeImageUrl) {
        this.schemeImageUrl = schemeImageUrl;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setTotalProfitAmount(Double totalProfitAmount) {
        this.totalProfitAmount = totalProfitAmount;
    }

    public void setTotalSellinAmount(Double totalSellinAmount) {
        this.totalSellinAmount = totalSellinAmount;
    }

    public void setTotalSelloutAmount(Double totalSelloutAmount) {
        this.totalSelloutAmount = totalSelloutAmount;
    }

    public void setsId(int sId) {
        this.sId = sId;
    }


    @Override
    public int describeContents() {
        // Returns zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format, because the Parcel constructor reads back
        // in exactly this sequence. Adding, removing or reordering a field on one side only shifts
        // every later read onto the wrong data.
        dest.writeInt(this.sId);
        dest.writeString(this.schemeId);
        dest.writeString(this.schemeName);
        dest.writeString(this.schemeImageUrl);
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.retailerTypeId);
        dest.writeString(this.retailerName);
        // writeValue tags each value with its type, so a null Double is written and read back as
        // null, which writeDouble could not do.
        dest.writeValue(this.totalProfitAmount);
        dest.writeValue(this.totalSellinAmount);
        dest.writeValue(this.totalSelloutAmount);
        dest.writeInt(this.payOutSelection);
        dest.writeValue(this.prevMonthSales);
        dest.writeString(this.dailyTransactionId);
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null rather than into an empty list.
        dest.writeTypedList(this.products);
    }

    /**
     * This constructor is protected so that instances from a Parcel come through CREATOR. Each
     * read mirrors the matching write in writeToParcel.
     */
    protected Scheme(Parcel in) {
        this.sId = in.readInt();
        this.schemeId = in.readString();
        this.schemeName = in.readString();
        this.schemeImageUrl = in.readString();
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.retailerTypeId = in.readString();
        this.retailerName = in.readString();
        // The class loader argument lets readValue resolve the tagged type. The cast holds because
        // writeToParcel stored a Double or null in this position.
        this.totalProfitAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.totalSellinAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.totalSelloutAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.payOutSelection = in.readInt();
        this.prevMonthSales = (Double) in.readValue(Double.class.getClassLoader());
        this.dailyTransactionId = in.readString();
        this.products = in.createTypedArrayList(Product.CREATOR);
    }

    /**
     * The platform calls this when unparceling: createFromParcel delegates to the Parcel
     * constructor, and newArray allocates a typed array of the requested size.
     */
    public static final Parcelable.Creator<Scheme> CREATOR = new Parcelable.Creator<Scheme>() {
        @Override
        public Scheme createFromParcel(Parcel source) {
            return new Scheme(source);
        }

        @Override
        public Scheme[] newArray(int size) {
            return new Scheme[size];
        }
    };
}

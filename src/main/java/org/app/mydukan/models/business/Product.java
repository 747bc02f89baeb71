/*
 * Describes one product entry as the server reports it. It combines identity, scheme, brand and
 * retailer ids with sell-in and sell-out counts, price and profit figures, stock, a creation date
 * and UI state such as isChecked, position and selected. Gson maps each field from its JSON key.
 * The boxed Integer and Double fields keep a missing value distinct from zero, and the Parcel code
 * preserves that by writing them with writeValue. writeToParcel and the Parcel constructor must
 * list every field in identical order, since a Parcel carries no field names.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Product implements Parcelable {

    /**
     * Public primitive int, so it reads 0 until set and can be changed directly as well as through
     * setpId.
     */
    @Expose
    @SerializedName("pId")
    public int pId;

    /**
     * Gson reads this from either "retailerSchemeHistoryId" or "schemeHistoryProductId", whichever
     * appears, and writes it back out under "retailerSchemeHistoryId". The field is public, so it
     * can also be changed without the setter.
     */
    @Expose
    @SerializedName(value = "retailerSchemeHistoryId", alternate = {"schemeHistoryProductId"})
    public String schemeHistoryProductId;

    @Expose
    @SerializedName("productId")
    private String productId;

    @Expose
    @SerializedName("primaryName")
    private String primaryName;

    /**
     * Boxed so that a missing JSON key stays null instead of becoming 0. Code that unboxes this or
     * the other Integer and Double fields must check for null first, or it throws a
     * NullPointerException.
     */
    @Expose
    @SerializedName("sellinCount")
    private Integer sellinCount;

    @Expose
    @SerializedName("selloutCount")
    private Integer selloutCount;

    @Expose
    @SerializedName("profitAmount")
    private Double profitAmount;

    @Expose
    @SerializedName("profitAmountTotal")
    private Double profitAmountTotal;

    @Expose
    @SerializedName("priceDop")
    private Double priceDop;

    @Expose
    @SerializedName("dpTotal")
    private Double dpTotal;

    @Expose
    @SerializedName("priceMrp")
    private Double priceMrp;

    @Expose
    @SerializedName("mrpTotal")
    private Double mrpTotal;

    @Expose
    @SerializedName("productSchemeId")
    private String productSchemeId;

    @Expose
    @SerializedName("productSchemeName")
    private String productSchemeName;

    @Expose
    @SerializedName("productBrandId")
    private String productBrandId;

    @Expose
    @SerializedName("productBrandName")
    private String productBrandName;

    @Expose
    @SerializedName("productRetailerTypeId")
    private String productRetailerTypeId;

    @Expose
    @SerializedName("productRetailerName")
    private String productRetailerName;

    @Expose
    @SerializedName("dailyTransactionId")
    private String dailyTransactionId;

    /**
     * Stock is a Double, not an integer count, so fractional values from the server are kept as
     * they are.
     */
    @Expose
    @SerializedName("stock")
    private Double stock;

    /**
     * Inside a Parcel this travels as epoch milliseconds, with -1 standing for a missing date.
     */
    @Expose
    @SerializedName("creationDate")
    private Date creationDate;

    /**
     * isChecked is an Integer flag kept apart from the boolean selected; the two are stored and
     * copied through the Parcel independently.
     */
    @Expose
    @SerializedName("isChecked")
    private Integer isChecked;

    @Expose
    @SerializedName("position")
    private Integer position;

    @Expose
    @SerializedName("payoutValue")
    private String payoutValue;

    /**
     * Primitive boolean, so it is false when the JSON has no "selected" key.
     */
    @Expose
    @SerializedName("selected")
    private boolean selected;





    public Product() {
    }

    /**
     * Rebuilds a Product by reading values in the order writeToParcel wrote them. A mismatch in
     * one position shifts every later read onto the wrong field, and a cast of a boxed value can
     * then throw ClassCastException.
     */
    protected Product(Parcel in) {
        this.pId = in.readInt();
        this.schemeHistoryProductId = in.readString();
        this.productId = in.readString();
        this.primaryName = in.readString();
        // readValue returns whatever writeValue stored, including null. A product whose
        // sellinCount was null is therefore still null after the round trip, not 0.
        this.sellinCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.selloutCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.profitAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.profitAmountTotal = (Double) in.readValue(Double.class.getClassLoader());
        this.priceDop = (Double) in.readValue(Double.class.getClassLoader());
        this.dpTotal = (Double) in.readValue(Double.class.getClassLoader());
        this.priceMrp = (Double) in.readValue(Double.class.getClassLoader());
        this.mrpTotal = (Double) in.readValue(Double.class.getClassLoader());
        this.productSchemeId = in.readString();
        this.productSchemeName = in.readString();
        this.productBrandId = in.readString();
        this.productBrandName = in.readString();
        this.productRetailerTypeId = in.readString();
        this.productRetailerName = in.readString();
        this.dailyTransactionId = in.readString();
        this.stock = (Double) in.readValue(Double.class.getClassLoader());
        // The long is turned back into a Date unless it is -1, which means null. For example,
        // 86400000 becomes a Date one day after the epoch, and -1 leaves creationDate null.
        long tmpCreationDate = in.readLong();
        this.creationDate = tmpCreationDate == -1 ? null : new Date(tmpCreationDate);
        this.isChecked = (Integer) in.readValue(Integer.class.getClassLoader());
        this.position = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payoutValue = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        this.selected = in.readByte() != 0;
    }

    /**
     * Used by the platform to create Products from a Parcel; newArray only allocates an array of
     * null slots of the requested size.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * Returns the stored Date itself, so a caller that mutates it changes this product's
     * creationDate.
     */
    public Date getCreationDate() {
        return creationDate;
    }

    public String getDailyTransactionId() {
        return dailyTransactionId;
    }

    public Double getDpTotal() {
        return dpTotal;
    }

    public Integer getIsChecked() {
        return isChecked;
    }

    public Double getMrpTotal() {
        return mrpTotal;
    }


    public String getPayoutValue() {
        return payoutValue;
    }

    public Integer getPosition() {
        return position;
    }

    public Double getPriceDop() {
        return priceDop;
    }

    public Double getPriceMrp() {
        return priceMrp;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public String getProductBrandName() {
        return productBrandName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductRetailerName() {
        return productRetailerName;
    }

    public String getProductRetailerTypeId() {
        return productRetailerTypeId;
    }

    public String getProductSchemeId() {
        return productSchemeId;
    }

    public String getProductSchemeName() {
        return productSchemeName;
    }

    public Double getProfitAmount() {
        return profitAmount;
    }

    public Double getProfitAmountTotal() {
        return profitAmountTotal;
    }

    public String getSchemeHistoryProductId() {
        return schemeHistoryProductId;
    }

    public Integer getSellinCount() {
        return sellinCount;
    }

    public Integer getSelloutCount() {
        return selloutCount;
    }

    public Double getStock() {
        return stock;
    }

    public int getpId() {
        return pId;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Stores the caller's Date without copying it, so later changes to that Date object show up
     * here.
     */
    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    public void setDpTotal(Double dpTotal) {
        this.dpTotal = dpTotal;
    }

    public void setIsChecked(Integer isChecked) {
        this.isChecked = isChecked;
    }

    public void setMrpTotal(Double mrpTotal) {
        this.mrpTotal = mrpTotal;
    }

    public void setPayoutValue(String payoutValue) {
        this.payoutValue = payoutValue;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setPriceDop(Double priceDop) {
        this.priceDop = priceDop;
    }

    public void setPriceMrp(Double priceMrp) {
        this.priceMrp = priceMrp;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductRetailerName(String productRetailerName) {
        this.productRetailerName = productRetailerName;
    }

    public void setProductRetailerTypeId(String productRetailerTypeId) {
        this.productRetailerTypeId = productRetailerTypeId;
    }

    public void setProductSchemeId(String productSchemeId) {
        this.productSchemeId = productSchemeId;
    }

    public void setProductSchemeName(String productSchemeName) {
        this.productSchemeName = productSchemeName;
    }

    public void setProfitAmount(Double profitAmount) {
        this.profitAmount = profitAmount;
    }

    public void setProfitAmountTotal(Double profitAmountTotal) {
        this.profitAmountTotal = profitAmountTotal;
    }

    public void setSchemeHistoryProductId(String schemeHistoryProductId) {
        this.schemeHistoryProductId = schemeHistoryProductId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSellinCount(Integer sellinCount) {
        this.sellinCount = sellinCount;
    }

    public void setSelloutCount(Integer selloutCount) {
        this.selloutCount = selloutCount;
    }

    public void setStock(Double stock) {
        this.stock = stock;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of the writes below is the wire format that the Parcel constructor mirrors;
        // keep the two in step when adding or moving a field.
        dest.writeInt(this.pId);
        dest.writeString(this.schemeHistoryProductId);
        dest.writeString(this.productId);
        dest.writeString(this.primaryName);
        // writeValue writes a type tag before the value, which is what lets a null Integer or
        // Double survive the trip and read back as null.
        dest.writeValue(this.sellinCount);
        dest.writeValue(this.selloutCount);
        dest.writeValue(this.profitAmount);
        dest.writeValue(this.profitAmountTotal);
        dest.writeValue(this.priceDop);
        dest.writeValue(this.dpTotal);
        dest.writeValue(this.priceMrp);
        dest.writeValue(this.mrpTotal);
        dest.writeString(this.productSchemeId);
        dest.writeString(this.productSchemeName);
        dest.writeString(this.productBrandId);
        dest.writeString(this.productBrandName);
        dest.writeString(this.productRetailerTypeId);
        dest.writeString(this.productRetailerName);
        dest.writeString(this.dailyTransactionId);
        dest.writeValue(this.stock);
        // A non-null date is written as its getTime() value, for example 1000 for one second after
        // the epoch; a null date is written as -1.
        dest.writeLong(this.creationDate != null ? this.creationDate.getTime() : -1);
        dest.writeValue(this.isChecked);
        dest.writeValue(this.position);
        dest.writeString(this.payoutValue);
        // The boolean is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }
}

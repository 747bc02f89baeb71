/*
 * Carries one daily transaction record. It holds retailer, scheme, brand and product identifiers,
 * amounts kept as strings, IMEI and product lists, claims and a sell-in count, plus a message and
 * status. Gson fills it from JSON, and DailyTransactionResponse holds a list of these records. As
 * a Parcelable it can also pass between Android components. writeToParcel writes a fixed sequence
 * of fields and the Parcel constructor reads them back in that same sequence, so a field added to
 * one must be added at the same position in the other.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DialyTransactionRequest implements Parcelable {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed, so a missing status key leaves null instead of 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Gson leaves this null when the key is missing; a list exists only when the JSON supplies one
     * or a setter assigns it.
     */
    @SerializedName("claims")
    @Expose
    private List<Claim> claims = null;
    /**
     * A plain String array rather than a List; it is parcelled with writeStringArray and read back
     * with createStringArray, which keeps null as null.
     */
    @SerializedName("existingImeiIdList")
    @Expose
    private String[] existingImeiIdList = null;
    @SerializedName("schemeId")
    @Expose
    private String schemeId;
    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;
    @SerializedName("retailerName")
    @Expose
    private String retailerName;
    /**
     * Elements are Imei objects; Gson builds them from the imeis key, and Imei.CREATOR rebuilds
     * them when a parcel is read.
     */
    @SerializedName("imeis")
    @Expose
    private List<Imei> imeis;
    @SerializedName("retailerId")
    @Expose
    private String retailerId;
    @SerializedName("dailyTransactionId")
    @Expose
    private String dailyTransactionId;
    /**
     * This amount, like totalSellInAmount, targetAchievementPrice and totalProfitAmount, is a
     * string, so arithmetic needs parsing and a missing key yields null.
     */
    @SerializedName("totalSelloutAmount")
    @Expose
    private String totalSelloutAmount;
    @SerializedName("schemeName")
    @Expose
    private String schemeName;
    @SerializedName("retailerTypeId")
    @Expose
    private String retailerTypeId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    /**
     * Kept as the raw JSON string; its format is not checked here.
     */
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("totalSellInAmount")
    @Expose
    private String totalSellInAmount;
    @SerializedName("targetAchievementPrice")
    @Expose
    private String targetAchievementPrice;
    @SerializedName("userGroupId")
    @Expose
    private String userGroupId;
    @SerializedName("totalProfitAmount")
    @Expose
    private String totalProfitAmount;
    /**
     * Parcelled through writeTypedList and Product.CREATOR, so Product must remain Parcelable for
     * writeToParcel and the constructor to compile.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products;
    /**
     * Primitive int, so it defaults to 0 when the JSON has no sellInCount and can never be null.
     */
    @SerializedName("sellInCount")
    @Expose
    private int sellInCount;

    /**
     * Android finds this static field by name when it rebuilds the object; createFromParcel hands
     * the parcel to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<DialyTransactionRequest> CREATOR = new Parcelable.Creator<DialyTransactionRequest>() {
        @Override
        public DialyTransactionRequest createFromParcel(Parcel source) {
            return new DialyTransactionRequest(source);
        }

        @Override
        public DialyTransactionRequest[] newArray(int size) {
            return new DialyTransactionRequest[size];
        }
    };

    public DialyTransactionRequest() {
    }

    /**
     * Returns the same CREATOR instance for code that reaches it through a method.
     */
    public static Parcelable.Creator<DialyTransactionRequest> getCREATOR() {
        return CREATOR;
    }

    @Override
    public String toString() {
        // Leaves out message, status, claims, existingImeiIdList, categoryId and sellInCount; the
        // imeis and products lists print through their elements' toString, and a null list prints
        // as null.
        return "DialyTransactionRequest [schemeId = " + schemeId + ", criteriaType = " + criteriaType + ", retailerName = " + retailerName + ", imeis = " + imeis + ", retailerId = " + retailerId + ", dailyTransactionId = " + dailyTransactionId + ", totalSelloutAmount = " + totalSelloutAmount + ", schemeName = " + schemeName + ", retailerTypeId = " + retailerTypeId + ", primaryName = " + primaryName + ", brandId = " + brandId + ", brandName = " + brandName + ", transactionDate = " + transactionDate + ", productId = " + productId + ", totalSellInAmount = " + totalSellInAmount + ", targetAchievementPrice = " + targetAchievementPrice + ", userGroupId = " + userGroupId + ", totalProfitAmount = " + totalProfitAmount + ", products = " + products + "]";
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<Claim> getClaims() {
        return claims;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public String getDailyTransactionId() {
        return dailyTransactionId;
    }

    /**
     * Returns the stored array itself, so writes into the returned array change this object.
     */
    public String[] getExistingImeiIdList() {
        return existingImeiIdList;
    }

    public List<Imei> getImeis() {
        return imeis;
    }

    public String getMessage() {
        return message;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductId() {
        return productId;
    }

    public List<Product> getProducts() {
        return products;
    }

    public String getRetailerId() {
        return retailerId;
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

    public String getSchemeName() {
        return schemeName;
    }

    public int getSellInCount() {
        return sellInCount;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTargetAchievementPrice() {
        return targetAchievementPrice;
    }

    public String getTotalProfitAmount() {
        return totalProfitAmount;
    }

    public String getTotalSellInAmount() {
        return totalSellInAmount;
    }

    public String getTotalSelloutAmount() {
        return totalSelloutAmount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setClaims(List<Claim> claims) {
        this.claims = claims;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    public void setExistingImeiIdList(String[] existingImeiIdList) {
        this.existingImeiIdList = existingImeiIdList;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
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

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setSellInCount(int sellInCount) {
        this.sellInCount = sellInCount;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTargetAchievementPrice(String targetAchievementPrice) {
        this.targetAchievementPrice = targetAchievementPrice;
    }

    public void setTotalProfitAmount(String totalProfitAmount) {
        this.totalProfitAmount = totalProfitAmount;
    }

    public void setTotalSellInAmount(String totalSellInAmount) {
        this.totalSellInAmount = totalSellInAmount;
    }

    public void setTotalSelloutAmount(String totalSelloutAmount) {
        this.totalSelloutAmount = totalSelloutAmount;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the constructor below follows: schemeId comes
        // first, then the strings and lists in sequence, ending with categoryId.
        dest.writeString(this.schemeId);
        dest.writeString(this.criteriaType);
        dest.writeString(this.retailerName);
        // writeTypedList stores a length, or a marker for null, and then each Imei through its own
        // writeToParcel.
        dest.writeTypedList(this.imeis);
        dest.writeString(this.retailerId);
        dest.writeString(this.dailyTransactionId);
        dest.writeString(this.totalSelloutAmount);
        dest.writeString(this.schemeName);
        dest.writeString(this.retailerTypeId);
        dest.writeString(this.primaryName);
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.transactionDate);
        dest.writeString(this.productId);
        dest.writeString(this.totalSellInAmount);
        dest.writeString(this.targetAchievementPrice);
        dest.writeString(this.userGroupId);
        dest.writeString(this.totalProfitAmount);
        dest.writeTypedList(this.products);
        // sellInCount sits between the products list and the claims list; moving it would shift
        // every later read.
        dest.writeInt(this.sellInCount);
        dest.writeList(this.claims);
        dest.writeStringArray(existingImeiIdList);
        // Written last, so it must also be read last.
        dest.writeString(this.categoryId);
    }

    /**
     * Reads values strictly in the order writeToParcel wrote them, since a Parcel holds no field
     * names; a mismatch would hand each later field the wrong data or fail on a type mismatch.
     */
    protected DialyTransactionRequest(Parcel in) {
        this.schemeId = in.readString();
        this.criteriaType = in.readString();
        this.retailerName = in.readString();
        // createTypedArrayList returns null when the list was written as null; otherwise it
        // returns a new ArrayList built with Imei.CREATOR.
        this.imeis = in.createTypedArrayList(Imei.CREATOR);
        this.retailerId = in.readString();
        this.dailyTransactionId = in.readString();
        this.totalSelloutAmount = in.readString();
        this.schemeName = in.readString();
        this.retailerTypeId = in.readString();
        this.primaryName = in.readString();
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.transactionDate = in.readString();
        this.productId = in.readString();
        this.totalSellInAmount = in.readString();
        this.targetAchievementPrice = in.readString();
        this.userGroupId = in.readString();
        this.totalProfitAmount = in.readString();
        this.products = in.createTypedArrayList(Product.CREATOR);
        this.sellInCount = in.readInt();
        // readList appends into the list it is given, so a fresh ArrayList is created first.
        this.claims = new ArrayList<>();
        in.readList(this.claims, Claim.class.getClassLoader());
        // createStringArray gives back null when a null array was written.
        this.existingImeiIdList = in.createStringArray();
        this.categoryId = in.readString();
    }
}

/*
 * Carries one IMEI record with its dates, prices, product reference and activation flag. Gson
 * fills it from the JSON keys named in each @SerializedName, and Android passes it between
 * components as a Parcelable. Most values, including prices and dates, arrive as strings, so
 * callers parse them before doing arithmetic or comparisons. Getters and setters only read and
 * write the fields. Parceling relies on writeToParcel and the Parcel constructor visiting the same
 * fifteen fields in the same order, and CREATOR is the entry point Android uses to rebuild an
 * instance.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Imeis implements Parcelable {

    @SerializedName("sellInDate")
    @Expose
    private String sellInDate;

    /**
     * Static accessor returning the same CREATOR instance; that field is set when the class loads,
     * so this never returns null.
     */
    public static Creator<Imeis> getCREATOR() {
        return CREATOR;
    }

    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;

    @SerializedName("sellOutDate")
    @Expose
    private String sellOutDate;

    @SerializedName("priceDop")
    @Expose
    private String priceDop;

    @SerializedName("payoutPrice")
    @Expose
    private String payoutPrice;

    @SerializedName("imei")
    @Expose
    private String imei;

    @SerializedName("dailyTxnImeiId")
    @Expose
    private String dailyTxnImeiId;

    /**
     * Reads totalStocks, which is declared further down; Java lets methods use fields declared
     * later in the class.
     */
    public int getTotalStocks() {
        return totalStocks;
    }

    public void setTotalStocks(int totalStocks) {
        this.totalStocks = totalStocks;
    }

    @SerializedName("priceDropClaimedDate")
    @Expose
    private String priceDropClaimedDate;

    @SerializedName("activationDate")
    @Expose
    private String activationDate;

    @SerializedName("primaryName")
    @Expose
    private String primaryName;

    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("priceMrp")
    @Expose
    private String priceMrp;

    /**
     * Primitive boolean, so a JSON payload without isActivated leaves it false rather than null.
     */
    @SerializedName("isActivated")
    @Expose
    private boolean isActivated;

    /**
     * Primitive int, so a missing key means 0; it is parceled last, after the activation byte.
     */
    @SerializedName("totalStocks")
    @Expose
    private int totalStocks;

    /**
     * No-arg constructor: strings start null, isActivated false and totalStocks 0 until setters or
     * Gson fill them.
     */
    public Imeis() {
    }

    public String getActivationDate() {
        return activationDate;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public String getImei() {
        return imei;
    }

    public String getPayoutPrice() {
        return payoutPrice;
    }

    public String getPriceDop() {
        return priceDop;
    }

    public String getPriceDropClaimedDate() {
        return priceDropClaimedDate;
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

    public String getSellInDate() {
        return sellInDate;
    }

    public String getSellOutDate() {
        return sellOutDate;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public boolean isActivated() {
        return isActivated;
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPayoutPrice(String payoutPrice) {
        this.payoutPrice = payoutPrice;
    }

    public void setPriceDop(String priceDop) {
        this.priceDop = priceDop;
    }

    public void setPriceDropClaimedDate(String priceDropClaimedDate) {
        this.priceDropClaimedDate = priceDropClaimedDate;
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

    public void setSellInDate(String sellInDate) {
        this.sellInDate = sellInDate;
    }

    public void setSellOutDate(String sellOutDate) {
        this.sellOutDate = sellOutDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * Builds a debug string of the thirteen string fields in declaration order; isActivated and
     * totalStocks do not appear in it, so a log line alone does not show them.
     */
    @Override
    public String toString() {
        return "Imeis [sellInDate = " + sellInDate + ", criteriaType = " + criteriaType + ", sellOutDate = " + sellOutDate + ", priceDop = " + priceDop + ", payoutPrice = " + payoutPrice + ", imei = " + imei + ", dailyTxnImeiId = " + dailyTxnImeiId + ", priceDropClaimedDate = " + priceDropClaimedDate + ", activationDate = " + activationDate + ", primaryName = " + primaryName + ", transactionDate = " + transactionDate + ", productId = " + productId + ", priceMrp = " + priceMrp + "]";
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is a contract with Imeis(Parcel): thirteen strings, then one byte, then one int.
     * Adding, removing or reordering a field here without the same change in the constructor
     * shifts every later read and corrupts the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sellInDate);
        dest.writeString(criteriaType);
        dest.writeString(sellOutDate);
        dest.writeString(priceDop);
        dest.writeString(payoutPrice);
        dest.writeString(imei);
        dest.writeString(dailyTxnImeiId);
        dest.writeString(priceDropClaimedDate);
        dest.writeString(activationDate);
        dest.writeString(primaryName);
        dest.writeString(transactionDate);
        dest.writeString(productId);
        dest.writeString(priceMrp);
        // The boolean goes into the Parcel as a byte, true as 1 and false as 0; the constructor
        // maps any non-zero byte back to true.
        dest.writeByte((byte) (isActivated ? 1 : 0));
        dest.writeInt(totalStocks);
    }

    /**
     * Reads in exactly the order writeToParcel writes; for example, sellInDate is the first string
     * written, so it must be the first readString here.
     */
    protected Imeis(Parcel in) {
        this.sellInDate = in.readString();
        this.criteriaType = in.readString();
        this.sellOutDate = in.readString();
        this.priceDop = in.readString();
        this.payoutPrice = in.readString();
        this.imei = in.readString();
        this.dailyTxnImeiId = in.readString();
        this.priceDropClaimedDate = in.readString();
        this.activationDate = in.readString();
        this.primaryName = in.readString();
        this.transactionDate = in.readString();
        this.productId = in.readString();
        this.priceMrp = in.readString();
        this.isActivated = in.readByte() != 0;
        this.totalStocks = in.readInt();
    }

    /**
     * Android looks up a public static CREATOR field to unparcel this type; createFromParcel hands
     * the Parcel to the protected constructor.
     */
    public static final Creator<Imeis> CREATOR = new Creator<Imeis>() {
        @Override
        public Imeis createFromParcel(Parcel source) {
            return new Imeis(source);
        }

        @Override
        public Imeis[] newArray(int size) {
            // Allocates an array of the requested size whose slots all start null.
            return new Imeis[size];
        }
    };
}

/*
 * Gson decodes one IMEI record into this object. It is tied to a product through productId and
 * carries prices, sell-in and sell-out dates, activation details and colors, and Product holds a
 * list of these in its imeis field. Three of the four prices and every date arrive as Strings and
 * are kept unparsed, while userPurchasePrice is a Double. The two flags and the stock count are
 * primitives, so they can never be null: a missing key leaves them false or 0, which looks the
 * same as a real false or 0.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Used as a POJO to hold imeis of a product
 */
public class Imei implements Serializable {
    @SerializedName("dailyTxnImeiId")
    @Expose
    private String dailyTxnImeiId;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("imei")
    @Expose
    private String imei;
    /**
     * Stored as a String, so sums or comparisons need parsing first. Gson also stores a JSON
     * number here as its text, so 15999 arrives as "15999".
     */
    @SerializedName("priceMrp")
    @Expose
    private String priceMrp;
    @SerializedName("payoutPrice")
    @Expose
    private String payoutPrice;
    @SerializedName("priceDop")
    @Expose
    private String priceDop;
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;
    @SerializedName("sellInDate")
    @Expose
    private String sellInDate;
    @SerializedName("sellOutDate")
    @Expose
    private String sellOutDate;
    /**
     * Boxed Double, so a missing key gives null, and unboxing it in arithmetic throws
     * NullPointerException; check it before use.
     */
    @SerializedName("userPurchasePrice")
    @Expose
    private Double userPurchasePrice;
    /**
     * Primitive boolean bound to the JSON key "isActivated". Gson matches the key to the field,
     * not to the isActivated()/setActivated() accessors, so renaming those methods does not change
     * parsing.
     */
    @SerializedName("isActivated")
    @Expose
    private boolean isActivated;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("activationDate")
    @Expose
    private String activationDate;
    @SerializedName("priceDropClaimedDate")
    @Expose
    private String priceDropClaimedDate;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("colors")
    @Expose
    private List<Color> colors = null;

    /**
     * Bound to "isUpdated" and false when the key is absent. Client code can flip it through
     * setUpdated, and any later Gson serialization writes the new value under the same key.
     */
    @SerializedName("isUpdated")
    @Expose
    private boolean isUpdated;

    /**
     * Primitive int, so a missing "totalStocks" key yields 0, which is the same as a real stock of
     * zero. A fractional JSON value such as 2.5 fails to parse into this field.
     */
    @SerializedName("totalStocks")
    @Expose
    private int totalStocks;

    public boolean isUpdated() {
        return isUpdated;
    }

    public void setUpdated(boolean updated) {
        isUpdated = updated;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public List<Color> getColors() {
        return colors;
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

    public void setColors(List<Color> colors) {
        this.colors = colors;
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

    public Double getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public void setUserPurchasePrice(Double userPurchasePrice) {
        this.userPurchasePrice = userPurchasePrice;
    }

    public int getTotalStocks() {
        return totalStocks;
    }

    public void setTotalStocks(int totalStocks) {
        this.totalStocks = totalStocks;
    }

    /**
     * Prints every String field under the label "Imeis", with null ones shown as the text null. It
     * leaves out colors, userPurchasePrice, totalStocks and the two flags.
     */
    @Override
    public String toString() {
        return "Imeis [sellInDate = " + sellInDate + ", criteriaType = " + criteriaType + ", sellOutDate = " + sellOutDate + ", priceDop = " + priceDop + ", payoutPrice = " + payoutPrice + ", imei = " + imei + ", dailyTxnImeiId = " + dailyTxnImeiId + ", priceDropClaimedDate = " + priceDropClaimedDate + ", activationDate = " + activationDate + ", primaryName = " + primaryName + ", transactionDate = " + transactionDate + ", productId = " + productId + ", priceMrp = " + priceMrp + "]";
    }
}

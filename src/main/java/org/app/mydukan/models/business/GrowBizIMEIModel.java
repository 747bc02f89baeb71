/*
 * Links one IMEI string to the daily transaction it was recorded under, along with the product,
 * brand and user it belongs to, all read by Gson from the JSON keys in each @SerializedName. The
 * dailyTransaction field holds a full GrowBizDailyTransactionIMEIModel, so one JSON item parses
 * into a two-level object tree. One field, isSelected, is a local flag with no JSON key of its
 * own, read through isSelected() and changed through setSelected().
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrowBizIMEIModel {
    @SerializedName("dailyTxnImeiId")
    @Expose
    private String dailyTxnImeiId;
    @SerializedName("dailyTransaction")
    @Expose
    private GrowBizDailyTransactionIMEIModel dailyTransaction;
    /**
     * Kept as a String, so any leading zeros in the JSON string survive parsing unchanged.
     */
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;
    @SerializedName("productBrand")
    @Expose
    private ProductBrandId productBrand;
    @SerializedName("product")
    @Expose
    private ProductIdModel product;
    /**
     * The user key is parsed into RetailerIdModel, the same type the nested transaction uses for
     * its retailerId.
     */
    @SerializedName("user")
    @Expose
    private RetailerIdModel user;

    private boolean isSelected;
    /**
     * 
     * @return
     *     The criteriaType
     */
    public String getCriteriaType() {
        return criteriaType;
    }

    /**
     * 
     * @param criteriaType
     *     The criteriaType
     */
    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    /**
     * 
     * @return
     *     The dailyTransaction
     */
    public GrowBizDailyTransactionIMEIModel getDailyTransaction() {
        return dailyTransaction;
    }

    /**
     * 
     * @param dailyTransaction
     *     The dailyTransaction
     */
    public void setDailyTransaction(GrowBizDailyTransactionIMEIModel dailyTransaction) {
        this.dailyTransaction = dailyTransaction;
    }

    /**
     * 
     * @return
     *     The dailyTxnImeiId
     */
    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    /**
     * 
     * @param dailyTxnImeiId
     *     The dailyTxnImeiId
     */
    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    /**
     * 
     * @return
     *     The imei
     */
    public String getImei() {
        return imei;
    }

    /**
     * 
     * @param imei
     *     The imei
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * 
     * @return
     *     The product
     */
    public ProductIdModel getProduct() {
        return product;
    }

    /**
     * 
     * @param product
     *     The product
     */
    public void setProduct(ProductIdModel product) {
        this.product = product;
    }

    /**
     * 
     * @return
     *     The productBrand
     */
    public ProductBrandId getProductBrand() {
        return productBrand;
    }

    /**
     * 
     * @param productBrand
     *     The productBrand
     */
    public void setProductBrand(ProductBrandId productBrand) {
        this.productBrand = productBrand;
    }

    /**
     * 
     * @return
     *     The user
     */
    public RetailerIdModel getUser() {
        return user;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * toString leaves this flag out, so a logged item does not show whether it is selected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * 
     * @param user
     *     The user
     */
    public void setUser(RetailerIdModel user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // Prints the nested dailyTransaction in full through its own toString, so a single line
        // here can run long.
        return "GrowBizIMEIModel{" +
                "dailyTxnImeiId='" + dailyTxnImeiId + '\'' +
                ", dailyTransaction=" + dailyTransaction +
                ", imei='" + imei + '\'' +
                ", criteriaType='" + criteriaType + '\'' +
                ", productBrand=" + productBrand +
                ", product=" + product +
                ", user=" + user +
                '}';
    }
}

/*
 * Describes one product returned by an invoice product search: ids, image, brand and group names,
 * primary and secondary names, HSN code, four price points and CGST and SGST percentages, all
 * mapped by Gson. Prices and tax percentages are primitive doubles, so a key missing from the JSON
 * leaves 0.0 rather than null, and a zero price cannot be told apart from an absent one. The
 * search response models hold lists of these in their products field.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceProductResponseModel {

    @SerializedName("brandId")
    @Expose
    private String brandId;

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("productImg")
    @Expose
    private String productImg;

    @SerializedName("userGroupId")
    @Expose
    private String userGroupId;

    @SerializedName("brandName")
    @Expose
    private String brandName;

    @SerializedName("groupName")
    @Expose
    private String groupName;

    @SerializedName("primaryName")
    @Expose
    private String primaryName;

    /**
     * priceMrp, priceNlp, priceMop and priceDop are kept as separate doubles; nothing here derives
     * one from another.
     */
    @SerializedName("priceMrp")
    @Expose
    private double priceMrp;

    /**
     * cgstPercent and sgstPercent are stored as two independent values; no combined rate is kept
     * on this object.
     */
    @SerializedName("cgstPercent")
    @Expose
    private double cgstPercent;

    /**
     * The HSN code stays a String, so any leading zeros in it survive.
     */
    @SerializedName("productHsn")
    @Expose
    private String productHsn;

    @SerializedName("priceNlp")
    @Expose
    private double priceNlp;

    @SerializedName("secondaryName")
    @Expose
    private String secondaryName;

    @SerializedName("priceMop")
    @Expose
    private double priceMop;

    @SerializedName("sgstPercent")
    @Expose
    private double sgstPercent;

    @SerializedName("priceDop")
    @Expose
    private double priceDop;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public double getPriceMrp() {
        return priceMrp;
    }

    public void setPriceMrp(double priceMrp) {
        this.priceMrp = priceMrp;
    }

    public double getCgstPercent() {
        return cgstPercent;
    }

    public void setCgstPercent(double cgstPercent) {
        this.cgstPercent = cgstPercent;
    }

    public String getProductHsn() {
        return productHsn;
    }

    public void setProductHsn(String productHsn) {
        this.productHsn = productHsn;
    }

    public double getPriceNlp() {
        return priceNlp;
    }

    public void setPriceNlp(double priceNlp) {
        this.priceNlp = priceNlp;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public double getPriceMop() {
        return priceMop;
    }

    public void setPriceMop(double priceMop) {
        this.priceMop = priceMop;
    }

    public double getSgstPercent() {
        return sgstPercent;
    }

    public void setSgstPercent(double sgstPercent) {
        this.sgstPercent = sgstPercent;
    }

    public double getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(double priceDop) {
        this.priceDop = priceDop;
    }

    /**
     * Returns only primaryName, so code that displays the object through toString shows that name,
     * and gets null when primaryName was never set.
     */
    @Override
    public String toString() {
        return primaryName;
    }
}

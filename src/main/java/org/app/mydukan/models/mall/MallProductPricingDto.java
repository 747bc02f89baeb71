/*
 * Holds a product's price figures from JSON: a display text and an integer primary price, plus
 * four more integer price values and an id. getPrimaryPriceValue feeds
 * MallProductModel.getTotalPrice, which multiplies it by a piece count.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallProductPricingDto {
    @Expose
    @SerializedName("primaryPriceText")
    private String primaryPriceText;
    /**
     * Gson reads this key with its int parser. A JSON value with a fraction, such as 12.5, makes
     * the whole decode throw instead of rounding. Nothing keeps this value in step with
     * primaryPriceText.
     */
    @Expose
    @SerializedName("primaryPriceValue")
    private int primaryPriceValue;
    /**
     * These four keys are read as ints and default to 0 when missing, so a 0 cannot be told apart
     * from an absent price.
     */
    @Expose
    @SerializedName("productDop")
    private int productDop;
    @Expose
    @SerializedName("productMop")
    private int productMop;
    @Expose
    @SerializedName("productMrp")
    private int productMrp;
    @Expose
    @SerializedName("productNlp")
    private int productNlp;
    @Expose
    @SerializedName("productPriceId")
    private long productPriceId;


    public String getPrimaryPriceText() {
        return primaryPriceText;
    }

    public int getPrimaryPriceValue() {
        return primaryPriceValue;
    }

    public int getProductDop() {
        return productDop;
    }

    public int getProductMop() {
        return productMop;
    }

    public int getProductMrp() {
        return productMrp;
    }

    public int getProductNlp() {
        return productNlp;
    }

    public long getProductPriceId() {
        return productPriceId;
    }

    public void setPrimaryPriceText(String primaryPriceText) {
        this.primaryPriceText = primaryPriceText;
    }

    public void setPrimaryPriceValue(int primaryPriceValue) {
        this.primaryPriceValue = primaryPriceValue;
    }

    public void setProductDop(int productDop) {
        this.productDop = productDop;
    }

    public void setProductMop(int productMop) {
        this.productMop = productMop;
    }

    public void setProductMrp(int productMrp) {
        this.productMrp = productMrp;
    }

    public void setProductNlp(int productNlp) {
        this.productNlp = productNlp;
    }

    public void setProductPriceId(long productPriceId) {
        this.productPriceId = productPriceId;
    }
}

/*
 * Maps a price-drop record from JSON with Gson and supports Java serialization. It holds product,
 * brand and drop fields, with the drop amounts and validity typed as int.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets instances be written with Java serialization, for example as an Intent extra.
 * Every field is a String, int or Boolean, and all of these serialize.
 */
public class PriceDrophModel implements Serializable {

    /**
     * Read from the key priceDropId, whereas the Parcelable price-drop model reads its id from the
     * key id.
     */
    @Expose
    @SerializedName("priceDropId")

    private String priceDropId;

    /**
     * Primitive int, so a missing key leaves 0. A non-integer JSON value such as 12.5 makes Gson
     * throw JsonSyntaxException.
     */
    @Expose
    @SerializedName("dropPercent")

    private int dropPercent;

    @Expose
    @SerializedName("dropValue")

    private int dropValue;

    /**
     * Typed int here, so a JSON true or false under this key makes Gson throw JsonSyntaxException
     * instead of filling it.
     */
    @Expose
    @SerializedName("validity")

    private int validity;

    @Expose
    @SerializedName("productId")

    private String productId;

    @Expose
    @SerializedName("productPriceId")

    private String productPriceId;

    @Expose
    @SerializedName("primaryName")

    private String primaryName;

    @Expose
    @SerializedName("secondaryName")

    private String secondaryName;

    /**
     * Boxed Boolean, so it is null when the key is absent.
     */
    @Expose
    @SerializedName("brandId")

    private Boolean brandId;

    @Expose
    @SerializedName("brandName")

    private String brandName;

    /**
     * Kept as the raw string from JSON; no date parsing happens here.
     */
    @Expose
    @SerializedName("dateCreated")

    private String dateCreated;

    public String getPriceDropId() {
        return priceDropId;
    }

    public int getDropPercent() {
        return dropPercent;
    }

    public int getDropValue() {
        return dropValue;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductPriceId() {
        return productPriceId;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public Boolean getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }


    public String getDateCreated() {
        return dateCreated;
    }

    public void setPriceDropId(String priceDropId) {
        this.priceDropId = priceDropId;
    }

    public void setDropPercent(int dropPercent) {
        this.dropPercent = dropPercent;
    }

    public void setDropValue(int dropValue) {
        this.dropValue = dropValue;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPriceId(String productPriceId) {
        this.productPriceId = productPriceId;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public void setBrandId(Boolean brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }
}

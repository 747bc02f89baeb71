/*
 * One price list entry decoded from JSON: its brand, creation date, validity flag, name,
 * visibility and a nested list of PriceListsPrices rows. It is the element type of the list in
 * PriceListsResponse. Gson sets each field by the key in its SerializedName, and the accessors
 * read or replace the fields with no checks.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PriceLists {

    @SerializedName("brandId")
    @Expose
    private String brandId;
    /**
     * The key "brandImg" is read into brandImage, so the JSON key and the Java name differ.
     */
    @SerializedName("brandImg")
    @Expose
    private String brandImage;
    /**
     * Kept as the raw JSON string; this class does no date parsing.
     */
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("isValid")
    @Expose
    private boolean isValid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("priceListId")
    @Expose
    private String priceListId;
    @SerializedName("userId")
    @Expose
    private boolean userId;
    @SerializedName("visibility")
    @Expose
    private String visibility;
    @SerializedName("prices")
    @Expose
    private ArrayList<PriceListsPrices> prices = null;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getName() {
        return name;
    }

    public String getPriceListId() {
        return priceListId;
    }

    public ArrayList<PriceListsPrices> getPrices() {
        return prices;
    }

    public String getVisibility() {
        return visibility;
    }

    public boolean isUserId() {
        return userId;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceListId(String priceListId) {
        this.priceListId = priceListId;
    }

    public void setPrices(ArrayList<PriceListsPrices> prices) {
        this.prices = prices;
    }

    public void setUserId(boolean userId) {
        this.userId = userId;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }
}

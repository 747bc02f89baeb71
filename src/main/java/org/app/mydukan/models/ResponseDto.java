/*
 * Carries one price list from a JSON response: a list of Price entries plus group, brand and
 * price-list ids, a name, a position, a visibility value, a validity flag and a creation date.
 * Gson fills it through the @SerializedName keys, and it has only accessors.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDto {
    @SerializedName("prices")
    @Expose
    private List<Price> prices = null;
    @SerializedName("groupId")
    @Expose
    private String groupId;
    /**
     * position and isValid are boxed types, so unlike primitives they stay null when their keys
     * are absent. Unboxing them without a check throws NullPointerException.
     */
    @SerializedName("position")
    @Expose
    private Integer position;
    @SerializedName("priceListId")
    @Expose
    private String priceListId;
    @SerializedName("visibility")
    @Expose
    private String visibility;
    /**
     * Its accessors are getIsValid and setIsValid, following the field name rather than the usual
     * isX form.
     */
    @SerializedName("isValid")
    @Expose
    private Boolean isValid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;

    public String getBrandId() {
        return brandId;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getGroupId() {
        return groupId;
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public String getName() {
        return name;
    }

    public Integer getPosition() {
        return position;
    }

    public String getPriceListId() {
        return priceListId;
    }

    public List<Price> getPrices() {
        return prices;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setPriceListId(String priceListId) {
        this.priceListId = priceListId;
    }

    public void setPrices(List<Price> prices) {
        this.prices = prices;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }
}

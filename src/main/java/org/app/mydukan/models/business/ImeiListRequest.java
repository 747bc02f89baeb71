/*
 * Carries the body of an IMEI list request: the criteria type, the product and brand identifiers,
 * the retailer and user group ids, a sell-in count and the Imei entries themselves, each mapped to
 * its JSON key for Gson.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImeiListRequest {
    @Expose
    @SerializedName("criteriaType")
    private String criteriaType;
    @Expose
    @SerializedName("primaryName")
    private String primaryName;
    @Expose
    @SerializedName("productBrandId")
    private String productBrandId;
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("retailerId")
    private String retailerId;
    /**
     * Boxed so it can be left unset. With Gson's default settings a null field is left out of the
     * JSON rather than written as null.
     */
    @Expose
    @SerializedName("sellInCount")
    private Integer sellInCount;
    @Expose
    @SerializedName("userGroupId")
    private String userGroupId;
    /**
     * Starts as null, so unless setImeis is called the imeis key is left out under default Gson
     * settings. setImeis stores the caller's list itself, so later changes to that list reach this
     * request.
     */
    @Expose
    @SerializedName("imeis")
    private List<Imei> imeis = null;


    public String getCriteriaType() {
        return criteriaType;
    }

    public List<Imei> getImeis() {
        return imeis;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public String getProductId() {
        return productId;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public Integer getSellInCount() {
        return sellInCount;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setSellInCount(Integer sellInCount) {
        this.sellInCount = sellInCount;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }
}

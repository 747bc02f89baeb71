/*
 * Represents one product from the filtered listing response: active and deleted flags, primary and
 * secondary names, an id, an image string, and lists of brands, categories, pricings, properties
 * and specifications. Gson fills each field from its matching JSON key, and the getters and
 * setters pass values through unchanged. The activity adds these objects to the list that its
 * adapter displays.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable{

    /**
     * active and deleted are boxed, so each is null when its key is missing; check before
     * unboxing.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    /**
     * Elements are typed as Object, so Gson builds generic values such as maps, lists, strings or
     * doubles; a caller must inspect each element's runtime type before using it.
     */
    @SerializedName("productBrands")
    @Expose
    private List<Object> productBrands = null;
    /**
     * Every list field starts as null, so a missing key gives null rather than an empty list, and
     * callers must check before iterating.
     */
    @SerializedName("productCategories")
    @Expose
    private List<ProductCategory> productCategories = null;
    @SerializedName("productId")
    @Expose
    private String productId;
    /**
     * The image is stored as the string the JSON provides; nothing here loads or checks it.
     */
    @SerializedName("productImg")
    @Expose
    private String productImg;
    @SerializedName("productPricings")
    @Expose
    private List<ProductPricing> productPricings = null;
    @SerializedName("productProperties")
    @Expose
    private List<ProductProperty> productProperties = null;
    /**
     * Like the other lists, this keeps whatever order the JSON array supplies.
     */
    @SerializedName("productSpecifications")
    @Expose
    private List<ProductSpecification> productSpecifications = null;
    @SerializedName("secondaryName")
    @Expose
    private String secondaryName;

    public Boolean getActive() {
        return active;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public List<Object> getProductBrands() {
        return productBrands;
    }

    public List<ProductCategory> getProductCategories() {
        return productCategories;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public List<ProductPricing> getProductPricings() {
        return productPricings;
    }

    public List<ProductProperty> getProductProperties() {
        return productProperties;
    }

    public List<ProductSpecification> getProductSpecifications() {
        return productSpecifications;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductBrands(List<Object> productBrands) {
        this.productBrands = productBrands;
    }

    public void setProductCategories(List<ProductCategory> productCategories) {
        this.productCategories = productCategories;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductPricings(List<ProductPricing> productPricings) {
        this.productPricings = productPricings;
    }

    public void setProductProperties(List<ProductProperty> productProperties) {
        this.productProperties = productProperties;
    }

    public void setProductSpecifications(List<ProductSpecification> productSpecifications) {
        this.productSpecifications = productSpecifications;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

}

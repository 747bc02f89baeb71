/*
 * Describes one catalogue product: id, names, a code, an image reference, a brand, and lists of
 * colours, detail entries and pricing rows. It implements Serializable, as do ProductBrand,
 * ProductColor, ProductDetails and ProductPricing, so the whole graph can go through Java
 * serialization. No serialVersionUID is declared, so the JVM computes one from the class shape,
 * and changing fields makes earlier serialized bytes unreadable.
 */
package org.app.mydukan.models.bids;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {

    Long productId;
    String primaryName;
    String secondaryName;
    String uniqueCode;
    String primaryImage;
    ProductBrand productBrand;
    /**
     * Java serialization needs the actual List object to be serializable as well; ArrayList is,
     * but some wrapper or view lists are not.
     */
    List<ProductColor> productColor;
    List<ProductDetails> productDetails;
    List<ProductPricing> productPricing;
    /**
     * A boxed Boolean that may be null; testing it directly as a boolean unboxes it and throws on
     * null.
     */
    Boolean active;

    /**
     * The lists and the brand are stored by reference, so later changes the caller makes to them
     * show up in this product.
     */
    public Product(Long productId, String primaryName, String secondaryName, String uniqueCode, String primaryImage, ProductBrand productBrand, List<ProductColor> productColor, List<ProductDetails> productDetails, List<ProductPricing> productPricing, Boolean active) {
        this.productId = productId;
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
        this.uniqueCode = uniqueCode;
        this.primaryImage = primaryImage;
        this.productBrand = productBrand;
        this.productColor = productColor;
        this.productDetails = productDetails;
        this.productPricing = productPricing;
        this.active = active;
    }

    public Boolean getActive() {
        return active;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public ProductBrand getProductBrand() {
        return productBrand;
    }

    public List<ProductColor> getProductColor() {
        return productColor;
    }

    public List<ProductDetails> getProductDetails() {
        return productDetails;
    }

    public Long getProductId() {
        return productId;
    }

    public List<ProductPricing> getProductPricing() {
        return productPricing;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductBrand(ProductBrand productBrand) {
        this.productBrand = productBrand;
    }

    public void setProductColor(List<ProductColor> productColor) {
        this.productColor = productColor;
    }

    public void setProductDetails(List<ProductDetails> productDetails) {
        this.productDetails = productDetails;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductPricing(List<ProductPricing> productPricing) {
        this.productPricing = productPricing;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    /**
     * Leaves every field null, including the lists, so callers must check before iterating.
     */
    public Product() {
    }
}

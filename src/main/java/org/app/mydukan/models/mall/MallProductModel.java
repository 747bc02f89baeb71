/*
 * Models a mall product as decoded by Gson, nesting pricing, quantity, product-type, SKU, tax,
 * discount, detail and image objects under their JSON keys. Most fields are filled from the reply
 * and read back through plain getters and setters. The one local value, noOfPcs, is set by the
 * caller and combined with the nested pricing object in getTotalPrice to give a line total. So a
 * pricing object must be present, either from setMallProductPricingDto or from a reply with
 * "productPricingDto", before getTotalPrice is called.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallProductModel {
    @Expose
    @SerializedName("addedToStore")
    private boolean addedToStore;
    @Expose
    @SerializedName("brandId")
    private long brandId;
    @Expose
    @SerializedName("brandName")
    private String brandName;
    /**
     * Each list field stays null when its key is absent from the reply, so check for null before
     * iterating.
     */
    @Expose
    @SerializedName("discounts")
    private List<MallDiscountModel> mallDiscountModelList;
    /**
     * Nested objects are likewise null when their key is missing, and any getter chained onto them
     * then throws NullPointerException.
     */
    @Expose
    @SerializedName("maxQuantityDto")
    private MallMaxQuantityDto mallMaxQuantityDto;
    @Expose
    @SerializedName("minQuantityDto")
    private MallMinQuantityDto mallMinQuantityDto;
    @Expose
    @SerializedName("productDetails")
    private List<MallProductDetailModel> mallProductDetailModelList;
    @Expose
    @SerializedName("productPricingDto")
    private MallProductPricingDto mallProductPricingDto;
    @Expose
    @SerializedName("productTypeDto")
    private MallProductTypDto mallProductTypDto;
    @Expose
    @SerializedName("skuDetailsDto")
    private MallSkuDetailDtoModel mallSkuDetailDtoModel;
    @Expose
    @SerializedName("taxCategories")
    private List<MallTaxCategories> mallTaxCategoriesList;
    @Expose
    @SerializedName("active")
    private boolean active;
    private int noOfPcs;
    @Expose
    @SerializedName("primaryImage")
    private String primaryImage;
    @Expose
    @SerializedName("primaryName")
    private String primaryName;


    @Expose
    @SerializedName("productId")
    private long productId;
    /**
     * A boolean here, while MallSkuDetailDtoModel holds its own "scalable" key as a String; the
     * two values are independent.
     */
    @Expose
    @SerializedName("scalable")
    private boolean scalable;
    @Expose
    @SerializedName("secondaryName")
    private String secondaryName;
    /**
     * The JSON key is "images", so the field name does not match the wire name.
     */
    @Expose
    @SerializedName("images")
    private List<StoreImagesModel> storeImagesModelList;
    @Expose
    @SerializedName("uniqueCode")
    private String uniqueCode;

    public long getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public List<MallDiscountModel> getMallDiscountModelList() {
        return mallDiscountModelList;
    }

    public MallMaxQuantityDto getMallMaxQuantityDto() {
        return mallMaxQuantityDto;
    }

    public MallMinQuantityDto getMallMinQuantityDto() {
        return mallMinQuantityDto;
    }

    public List<MallProductDetailModel> getMallProductDetailModelList() {
        return mallProductDetailModelList;
    }

    public MallProductPricingDto getMallProductPricingDto() {
        return mallProductPricingDto;
    }

    public MallProductTypDto getMallProductTypDto() {
        return mallProductTypDto;
    }

    public MallSkuDetailDtoModel getMallSkuDetailDtoModel() {
        return mallSkuDetailDtoModel;
    }

    public List<MallTaxCategories> getMallTaxCategoriesList() {
        return mallTaxCategoriesList;
    }

    public int getNoOfPcs() {
        return this.noOfPcs;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public long getProductId() {
        return productId;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public List<StoreImagesModel> getStoreImagesModelList() {
        return storeImagesModelList;
    }

    /**
     * Multiplies the pricing object's integer primary price by noOfPcs; for example, a price of
     * 250 with noOfPcs 4 gives 1000. While noOfPcs is still 0 the result is 0. A null pricing
     * object throws NullPointerException, and int arithmetic wraps silently if the product exceeds
     * Integer.MAX_VALUE.
     */
    public int getTotalPrice() {
        int totalPrice = this.getMallProductPricingDto().getPrimaryPriceValue() * this.getNoOfPcs();
        return totalPrice;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAddedToStore() {
        return addedToStore;
    }

    public boolean isScalable() {
        return scalable;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAddedToStore(boolean addedToStore) {
        this.addedToStore = addedToStore;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setMallDiscountModelList(List<MallDiscountModel> mallDiscountModelList) {
        this.mallDiscountModelList = mallDiscountModelList;
    }

    public void setMallMaxQuantityDto(MallMaxQuantityDto mallMaxQuantityDto) {
        this.mallMaxQuantityDto = mallMaxQuantityDto;
    }

    public void setMallMinQuantityDto(MallMinQuantityDto mallMinQuantityDto) {
        this.mallMinQuantityDto = mallMinQuantityDto;
    }

    public void setMallProductDetailModelList(List<MallProductDetailModel> mallProductDetailModelList) {
        this.mallProductDetailModelList = mallProductDetailModelList;
    }

    public void setMallProductPricingDto(MallProductPricingDto mallProductPricingDto) {
        this.mallProductPricingDto = mallProductPricingDto;
    }

    public void setMallProductTypDto(MallProductTypDto mallProductTypDto) {
        this.mallProductTypDto = mallProductTypDto;
    }

    public void setMallSkuDetailDtoModel(MallSkuDetailDtoModel mallSkuDetailDtoModel) {
        this.mallSkuDetailDtoModel = mallSkuDetailDtoModel;
    }

    public void setMallTaxCategoriesList(List<MallTaxCategories> mallTaxCategoriesList) {
        this.mallTaxCategoriesList = mallTaxCategoriesList;
    }

    /**
     * There is no range check, so a negative count gives a negative total from getTotalPrice.
     */
    public void setNoOfPcs(int noOfPcs) {
        this.noOfPcs = noOfPcs;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setScalable(boolean scalable) {
        this.scalable = scalable;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public void setStoreImagesModelList(List<StoreImagesModel> storeImagesModelList) {
        this.storeImagesModelList = storeImagesModelList;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }
}

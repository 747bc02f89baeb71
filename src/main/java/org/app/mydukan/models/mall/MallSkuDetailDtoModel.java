/*
 * Holds a product's SKU record as Gson decodes it from "skuDetailsDto". Apart from two boolean
 * flags, every field is a String, including values that look numeric such as costs, prices,
 * dimensions and counts, so callers must parse them. Each field has one getter and one setter that
 * copy the reference with no check or conversion. Nothing in the class ties one field to another.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallSkuDetailDtoModel {
    /**
     * Both booleans default to false when their keys are missing, so an absent flag reads the same
     * as an explicit false.
     */
    @Expose
    @SerializedName("activeSku")
    private boolean activeSku;
    @Expose
    @SerializedName("backOrder")
    private boolean backOrder;
    /**
     * Gson's String adapter accepts a JSON number or boolean here as well as a string, turning 5
     * into "5"; a missing key leaves null.
     */
    @Expose
    @SerializedName("backOrderQty")
    private String backOrderQty;
    /**
     * Cost and price strings are stored exactly as received. Converting them with Integer.parseInt
     * or new BigDecimal throws on null or on non-numeric text, so callers must check first.
     */
    @Expose
    @SerializedName("baseCost")
    private String baseCost;
    @Expose
    @SerializedName("bottableValidation")
    private String bottableValidation;
    @Expose
    @SerializedName("brand")
    private String brand;
    @Expose
    @SerializedName("category1")
    private String category1;
    @Expose
    @SerializedName("category2")
    private String category2;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("customDataField1")
    private String customDataField1;
    @Expose
    @SerializedName("customDataField2")
    private String customDataField2;
    @Expose
    @SerializedName("customDataField3")
    private String customDataField3;
    @Expose
    @SerializedName("customDataField4")
    private String customDataField4;
    @Expose
    @SerializedName("detailsDesc")
    private String detailsDesc;
    /**
     * Dimension and weight text carries no unit or format here; whatever the reply sends is kept.
     */
    @Expose
    @SerializedName("height")
    private String height;
    /**
     * Gson matches this key string exactly, so a reply that spells the key any other way leaves
     * the field null.
     */
    @Expose
    @SerializedName("lenght")
    private String lenght;
    @Expose
    @SerializedName("loneInstructions")
    private String loneInstructions;
    @Expose
    @SerializedName("mrp")
    private String mrp;
    @Expose
    @SerializedName("pdpUse")
    private String pdpUse;
    @Expose
    @SerializedName("salePrice")
    private String salePrice;
    /**
     * Kept as text, unlike the boolean scalable in MallProductModel. A JSON true arrives here as
     * "true" and must be compared as a string.
     */
    @Expose
    @SerializedName("scalable")
    private String scalable;
    /**
     * Stored as text like the other counts, so a JSON number such as 3 arrives as "3".
     */
    @Expose
    @SerializedName("serailCount")
    private String serailCount;
    @Expose
    @SerializedName("serialTrackingRequired")
    private String serialTrackingRequired;
    @Expose
    @SerializedName("size")
    private String size;
    @Expose
    @SerializedName("skuCode")
    private String skuCode;
    /**
     * A String id, unlike the long ids in the other mall models, so it must be compared with
     * equals rather than ==.
     */
    @Expose
    @SerializedName("skuDetailsId")
    private String skuDetailsId;
    /**
     * A single String, not a list. A JSON array under this key makes the decode throw, because
     * Gson's String adapter cannot read an array.
     */
    @Expose
    @SerializedName("skuList")
    private String skuList;
    @Expose
    @SerializedName("skuName")
    private String skuName;
    @Expose
    @SerializedName("taxCategory")
    private String taxCategory;
    @Expose
    @SerializedName("uniquebarCode")
    private String uniquebarCode;
    @Expose
    @SerializedName("upcEqn")
    private String upcEqn;
    @Expose
    @SerializedName("vendorCode")
    private String vendorCode;
    @Expose
    @SerializedName("weight")
    private String weight;
    @Expose
    @SerializedName("width")
    private String width;

    /**
     * Every getter returns the stored reference, possibly null, and never substitutes a default.
     */
    public String getBackOrderQty() {
        return backOrderQty;
    }

    public String getBaseCost() {
        return baseCost;
    }

    public String getBottableValidation() {
        return bottableValidation;
    }

    public String getBrand() {
        return brand;
    }

    public String getCategory1() {
        return category1;
    }

    public String getCategory2() {
        return category2;
    }

    public String getColor() {
        return color;
    }

    public String getCustomDataField1() {
        return customDataField1;
    }

    public String getCustomDataField2() {
        return customDataField2;
    }

    public String getCustomDataField3() {
        return customDataField3;
    }

    public String getCustomDataField4() {
        return customDataField4;
    }

    public String getDetailsDesc() {
        return detailsDesc;
    }

    public String getHeight() {
        return height;
    }

    public String getLenght() {
        return lenght;
    }

    public String getLoneInstructions() {
        return loneInstructions;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPdpUse() {
        return pdpUse;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getScalable() {
        return scalable;
    }

    public String getSerailCount() {
        return serailCount;
    }

    public String getSerialTrackingRequired() {
        return serialTrackingRequired;
    }

    public String getSize() {
        return size;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuDetailsId() {
        return skuDetailsId;
    }

    public String getSkuList() {
        return skuList;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getTaxCategory() {
        return taxCategory;
    }

    public String getUniquebarCode() {
        return uniquebarCode;
    }

    public String getUpcEqn() {
        return upcEqn;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public String getWeight() {
        return weight;
    }

    public String getWidth() {
        return width;
    }

    public boolean isActiveSku() {
        return activeSku;
    }

    public boolean isBackOrder() {
        return backOrder;
    }

    /**
     * Setters accept null or any text without validation, and no setter changes any other field.
     */
    public void setActiveSku(boolean activeSku) {
        this.activeSku = activeSku;
    }

    public void setBackOrder(boolean backOrder) {
        this.backOrder = backOrder;
    }

    public void setBackOrderQty(String backOrderQty) {
        this.backOrderQty = backOrderQty;
    }

    public void setBaseCost(String baseCost) {
        this.baseCost = baseCost;
    }

    public void setBottableValidation(String bottableValidation) {
        this.bottableValidation = bottableValidation;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategory1(String category1) {
        this.category1 = category1;
    }

    public void setCategory2(String category2) {
        this.category2 = category2;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCustomDataField1(String customDataField1) {
        this.customDataField1 = customDataField1;
    }

    public void setCustomDataField2(String customDataField2) {
        this.customDataField2 = customDataField2;
    }

    public void setCustomDataField3(String customDataField3) {
        this.customDataField3 = customDataField3;
    }

    public void setCustomDataField4(String customDataField4) {
        this.customDataField4 = customDataField4;
    }

    public void setDetailsDesc(String detailsDesc) {
        this.detailsDesc = detailsDesc;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLenght(String lenght) {
        this.lenght = lenght;
    }

    public void setLoneInstructions(String loneInstructions) {
        this.loneInstructions = loneInstructions;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setPdpUse(String pdpUse) {
        this.pdpUse = pdpUse;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setScalable(String scalable) {
        this.scalable = scalable;
    }

    public void setSerailCount(String serailCount) {
        this.serailCount = serailCount;
    }

    public void setSerialTrackingRequired(String serialTrackingRequired) {
        this.serialTrackingRequired = serialTrackingRequired;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuDetailsId(String skuDetailsId) {
        this.skuDetailsId = skuDetailsId;
    }

    public void setSkuList(String skuList) {
        this.skuList = skuList;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setTaxCategory(String taxCategory) {
        this.taxCategory = taxCategory;
    }

    public void setUniquebarCode(String uniquebarCode) {
        this.uniquebarCode = uniquebarCode;
    }

    public void setUpcEqn(String upcEqn) {
        this.upcEqn = upcEqn;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}

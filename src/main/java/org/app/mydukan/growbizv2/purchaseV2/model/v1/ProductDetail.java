/*
 * Holds one product record as parsed from JSON by Gson. Each field is filled from the key named in
 * its @SerializedName, and @Expose marks it for Gson instances that handle only exposed fields.
 * There are only getters, so values arrive through deserialization and the rest of the code can
 * only read them. A key missing from the JSON leaves its field null, and that includes the boxed
 * Double prices.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductDetail {

    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("secondaryName")
    @Expose
    private String secondaryName;
    @SerializedName("productImg")
    @Expose
    private String productImg;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;
    /**
     * Both dates are kept as raw strings; nothing here parses them or checks their format.
     */
    @SerializedName("sellInDate")
    @Expose
    private String sellInDate;
    /**
     * The JSON key is "selloutDate" with a lower-case o, unlike "sellInDate". Gson matches keys
     * exactly, so the payload must use this spelling.
     */
    @SerializedName("selloutDate")
    @Expose
    private String selloutDate;
    @SerializedName("userPurchasePrice")
    @Expose
    private Double userPurchasePrice;
    @SerializedName("userSellPrice")
    @Expose
    private Double userSellPrice;
    @SerializedName("priceDop")
    @Expose
    private Double priceDop;
    /**
     * MOP and MRP are typed Object, so Gson keeps whatever JSON type arrives, for example a number
     * as Double or a quoted value as String. Callers must check the type before using the value.
     */
    @SerializedName("priceMop")
    @Expose
    private Object priceMop;
    @SerializedName("priceMrp")
    @Expose
    private Object priceMrp;
    /**
     * Stays null when the payload has no "colors" key, so getColors can return null as well as an
     * empty list.
     */
    @SerializedName("colors")
    @Expose
    private List<Color> colors = null;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<Color> getColors() {
        return colors;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public String getImei() {
        return imei;
    }

    public Double getPriceDop() {
        return priceDop;
    }

    public Object getPriceMop() {
        return priceMop;
    }

    public Object getPriceMrp() {
        return priceMrp;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public String getSellInDate() {
        return sellInDate;
    }

    public String getSelloutDate() {
        return selloutDate;
    }

    public Double getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public Double getUserSellPrice() {
        return userSellPrice;
    }
}

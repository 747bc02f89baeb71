/*
 * Holds one promotion as mapped from JSON by Gson: banner title and text, an enabled flag, an id,
 * and a price given both as a string and as an int value. It has no logic beyond plain accessors.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promotion {
    @SerializedName("bannerText")
    @Expose
    private String bannerText;
    @SerializedName("bannerTitle")
    @Expose
    private String bannerTitle;
    @SerializedName("enabled")
    @Expose
    private Boolean enabled;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("promotionPrice")
    @Expose
    private String promotionPrice;
    /**
     * The JSON key is "promotionPriceValue" while the field and accessors say
     * "promotionsPriceValue". As a primitive int, it falls back to 0 when the key is absent.
     */
    @SerializedName("promotionPriceValue")
    @Expose
    private int promotionsPriceValue;

    public String getBannerText() {
        return bannerText;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getId() {
        return id;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public int getPromotionsPriceValue() {
        return promotionsPriceValue;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setPromotionsPriceValue(int promotionsPriceValue) {
        this.promotionsPriceValue = promotionsPriceValue;
    }
}

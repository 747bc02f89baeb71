/*
 * Gson decodes each product in the add, search and trending replies into this object, and
 * ProductListConsumer holds lists of it as a request body. It carries names and ids, brand, series
 * and category, price and tax figures, the user's purchase and sale data, colors and IMEI records.
 * Fields are bound by their @SerializedName key, so their scattered placement between methods does
 * not affect mapping. Several price fields are typed Object, so their runtime type follows the
 * JSON. The copy constructor builds a second Product that shares the first one's lists.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * API RESPONSE
 * Holds the product details
 */
public class Product implements Serializable {
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;

    public String getCriteriaType() {
        return criteriaType;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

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
    @SerializedName("seriesId")
    @Expose
    private String seriesId;
    @SerializedName("seriesName")
    @Expose
    private String seriesName;
    /**
     * "colors" and "productColors" are separate JSON keys filled independently of each other. The
     * copy constructor carries both, so either one a caller reads is kept on copies.
     */
    @SerializedName("colors")
    @Expose
    private List<Color> colors = null;

    @SerializedName("categoryId")
    @Expose
    private String categoryId;

    @SerializedName("productColors")
    @Expose
    private List<Color> productColors = null;

    /**
     * Both user prices are boxed Doubles, so a missing key gives null, and unboxing in arithmetic
     * then throws NullPointerException.
     */
    @SerializedName("userPurchasePrice")
    @Expose
    private Double userPurchasePrice;

    @SerializedName("userSellPrice")
    @Expose
    private Double userSellPrice;

    /**
     * The user dates are Strings kept exactly as sent, so any comparison or date arithmetic must
     * parse them first.
     */
    @SerializedName("userPurchaseDate")
    @Expose
    private String userPurchaseDate;

    public String getUserSellOutDate() {
        return userSellOutDate;
    }

    public void setUserSellOutDate(String userSellOutDate) {
        this.userSellOutDate = userSellOutDate;
    }

    @SerializedName("userSellOutDate")
    @Expose
    private String userSellOutDate;

    public List<Imei> getImeis() {
        return imeis;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }

    /**
     * The IMEI records of this product, each an Imei with its own prices and dates; the list is
     * null when the reply has no "imeis" key.
     */
    @SerializedName("imeis")
    @Expose
    private List<Imei> imeis = null;


    public Object getGroupName() {
        return groupName;
    }

    public void setGroupName(Object groupName) {
        this.groupName = groupName;
    }

    public Object getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(Object userGroupId) {
        this.userGroupId = userGroupId;
    }

    /**
     * Typed Object, like groupName. A JSON number becomes a Double, so an id of 7 reads back as
     * 7.0 and an Integer cast fails, while a JSON string id stays a String.
     */
    @SerializedName("userGroupId")
    @Expose
    private Object userGroupId;

    public String getUserPurchaseDate() {
        return userPurchaseDate;
    }

    public void setUserPurchaseDate(String userPurchaseDate) {
        this.userPurchaseDate = userPurchaseDate;
    }

    public Double getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public void setUserPurchasePrice(Double userPurchasePrice) {
        this.userPurchasePrice = userPurchasePrice;
    }

    public Double getUserSellPrice() {
        return userSellPrice;
    }

    public void setUserSellPrice(Double userSellPrice) {
        this.userSellPrice = userSellPrice;
    }

    public List<Color> getProductColors() {
        return productColors;
    }

    public void setProductColors(List<Color> productColors) {
        this.productColors = productColors;
    }

    @SerializedName("groupName")
    @Expose
    private Object groupName;


    /**
     * priceDop is a Double, while the next three prices are Object, so only priceDop can go
     * straight into arithmetic. The others need an instanceof Number check: a JSON 1499 arrives as
     * Double 1499.0, but "1499" stays a String.
     */
    @SerializedName("priceDop")
    @Expose
    private Double priceDop;
    @SerializedName("priceMop")
    @Expose
    private Object priceMop;
    @SerializedName("priceMrp")
    @Expose
    private Object priceMrp;
    @SerializedName("priceNlp")
    @Expose
    private Object priceNlp;
    @SerializedName("productHsn")
    @Expose
    private String productHsn;
    /**
     * Tax percentages stored as boxed Doubles, each null when absent; nothing in this class
     * combines them with the prices.
     */
    @SerializedName("cgstPercent")
    @Expose
    private Double cgstPercent;
    @SerializedName("sgstPercent")
    @Expose
    private Double sgstPercent;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryId() { return categoryId; }

    public String getCategoryName() {
        return categoryName;
    }

    public Double getCgstPercent() {
        return cgstPercent;
    }

    public List<Color> getColors() {
        return colors;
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

    public Object getPriceNlp() {
        return priceNlp;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductHsn() {
        return productHsn;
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

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public Double getSgstPercent() {
        return sgstPercent;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCgstPercent(Double cgstPercent) {
        this.cgstPercent = cgstPercent;
    }

    public void setColors(List<Color> colors) {
        this.colors = colors;
    }

    public void setPriceDop(Double priceDop) {
        this.priceDop = priceDop;
    }

    public void setPriceMop(Object priceMop) {
        this.priceMop = priceMop;
    }

    public void setPriceMrp(Object priceMrp) {
        this.priceMrp = priceMrp;
    }

    public void setPriceNlp(Object priceNlp) {
        this.priceNlp = priceNlp;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductHsn(String productHsn) {
        this.productHsn = productHsn;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSgstPercent(Double sgstPercent) {
        this.sgstPercent = sgstPercent;
    }

    /**
     * Declared explicitly because the copy constructor removes Java's implicit default
     * constructor. Gson and any new Product() call use this one; without it, Gson would fall back
     * to allocating instances with no constructor run.
     */
    public Product() {
    }

    /**
     * Copies every field from copy, which must not be null, or the first getter call throws
     * NullPointerException. Strings and boxed numbers are immutable, so sharing them has no
     * effect. colors, productColors and imeis, however, end up as the same list objects, so adding
     * or removing an Imei on one product changes the other too.
     */
    public Product(Product copy) {
        productId = copy.getProductId();
        primaryName = copy.getPrimaryName();
        secondaryName = copy.getSecondaryName();
        productImg = copy.getProductImg();
        brandId = copy.getBrandId();
        brandName = copy.getBrandName();
        categoryId = copy.getCategoryId();
        categoryName = copy.getCategoryName();
        seriesId = copy.getSeriesId();
        seriesName = copy.getSeriesName();
        userGroupId = copy.getUserGroupId();
        groupName = copy.getGroupName();
        priceDop= copy.getPriceDop();
        priceMop = copy.getPriceMop();
        priceMrp= copy.getPriceMrp();
        priceNlp = copy.getPriceNlp();
        productHsn = copy.getProductHsn();
        cgstPercent = copy.getCgstPercent();
        sgstPercent = copy.getSgstPercent();
        userPurchasePrice = copy.getUserPurchasePrice();
        userSellPrice = copy.getUserSellPrice();
        colors = copy.getColors();
        imeis = copy.getImeis();
        userPurchaseDate = copy.getUserPurchaseDate();
        userSellOutDate = copy.getUserSellOutDate();
        criteriaType = copy.getCriteriaType();
        productColors = copy.getProductColors();
    }
}

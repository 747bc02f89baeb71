/*
 * Holds one product record read from JSON through Gson field mappings, and lets it move between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor are a matched pair:
 * they write and read the same fields in one fixed order. Each of the four nested lists is
 * preceded by a one-byte flag, so a null list stays null after the trip. CREATOR is the hook
 * Android uses to rebuild instances. The two nested Comparators sort products by the price field,
 * which has no JSON mapping annotations and is filled through setPrice.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ProductModel implements Parcelable{

    @SerializedName("productPrice")
    @Expose
    private List<ProductPrice> productPrice = null;
    @SerializedName("priceDrops")
    @Expose
    private List<PriceDropModel> productPricedrops = null;
    @SerializedName("details")
    @Expose
    private List<DetailsModel> details = null;
    @SerializedName("params")
    @Expose
    private List<Param> params = null;
    @SerializedName("productIndustry")
    @Expose
    private String productIndustry;
    @SerializedName("position")
    @Expose
    private int position;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("verified")
    @Expose
    private boolean verified;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("secondaryName")
    @Expose
    private String secondaryName;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("subcategory")
    @Expose
    private String subcategory;
    @SerializedName("productBrandSeries")
    @Expose
    private String productBrandSeries;
    @SerializedName("productBrand")
    @Expose
    private String productBrand;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("productImg")
    @Expose
    private String productImage;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("dropValue")
    @Expose
    private String priceDropValue;
    /**
     * price is not part of the parcel layout. An instance rebuilt by createFromParcel keeps the
     * initializer value 0.00 until setPrice is called.
     */
    private Double price = 0.00;

    /**
     * With this no-arg constructor present, Gson builds instances through it, so the field
     * initializers (null lists, price 0.00) apply before the JSON values are copied in.
     */
    public ProductModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side but not the other shifts every later read, giving wrong values or a
     * failed read.
     */
    protected ProductModel(Parcel in) {
        productIndustry = in.readString();
        position = in.readInt();
        productId = in.readString();
        createdOn = in.readString();
        desc = in.readString();
        // Booleans travel as single bytes. Any non-zero byte reads as true, which matches the 0x01
        // or 0x00 written for true or false.
        active = in.readByte() != 0;
        verified = in.readByte() != 0;
        primaryName = in.readString();
        secondaryName = in.readString();
        category = in.readString();
        subcategory = in.readString();
        // The flag byte decides whether list data follows. For example, a null productPrice is
        // written as 0x00, so this branch reads no list and restores null rather than an empty
        // list.
        if (in.readByte() == 0x01) {
            productPrice = new ArrayList<ProductPrice>();
            // readList needs the element class loader to recreate Parcelable entries. ProductPrice
            // entries then read their own flagged lists through ProductPrice.CREATOR.
            in.readList(productPrice, ProductPrice.class.getClassLoader());
        } else {
            productPrice = null;
        }
        if (in.readByte() == 0x01) {
            productPricedrops = new ArrayList<PriceDropModel>();
            in.readList(productPricedrops, PriceDropModel.class.getClassLoader());
        } else {
            productPricedrops = null;
        }
        if (in.readByte() == 0x01) {
            details = new ArrayList<DetailsModel>();
            in.readList(details, DetailsModel.class.getClassLoader());
        } else {
            details = null;
        }
        if (in.readByte() == 0x01) {
            params = new ArrayList<Param>();
            in.readList(params, Param.class.getClassLoader());
        } else {
            params = null;
        }
        // These strings sit after all four lists in the stream, so they can only be read once
        // every list has been fully consumed.
        productBrandSeries = in.readString();
        productBrand = in.readString();
        brandName = in.readString();
        productImage = in.readString();
        img = in.readString();
        dateCreated = in.readString();
        video = in.readString();
        priceDropValue = in.readString();
    }

    /**
     * Parcelable requires a public static CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of the given size with null slots.
     */
    public static final Creator<ProductModel> CREATOR = new Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel in) {
            return new ProductModel(in);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };

    /**
     * getActive and isActive return the same field, as do getVerified and isVerified; either form
     * can be used.
     */
    public boolean getActive() {
        return active;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategory() {
        return category;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDesc() {
        return desc;
    }

    public List<DetailsModel> getDetails() {
        return details;
    }

    public String getImg() {
        return img;
    }

    public List<Param> getParams() {
        return params;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns null if setPrice(null) was called. The comparators below unbox through compareTo, so
     * a null price makes them throw NullPointerException.
     */
    public Double getPrice() {
        return price;
    }

    public String getPriceDropValue() {
        return priceDropValue;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductBrand() {
        return productBrand;
    }

    public String getProductBrandSeries() {
        return productBrandSeries;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductIndustry() {
        return productIndustry;
    }

    public List<ProductPrice> getProductPrice() {
        return productPrice;
    }

    public List<PriceDropModel> getProductPricedrops() {
        return productPricedrops;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public boolean getVerified() {
        return verified;
    }

    public String getVideo() {
        return video;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDetails(List<DetailsModel> details) {
        this.details = details;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setParams(List<Param> params) {
        this.params = params;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPriceDropValue(String priceDropValue) {
        this.priceDropValue = priceDropValue;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
    }

    public void setProductBrandSeries(String productBrandSeries) {
        this.productBrandSeries = productBrandSeries;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductIndustry(String productIndustry) {
        this.productIndustry = productIndustry;
    }

    public void setProductPrice(List<ProductPrice> productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductPricedrops(List<PriceDropModel> productPricedrops) {
        this.productPricedrops = productPricedrops;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productIndustry);
        dest.writeInt(position);
        dest.writeString(productId);
        dest.writeString(createdOn);
        dest.writeString(desc);
        dest.writeByte((byte) (active ? 0x01 : 0x00));
        dest.writeByte((byte) (verified ? 0x01 : 0x00));
        dest.writeString(primaryName);
        dest.writeString(secondaryName);
        dest.writeString(category);
        dest.writeString(subcategory);
        // A null list writes one 0x00 byte and nothing else. An empty but non-null list writes
        // 0x01 followed by an empty list, so it reads back as empty, not null.
        if (productPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(productPrice);
        }
        if (productPricedrops == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(productPricedrops);
        }
        if (details == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(details);
        }
        if (params == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(params);
        }
        dest.writeString(productBrandSeries);
        dest.writeString(productBrand);
        dest.writeString(brandName);
        dest.writeString(productImage);
        dest.writeString(img);
        dest.writeString(dateCreated);
        dest.writeString(video);
        dest.writeString(priceDropValue);
    }

    /**
     * Sorts in descending order by comparing b to a. For prices 10.0 and 25.0, compare(a=10.0,
     * b=25.0) returns 25.0.compareTo(10.0), which is positive, so the 25.0 product sorts first.
     */
    public static class PriceHighToLow implements Comparator<ProductModel>  {
        @Override
        public int compare(ProductModel a, ProductModel b) {
            return b.getPrice().compareTo(a.getPrice());
        }
    }

    /**
     * Sorts in ascending order using Double's natural ordering. Equal prices return 0, so a stable
     * sort such as Collections.sort keeps their input order.
     */
    public static class PriceLowToHigh implements Comparator<ProductModel>  {
        @Override
        public int compare(ProductModel a, ProductModel b) {
            return a.getPrice().compareTo(b.getPrice());
        }
    }
}

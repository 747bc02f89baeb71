/*
 * Models a brand as it appears in several listings: identity and display fields, month-scoped ids,
 * prices, nested Products, Series and Imei lists, totals and an isExpanded flag. Gson maps each
 * field from its named JSON key, and two fields also accept a shorter alternate key. The class is
 * Parcelable: writeToParcel and the Parcel constructor walk the same twenty fields in the same
 * order. Any field added to one must be added at the same position in the other, or every later
 * field is read from the wrong bytes.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Brands implements Parcelable{

    @SerializedName("position")
    @Expose
    private String position;

    @SerializedName("brandImg")
    @Expose
    private String brandImg;

    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;

    @SerializedName("active")
    @Expose
    private String active;

    @SerializedName("schemeCount")
    @Expose
    private String schemeCount;

    @SerializedName("brandDesc")
    @Expose
    private String brandDesc;

    /**
     * Read from either brandName or name, and written back under brandName. If both keys appear in
     * one object, the value Gson processes last wins.
     */
    @SerializedName(value = "brandName", alternate = "name")
    @Expose
    private String brandName;

    /**
     * Read from either brandId or id, and written back as brandId.
     */
    @SerializedName(value = "brandId", alternate = "id")
    @Expose
    private String brandId;

    @SerializedName("priceDropMonth")
    @Expose
    private String priceDropMonth;

    @SerializedName("brandIdMonth")
    @Expose
    private String brandIdMonth;

    @SerializedName("productIdMonth")
    @Expose
    private String productIdMonth;

    @SerializedName("products")
    @Expose
    private List<Products> products;


    /**
     * A boxed Double, so an absent price stays null; priceMrp beside it is kept as a String with
     * no parsing.
     */
    @SerializedName("priceDop")
    @Expose
    private Double priceDop;

    @SerializedName("priceMrp")
    @Expose
    private String priceMrp;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Carried in both the JSON and the Parcel alongside the data, so the expanded state survives
     * both trips; it defaults to false.
     */
    @SerializedName("isExpanded")
    @Expose
    private boolean isExpanded;

    @SerializedName("series")
    @Expose
    private List<Series> series;

    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;

    @SerializedName("totalValue")
    @Expose
    private Double totalValue;

    @SerializedName("imeis")
    @Expose
    private List<Imei> imeis;

    public String getActive() {
        return active;
    }

    public String getBrandDesc() {
        return brandDesc;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandIdMonth() {
        return brandIdMonth;
    }

    public String getBrandImg() {
        return brandImg;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getImage() {
        return image;
    }

    public List<Imei> getImeis() {
        return imeis;
    }

    public String getPosition() {
        return position;
    }

    public Double getPriceDop() {
        return priceDop;
    }

    public String getPriceDropMonth() {
        return priceDropMonth;
    }

    public String getPriceMrp() {
        return priceMrp;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public String getProductIdMonth() {
        return productIdMonth;
    }

    public List<Products> getProducts() {
        return products;
    }

    public String getSchemeCount() {
        return schemeCount;
    }

    public List<Series> getSeries() {
        return series;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setBrandDesc(String brandDesc) {
        this.brandDesc = brandDesc;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandIdMonth(String brandIdMonth) {
        this.brandIdMonth = brandIdMonth;
    }

    public void setBrandImg(String brandImg) {
        this.brandImg = brandImg;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPriceDop(Double priceDop) {
        this.priceDop = priceDop;
    }

    public void setPriceDropMonth(String priceDropMonth) {
        this.priceDropMonth = priceDropMonth;
    }

    public void setPriceMrp(String priceMrp) {
        this.priceMrp = priceMrp;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public void setProductIdMonth(String productIdMonth) {
        this.productIdMonth = productIdMonth;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }

    public void setSchemeCount(String schemeCount) {
        this.schemeCount = schemeCount;
    }

    public void setSeries(List<Series> series) {
        this.series = series;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    /**
     * Returns just the brand name, which is null when unset, so any view that renders these
     * objects through toString shows that name alone.
     */
    @Override
    public String toString() {
        return brandName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(position);
        dest.writeString(brandImg);
        dest.writeString(productBrandId);
        dest.writeString(active);
        dest.writeString(schemeCount);
        dest.writeString(brandDesc);
        dest.writeString(brandName);
        dest.writeString(brandId);
        dest.writeString(priceDropMonth);
        dest.writeString(brandIdMonth);
        dest.writeString(productIdMonth);
        // writeTypedList writes -1 for a null list and otherwise a count followed by each element,
        // so both null and empty lists survive the trip.
        dest.writeTypedList(products);
        // writeValue tags the value with its type, which lets a null Double be written and read
        // back as null.
        dest.writeValue(priceDop);
        dest.writeString(priceMrp);
        dest.writeString(image);
        // The boolean goes out as a single byte: 1 for true, 0 for false.
        dest.writeByte(isExpanded ? (byte) 1 : (byte) 0);
        dest.writeTypedList(series);
        dest.writeValue(totalCount);
        dest.writeValue(totalValue);
        dest.writeTypedList(imeis);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit one, so this empty constructor is
     * what keeps new Brands() available.
     */
    public Brands() {
    }

    protected Brands(Parcel in) {
        position = in.readString();
        brandImg = in.readString();
        productBrandId = in.readString();
        active = in.readString();
        schemeCount = in.readString();
        brandDesc = in.readString();
        brandName = in.readString();
        brandId = in.readString();
        priceDropMonth = in.readString();
        brandIdMonth = in.readString();
        productIdMonth = in.readString();
        // Each list is rebuilt with its element type's CREATOR, so Products, Series and Imei must
        // each be Parcelable and read their own fields back in the order they wrote them.
        products = in.createTypedArrayList(Products.CREATOR);
        // The cast matches what writeValue stored, and a written null comes back as null. Reading
        // fields out of order could make this cast fail or pick up a wrong value.
        priceDop = (Double) in.readValue(Double.class.getClassLoader());
        priceMrp = in.readString();
        image = in.readString();
        // Any nonzero byte counts as true, matching the 1 written for an expanded row.
        isExpanded = in.readByte() != 0;
        series = in.createTypedArrayList(Series.CREATOR);
        totalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        totalValue = (Double) in.readValue(Double.class.getClassLoader());
        imeis = in.createTypedArrayList(Imei.CREATOR);
    }

    /**
     * Android's Parcel machinery looks up this static field to rebuild instances and to allocate
     * arrays of them.
     */
    public static final Creator<Brands> CREATOR = new Creator<Brands>() {
        @Override
        public Brands createFromParcel(Parcel in) {
            return new Brands(in);
        }

        @Override
        public Brands[] newArray(int size) {
            return new Brands[size];
        }
    };
}

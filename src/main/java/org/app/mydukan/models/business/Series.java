/*
 * Groups products and IMEI entries under one series name and id, along with a total count and a
 * total value, mapped from JSON and sent between Android components as a Parcelable. shallowCopy
 * makes a new Series that shares the same lists, and the parcel methods write and read the six
 * fields in one fixed order.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Series implements Parcelable {

    @SerializedName("seriesName")
    @Expose
    private String seriesName;
    @SerializedName("seriesId")
    @Expose
    private String seriesId;

    @SerializedName("products")
    @Expose
    private List<Products> products;

    @SerializedName("imeis")
    @Expose
    private List<Imei> imeis;

    /**
     * Both totals are boxed Doubles and may be null; they are written with writeValue, so a null
     * value survives parcelling.
     */
    @SerializedName("totalCount")
    @Expose
    private Double totalCount;

    @SerializedName("totalValue")
    @Expose
    private Double totalValue;

    /**
     * The only public constructor; every other field starts as null until it is set.
     */
    public Series(String seriesName) {
        this.seriesName = seriesName;
    }


    public List<Imei> getImeis() {
        return imeis;
    }

    public List<Products> getProducts() {
        return products;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public Double getTotalCount() {
        return totalCount;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setTotalCount(Double totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    /**
     * Prints the name, the id and the products only; imeis and the totals are left out of the
     * text.
     */
    @Override
    public String toString() {
        return
                "ClassPojo [seriesName = " + seriesName + ", seriesId = " + seriesId + ", products = " + products + "]";
    }

    /**
     * Copies field references, not contents: both objects hold the same products and imeis lists,
     * so adding a product through the copy also shows in the source. Replacing a list with
     * setProducts on one object leaves the other untouched.
     */
    public Series shallowCopy() {
        Series series = new Series(this.getSeriesName());
        series.setSeriesId(this.getSeriesId());
        series.setProducts(this.getProducts());
        series.setImeis(this.getImeis());
        series.setTotalCount(this.getTotalCount());
        series.setTotalValue(this.getTotalValue());

        return series;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seriesName);
        dest.writeString(this.seriesId);
        // writeTypedList also accepts a null list, which createTypedArrayList reads back as null,
        // so unset lists stay unset after a round trip.
        dest.writeTypedList(this.products);
        dest.writeTypedList(this.imeis);
        dest.writeValue(this.totalCount);
        dest.writeValue(this.totalValue);
    }

    /**
     * Must read in the writer's order: name, id, products, imeis, count, value. The element
     * CREATORs rebuild each Products and Imei entry.
     */
    protected Series(Parcel in) {
        this.seriesName = in.readString();
        this.seriesId = in.readString();
        this.products = in.createTypedArrayList(Products.CREATOR);
        this.imeis = in.createTypedArrayList(Imei.CREATOR);
        this.totalCount = (Double) in.readValue(Double.class.getClassLoader());
        this.totalValue = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<Series> CREATOR = new Creator<Series>() {
        @Override
        public Series createFromParcel(Parcel source) {
            return new Series(source);
        }

        @Override
        public Series[] newArray(int size) {
            return new Series[size];
        }
    };
}

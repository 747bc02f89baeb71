/*
 * Holds one month's label and its list of product price drops. Gson fills it from JSON by the
 * @SerializedName keys, and it travels between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order: the month string
 * first, then the typed product list.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthlyPriceDrops implements Parcelable {

    @SerializedName("priceDropMonth")
    @Expose
    private String priceDropMonth;
    @SerializedName("products")
    @Expose
    private List<ProductPriceDrop> products = null;

    public MonthlyPriceDrops() {
    }

    public String getPriceDropMonth() {
        return priceDropMonth;
    }

    public List<ProductPriceDrop> getProducts() {
        return products;
    }

    public void setPriceDropMonth(String priceDropMonth) {
        this.priceDropMonth = priceDropMonth;
    }

    public void setProducts(List<ProductPriceDrop> products) {
        this.products = products;
    }

    public static final Creator<MonthlyPriceDrops> CREATOR = new Creator<MonthlyPriceDrops>() {
        @Override
        public MonthlyPriceDrops createFromParcel(Parcel in) {
            return new MonthlyPriceDrops(in);
        }

        @Override
        public MonthlyPriceDrops[] newArray(int size) {
            return new MonthlyPriceDrops[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(priceDropMonth);
        // writeTypedList needs ProductPriceDrop to be Parcelable. A null list is written as length
        // -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(products);
    }

    protected MonthlyPriceDrops(Parcel in) {
        priceDropMonth = in.readString();
        // Rebuilds each element with ProductPriceDrop.CREATOR, in the order it was written.
        products = in.createTypedArrayList(ProductPriceDrop.CREATOR);
    }
}

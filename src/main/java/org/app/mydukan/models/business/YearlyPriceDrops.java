/*
 * Groups the monthly price-drop entries for one year and lets Android pass them as a Parcelable,
 * with Gson filling both fields from JSON. The year is parcelled first and the list second, and
 * the Parcel constructor reads them back in that order.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YearlyPriceDrops implements Parcelable {
    @SerializedName("monthlyPriceDrops")
    @Expose
    private List<MonthlyPriceDrops> monthlyPriceDrops;

    /**
     * The year is kept as text, not as a number.
     */
    @SerializedName("priceDropYear")
    @Expose
    private String priceDropYear;

    public List<MonthlyPriceDrops> getMonthlyPriceDrops() {
        return monthlyPriceDrops;
    }

    public String getPriceDropYear() {
        return priceDropYear;
    }

    public void setMonthlyPriceDrops(List<MonthlyPriceDrops> monthlyPriceDrops) {
        this.monthlyPriceDrops = monthlyPriceDrops;
    }

    public void setPriceDropYear(String priceDropYear) {
        this.priceDropYear = priceDropYear;
    }

    @Override
    public String toString() {
        return "ClassPojo [priceDropYear = " + priceDropYear + ", monthlyPriceDrops = " + monthlyPriceDrops + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.priceDropYear);
        // Writes the element count and then each MonthlyPriceDrops body without class names; a
        // null list is written as -1 and comes back as null.
        dest.writeTypedList(this.monthlyPriceDrops);
    }

    public YearlyPriceDrops() {
    }

    protected YearlyPriceDrops(Parcel in) {
        this.priceDropYear = in.readString();
        // Needs MonthlyPriceDrops.CREATOR to rebuild each element, which matches the typed write
        // above.
        this.monthlyPriceDrops = in.createTypedArrayList(MonthlyPriceDrops.CREATOR);
    }

    public static final Parcelable.Creator<YearlyPriceDrops> CREATOR = new Parcelable.Creator<YearlyPriceDrops>() {
        @Override
        public YearlyPriceDrops createFromParcel(Parcel source) {
            return new YearlyPriceDrops(source);
        }

        @Override
        public YearlyPriceDrops[] newArray(int size) {
            return new YearlyPriceDrops[size];
        }
    };
}

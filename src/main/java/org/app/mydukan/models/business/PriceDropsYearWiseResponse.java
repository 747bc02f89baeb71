/*
 * Wraps a year-by-year list of price drops together with the message, totalCount and status
 * strings of a server reply. Gson maps it from JSON by the @SerializedName keys. It is Parcelable,
 * so it can be passed in an Intent or Bundle. writeToParcel and the Parcel constructor walk the
 * four fields in the same order, and the list elements go through Parcel's generic list support.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PriceDropsYearWiseResponse implements Parcelable{

    @Expose
    @SerializedName("yearlyPriceDrops")
    private List<YearlyPriceDrops> yearlyPriceDrops;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * totalCount is kept as a String, so a caller that needs a number has to parse it and handle a
     * null or non-numeric value.
     */
    @Expose
    @SerializedName("totalCount")
    private String totalCount;

    @Expose
    @SerializedName("status")
    private String status;

    public PriceDropsYearWiseResponse() {
    }

    public static final Parcelable.Creator<PriceDropsYearWiseResponse> CREATOR = new Parcelable.Creator<PriceDropsYearWiseResponse>() {
        @Override
        public PriceDropsYearWiseResponse createFromParcel(Parcel source) {
            return new PriceDropsYearWiseResponse(source);
        }

        @Override
        public PriceDropsYearWiseResponse[] newArray(int size) {
            return new PriceDropsYearWiseResponse[size];
        }
    };

    public static Parcelable.Creator<PriceDropsYearWiseResponse> getCREATOR() {
        return CREATOR;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<YearlyPriceDrops> getYearlyPriceDrops() {
        return yearlyPriceDrops;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setYearlyPriceDrops(List<YearlyPriceDrops> yearlyPriceDrops) {
        this.yearlyPriceDrops = yearlyPriceDrops;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the element count and then each element through writeValue with a type
        // tag, so each YearlyPriceDrops must be a type Parcel can write. A null list is written as
        // a -1 count.
        dest.writeList(this.yearlyPriceDrops);
        dest.writeString(this.message);
        dest.writeString(this.totalCount);
        dest.writeString(this.status);
    }

    protected PriceDropsYearWiseResponse(Parcel in) {
        // Reading always starts from a new empty ArrayList. A list written as null therefore comes
        // back as an empty list, not as null.
        this.yearlyPriceDrops = new ArrayList<YearlyPriceDrops>();
        // The class loader lets readValue find the YearlyPriceDrops class when it rebuilds each
        // element.
        in.readList(this.yearlyPriceDrops, YearlyPriceDrops.class.getClassLoader());
        this.message = in.readString();
        this.totalCount = in.readString();
        this.status = in.readString();
    }
}

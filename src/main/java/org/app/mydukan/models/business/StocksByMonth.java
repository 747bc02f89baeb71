/*
 * Holds one month's stock figures as read from JSON: sell-in, sell-out and activation counts and
 * values, price drop claims, pending amounts, and a message and a status string. It is Parcelable,
 * so it can pass between Android components. writeToParcel and the Parcel constructor share a
 * fixed order of thirteen entries, and that order differs from the order in which the fields are
 * declared.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StocksByMonth implements Parcelable {

    /**
     * Kept as the raw String from the response; nothing here parses it into a date.
     */
    @SerializedName("monthYear")
    @Expose
    private String monthYear;

    /**
     * Every figure in this class is a boxed Double, so a key missing from the JSON leaves it null,
     * and a caller that unboxes it into a primitive double then gets a NullPointerException.
     */
    @SerializedName("sellinCount")
    @Expose
    private Double sellinCount;

    @SerializedName("sellinValue")
    @Expose
    private Double sellinValue;

    @SerializedName("selloutCount")
    @Expose
    private Double selloutCount;

    @SerializedName("selloutValue")
    @Expose
    private Double selloutValue;

    @SerializedName("activationCount")
    @Expose
    private Double activationCount;

    @SerializedName("activationValue")
    @Expose
    private Double activationValue;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("priceDropClaimedValue")
    @Expose
    private Double priceDropClaimedValue;

    @SerializedName("priceDropClaimedCount")
    @Expose
    private Double priceDropClaimedCount;

    @SerializedName("pendingValue")
    @Expose
    private Double pendingValue;

    @SerializedName("pendingCount")
    @Expose
    private Double pendingCount;



    public Double getActivationCount() {
        return activationCount;
    }

    public Double getActivationValue() {
        return activationValue;
    }

    public String getMessage() {
        return message;
    }

    public String getMonthYear() {
        return monthYear;
    }

    public Double getPendingCount() {
        return pendingCount;
    }

    public Double getPendingValue() {
        return pendingValue;
    }

    public Double getPriceDropClaimedCount() {
        return priceDropClaimedCount;
    }

    public Double getPriceDropClaimedValue() {
        return priceDropClaimedValue;
    }

    public Double getSellinCount() {
        return sellinCount;
    }

    public Double getSellinValue() {
        return sellinValue;
    }

    public Double getSelloutCount() {
        return selloutCount;
    }

    public Double getSelloutValue() {
        return selloutValue;
    }

    public String getStatus() {
        return status;
    }

    public void setActivationCount(Double activationCount) {
        this.activationCount = activationCount;
    }

    public void setActivationValue(Double activationValue) {
        this.activationValue = activationValue;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMonthYear(String monthYear) {
        this.monthYear = monthYear;
    }

    public void setPendingCount(Double pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setPendingValue(Double pendingValue) {
        this.pendingValue = pendingValue;
    }

    public void setPriceDropClaimedCount(Double priceDropClaimedCount) {
        this.priceDropClaimedCount = priceDropClaimedCount;
    }

    public void setPriceDropClaimedValue(Double priceDropClaimedValue) {
        this.priceDropClaimedValue = priceDropClaimedValue;
    }

    public void setSellinCount(Double sellinCount) {
        this.sellinCount = sellinCount;
    }

    public void setSellinValue(Double sellinValue) {
        this.sellinValue = sellinValue;
    }

    public void setSelloutCount(Double selloutCount) {
        this.selloutCount = selloutCount;
    }

    public void setSelloutValue(Double selloutValue) {
        this.selloutValue = selloutValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Public no-argument constructor that leaves every field null; the Parcel constructor is
     * protected and is reached through CREATOR.
     */
    public StocksByMonth() {
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in this order: monthYear, sell-in count and value, sell-out count and value,
     * activation count and value, message, price drop value and count, pending value and count,
     * then status. writeValue tags each Double with its type, or writes a null tag, so unset
     * figures come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.monthYear);
        dest.writeValue(this.sellinCount);
        dest.writeValue(this.sellinValue);
        dest.writeValue(this.selloutCount);
        dest.writeValue(this.selloutValue);
        dest.writeValue(this.activationCount);
        dest.writeValue(this.activationValue);
        dest.writeString(this.message);
        // For price drops and pending amounts the value is written before the count, the reverse
        // of the pairs above, and the reader follows the same order.
        dest.writeValue(this.priceDropClaimedValue);
        dest.writeValue(this.priceDropClaimedCount);
        dest.writeValue(this.pendingValue);
        dest.writeValue(this.pendingCount);
        dest.writeString(this.status);
    }

    /**
     * Reads the thirteen entries back in the writer's order. Swapping two Double reads, for
     * example sellinCount and sellinValue, would raise no error but would quietly exchange the two
     * figures, and moving the message read among the numbers would misalign every read after it.
     */
    protected StocksByMonth(Parcel in) {
        this.monthYear = in.readString();
        // readValue returns a Double or null, so the cast holds in both cases.
        this.sellinCount = (Double) in.readValue(Double.class.getClassLoader());
        this.sellinValue = (Double) in.readValue(Double.class.getClassLoader());
        this.selloutCount = (Double) in.readValue(Double.class.getClassLoader());
        this.selloutValue = (Double) in.readValue(Double.class.getClassLoader());
        this.activationCount = (Double) in.readValue(Double.class.getClassLoader());
        this.activationValue = (Double) in.readValue(Double.class.getClassLoader());
        this.message = in.readString();
        this.priceDropClaimedValue = (Double) in.readValue(Double.class.getClassLoader());
        this.priceDropClaimedCount = (Double) in.readValue(Double.class.getClassLoader());
        this.pendingValue = (Double) in.readValue(Double.class.getClassLoader());
        this.pendingCount = (Double) in.readValue(Double.class.getClassLoader());
        this.status = in.readString();
    }

    /**
     * The entry point the platform uses to rebuild StocksByMonth objects and arrays from a Parcel.
     */
    public static final Creator<StocksByMonth> CREATOR = new Creator<StocksByMonth>() {
        @Override
        public StocksByMonth createFromParcel(Parcel source) {
            return new StocksByMonth(source);
        }

        @Override
        public StocksByMonth[] newArray(int size) {
            return new StocksByMonth[size];
        }
    };
}

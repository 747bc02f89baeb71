/*
 * Models a user's subscription record: id, name, description, start and end dates as strings, paid
 * and active flags, and price. Gson maps it from JSON, and the startDate and endDate keys feed
 * fields named subscriptionStartDate and subscriptionExpiryDate. It also implements Parcelable.
 * writeToParcel writes the eight fields in a fixed order, and CREATOR hands the Parcel to the
 * protected constructor, which reads them back in the same order. A field added or moved in one of
 * those two methods must be matched in the other, or values land in the wrong fields.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscriptions implements Parcelable {
    @Expose
    @SerializedName("subscriptionId")
    private String subscriptionId;
    @Expose
    @SerializedName("subscriptionName")
    private String subscriptionName;
    @Expose
    @SerializedName("subscriptionDesc")
    private String subscriptionDesc;
    /**
     * The JSON key "startDate" differs from the field name, so the annotation is what binds them.
     */
    @Expose
    @SerializedName("startDate")
    private String subscriptionStartDate;
    /**
     * Bound to the JSON key "endDate"; the getter and setter call this value the expiry date.
     */
    @Expose
    @SerializedName("endDate")
    private String subscriptionExpiryDate;
    @Expose
    @SerializedName("isPaid")
    private boolean isPaid;
    @Expose
    @SerializedName("isActive")
    private boolean isActive;
    /**
     * A primitive double, so a missing "subscriptionPrice" key leaves 0.0.
     */
    @Expose
    @SerializedName("subscriptionPrice")
    private double subscriptionPrice;

    /**
     * Declared because adding the Parcel constructor removes the implicit no-argument one, which
     * plain construction and Gson use.
     */
    public Subscriptions(){

    }
    public String getSubscriptionDesc() {
        return subscriptionDesc;
    }

    public String getSubscriptionExpiryDate() {
        return subscriptionExpiryDate;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public double getSubscriptionPrice() {
        return subscriptionPrice;
    }

    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }
    public boolean isActive() {
        return isActive;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setSubscriptionDesc(String subscriptionDesc) {
        this.subscriptionDesc = subscriptionDesc;
    }

    public void setSubscriptionExpiryDate(String subscriptionExpiryDate) {
        this.subscriptionExpiryDate = subscriptionExpiryDate;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setSubscriptionName(String subscriptionName) {
        this.subscriptionName = subscriptionName;
    }

    public void setSubscriptionPrice(double subscriptionPrice) {
        this.subscriptionPrice = subscriptionPrice;
    }

    public void setSubscriptionStartDate(String subscriptionStartDate) {
        this.subscriptionStartDate = subscriptionStartDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subscriptionId);
        dest.writeString(this.subscriptionName);
        dest.writeString(this.subscriptionDesc);
        dest.writeString(this.subscriptionStartDate);
        dest.writeString(this.subscriptionExpiryDate);
        // Each flag is stored as a single byte, 1 for true and 0 for false, first isPaid and then
        // isActive.
        dest.writeByte(this.isPaid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.subscriptionPrice);
    }

    /**
     * Only CREATOR calls this constructor. Its reads must stay in exactly the order writeToParcel
     * writes: five strings, two bytes, then one double.
     */
    protected Subscriptions(Parcel in) {
        this.subscriptionId = in.readString();
        this.subscriptionName = in.readString();
        this.subscriptionDesc = in.readString();
        this.subscriptionStartDate = in.readString();
        this.subscriptionExpiryDate = in.readString();
        // Any nonzero byte reads as true, so 1 written for true comes back as true and 0 as false.
        this.isPaid = in.readByte() != 0;
        this.isActive = in.readByte() != 0;
        this.subscriptionPrice = in.readDouble();
    }

    /**
     * Android looks up a public static CREATOR field by that name to rebuild instances from a
     * Parcel; renaming it breaks unparcelling.
     */
    public static final Parcelable.Creator<Subscriptions> CREATOR = new Parcelable.Creator<Subscriptions>() {
        @Override
        public Subscriptions createFromParcel(Parcel source) {
            return new Subscriptions(source);
        }

        @Override
        public Subscriptions[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new Subscriptions[size];
        }
    };
}

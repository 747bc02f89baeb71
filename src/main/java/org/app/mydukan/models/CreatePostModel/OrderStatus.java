/*
 * Holds an order status's numeric id and name, which Gson fills from JSON, and travels between
 * Android components as a Parcel through CREATOR.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The status of an order placed on a post.
 */
public class OrderStatus implements Parcelable {

    /**
     * This is the static creator Android looks up to rebuild OrderStatus objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<OrderStatus> CREATOR = new Parcelable.Creator<OrderStatus>() {
        @Override
        public OrderStatus createFromParcel(Parcel source) {
            return new OrderStatus(source);
        }

        @Override
        public OrderStatus[] newArray(int size) {
            return new OrderStatus[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("statusName")
    @Expose
    private String statusName;

    public OrderStatus() {
    }

    /**
     * Reads id, then statusName, in the same order writeToParcel uses. Either value may come back
     * null because writeValue records nulls.
     */
    protected OrderStatus(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.statusName = (String) in.readValue(String.class.getClassLoader());
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: id first, then statusName.
        dest.writeValue(this.id);
        dest.writeValue(this.statusName);
    }
}

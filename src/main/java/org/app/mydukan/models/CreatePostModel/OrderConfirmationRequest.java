/*
 * Holds an order confirmation as a Gson-mapped data object that can also be passed inside an
 * Android Parcel. writeToParcel and the Parcel constructor must stay mirror images, because the
 * reader has no field tags and takes each value by position. Nullable boxed fields get a leading
 * marker byte so that null survives the round trip.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmationRequest implements Parcelable {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("userClass")
    @Expose
    private Network_User userClass;
    @SerializedName("post")
    @Expose
    private CreatePostRequest post;
    @SerializedName("orderStatus")
    @Expose
    private OrderStatus orderStatus;
    @SerializedName("confirmed")
    @Expose
    private Boolean confirmed;
    /**
     * Left null when the JSON has no such key, and the parcel code keeps null apart from an empty
     * list.
     */
    @SerializedName("orderRequestForQuotations")
    @Expose
    private List<OrderRequestForQuotation> orderRequestForQuotations = null;

    public Boolean getConfirmed() {
        return confirmed;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<OrderRequestForQuotation> getOrderRequestForQuotations() {
        return orderRequestForQuotations;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public CreatePostRequest getPost() {
        return post;
    }

    public Network_User getUserClass() {
        return userClass;
    }

    public void setConfirmed(Boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderRequestForQuotations(List<OrderRequestForQuotation> orderRequestForQuotations) {
        this.orderRequestForQuotations = orderRequestForQuotations;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPost(CreatePostRequest post) {
        this.post = post;
    }

    public void setUserClass(Network_User userClass) {
        this.userClass = userClass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Tri-state encoding: null is 2, true is 1 and false is 0, so a missing value is not read
        // back as false.
        dest.writeByte(this.confirmed == null ? (byte) 2 : this.confirmed ? (byte) 1 : (byte) 0);
        // A marker of 0 means no long follows, and 1 means the id comes next; for id 42 the parcel
        // holds 1 then 42.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        // An empty list still writes marker 1 and a zero-length list, so it comes back as an empty
        // ArrayList rather than null.
        if (this.orderRequestForQuotations == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.orderRequestForQuotations);
        }
        dest.writeParcelable(this.orderStatus, 1);
        dest.writeParcelable(this.post, 1);
        dest.writeParcelable(this.userClass, 1);
    }

    public OrderConfirmationRequest() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; moving or adding a field on one
     * side only shifts every later read.
     */
    protected OrderConfirmationRequest(Parcel in) {
        byte tmpConfirmed = in.readByte();
        this.confirmed = tmpConfirmed == 2 ? null : tmpConfirmed != 0;
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        // The class loader lets readList recreate the OrderRequestForQuotation elements.
        if (in.readByte() == 1) {
            orderRequestForQuotations = new ArrayList<>();
            in.readList(this.orderRequestForQuotations, OrderRequestForQuotation.class.getClassLoader());
        } else {
            orderRequestForQuotations = null;
        }
        this.orderStatus = in.readParcelable(OrderStatus.class.getClassLoader());
        this.post = in.readParcelable(CreatePostRequest.class.getClassLoader());
        this.userClass = in.readParcelable(Network_User.class.getClassLoader());
    }

    /**
     * Android looks this field up by name to rebuild instances, so it must stay public, static and
     * final.
     */
    public static final Creator<OrderConfirmationRequest> CREATOR = new Creator<OrderConfirmationRequest>() {
        @Override
        public OrderConfirmationRequest createFromParcel(Parcel source) {
            return new OrderConfirmationRequest(source);
        }

        @Override
        public OrderConfirmationRequest[] newArray(int size) {
            return new OrderConfirmationRequest[size];
        }
    };
}

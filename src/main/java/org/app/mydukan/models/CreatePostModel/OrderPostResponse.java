/*
 * Holds an order returned to the client as a Gson-mapped object that can also be passed through
 * Android Parcels. The order includes bids and create and modify timestamps kept as plain strings.
 * Unlike OrderConfirmationRequest, the user arrives under the JSON key subscribedUser.
 * writeToParcel and the Parcel constructor form one positional format, so each read must match its
 * write in both order and encoding.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderPostResponse implements Parcelable {

    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Gson fills this from the JSON key subscribedUser, not userClass, so the annotation and not
     * the field name decides the mapping.
     */
    @SerializedName("subscribedUser")
    @Expose
    private Network_User userClass;
    @SerializedName("post")
    @Expose
    private CreatePostRequest post;
    @SerializedName("orderRequestForQuotations")
    @Expose
    private List<OrderRequestForQuotation> orderRequestForQuotations = null;
    @SerializedName("orderStatus")
    @Expose
    private OrderStatus orderStatus;
    @SerializedName("confirmed")
    @Expose
    private Boolean confirmed;
    /**
     * Stays null when the response has no bidPriceLists key.
     */
    @SerializedName("bidPriceLists")
    @Expose
    private List<BidPriceList> bidPriceLists = null;
    /**
     * Kept as the raw JSON string; nothing here parses it into a date.
     */
    @SerializedName("createDate")
    @Expose
    private String orderCreateDate;
    @SerializedName("modifyDate")
    @Expose
    private String orderModifyDate;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<BidPriceList> getBidPriceLists() {
        return bidPriceLists;
    }

    public Boolean getConfirmed() {
        return confirmed;
    }

    public Long getId() {
        return id;
    }

    public String getOrderCreateDate() {
        return orderCreateDate;
    }

    public String getOrderModifyDate() {
        return orderModifyDate;
    }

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

    public void setBidPriceLists(List<BidPriceList> bidPriceLists) {
        this.bidPriceLists = bidPriceLists;
    }

    public void setConfirmed(Boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderCreateDate(String orderCreateDate) {
        this.orderCreateDate = orderCreateDate;
    }

    public void setOrderModifyDate(String orderModifyDate) {
        this.orderModifyDate = orderModifyDate;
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

    /**
     * The parcel layout is id marker and id, user, post, quotation list marker and list, status,
     * confirmed byte, bid list marker and list, create date, modify date. The constructor below
     * reads in exactly this order.
     * It differs from OrderConfirmationRequest, so the two parcels cannot be read as each other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A marker byte of 0 alone stands for a null id; otherwise 1 is followed by the long, so
        // id 7 writes 1 then 7.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeParcelable(this.userClass, 1);
        dest.writeParcelable(this.post, 1);
        if (this.orderRequestForQuotations == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.orderRequestForQuotations);
        }
        dest.writeParcelable(this.orderStatus, 1);
        // Same tri-state byte as in OrderConfirmationRequest: 2 for null, 1 for true, 0 for false.
        dest.writeByte(this.confirmed == null ? (byte) 2 : this.confirmed ? (byte) 1 : (byte) 0);
        // An empty bid list writes marker 1 and comes back as an empty ArrayList, so null and
        // empty stay distinct.
        if (this.bidPriceLists == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.bidPriceLists);
        }
        // writeString carries null itself, so the dates need no marker byte.
        dest.writeString(this.orderCreateDate);
        dest.writeString(this.orderModifyDate);
    }

    public OrderPostResponse() {
    }

    /**
     * Any change to the read order here must also be made in writeToParcel, or later fields
     * receive the wrong bytes.
     */
    protected OrderPostResponse(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.userClass = in.readParcelable(Network_User.class.getClassLoader());
        this.post = in.readParcelable(CreatePostRequest.class.getClassLoader());
        // Only marker 1 builds a list; the class loader lets readList recreate
        // OrderRequestForQuotation elements.
        if (in.readByte() == 1) {
            orderRequestForQuotations = new ArrayList<>();
            in.readList(this.orderRequestForQuotations, OrderRequestForQuotation.class.getClassLoader());
        } else {
            orderRequestForQuotations = null;
        }
        this.orderStatus = in.readParcelable(OrderStatus.class.getClassLoader());
        byte tmpConfirmed = in.readByte();
        // Byte 2 becomes null, 0 becomes false and any other value becomes true.
        this.confirmed = tmpConfirmed == 2 ? null : tmpConfirmed != 0;
        if (in.readByte() == 1) {
            bidPriceLists = new ArrayList<>();
            in.readList(this.bidPriceLists, BidPriceList.class.getClassLoader());
        } else {
            bidPriceLists = null;
        }
        this.orderCreateDate = in.readString();
        this.orderModifyDate = in.readString();
    }

    /**
     * Android looks up this field by name to unparcel the class.
     */
    public static final Creator<OrderPostResponse> CREATOR = new Creator<OrderPostResponse>() {
        @Override
        public OrderPostResponse createFromParcel(Parcel source) {
            return new OrderPostResponse(source);
        }

        @Override
        public OrderPostResponse[] newArray(int size) {
            return new OrderPostResponse[size];
        }
    };
}

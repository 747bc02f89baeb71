/*
 * Bundles a list of bid price entries with an id, an order status, the related post, a user and a
 * confirmation flag. Gson maps it to JSON, and Android passes it between components as a
 * Parcelable. The nested list and objects are written through their own Parcelable code, so
 * BidPriceList, OrderStatus, CreatePostRequest and Network_User must each be parcelable for a
 * round trip. A leading marker byte on each nullable field lets null survive the parcel.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BidPriceRequest implements Parcelable {

    @SerializedName("bidPriceLists")
    @Expose
    private List<BidPriceList> bidPriceLists = null;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("orderStatus")
    @Expose
    private OrderStatus orderStatus;
    @SerializedName("post")
    @Expose
    private CreatePostRequest post;
    /**
     * The JSON key is "subscribedUser" while the field and its accessors say userClass, so
     * renaming the field leaves the JSON format unchanged.
     */
    @SerializedName("subscribedUser")
    @Expose
    private Network_User userClass;
    /**
     * Mapped to the JSON key "confirmed"; the accessors are getConfirmed and setConfirmed.
     */
    @SerializedName("confirmed")
    @Expose
    private Boolean isConfirmed;

    public BidPriceRequest() {
    }

    protected BidPriceRequest(Parcel in) {
        // A 0x01 marker means a list follows, and readList fills a fresh ArrayList using
        // BidPriceList's class loader. A 0x00 marker restores null rather than an empty list. An
        // empty list is written with marker 0x01 and comes back empty.
        if (in.readByte() == 0x01) {
            bidPriceLists = new ArrayList<BidPriceList>();
            in.readList(bidPriceLists, BidPriceList.class.getClassLoader());
        } else {
            bidPriceLists = null;
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        orderStatus = in.readParcelable(OrderStatus.class.getClassLoader());
        post = in.readParcelable(CreatePostRequest.class.getClassLoader());
        userClass = in.readParcelable(Network_User.class.getClassLoader());
        byte tmpIsConfirmed = in.readByte();
        // 2 restores null, 0 gives false and any other byte gives true.
        isConfirmed = tmpIsConfirmed == 2 ? null : tmpIsConfirmed != 0;
    }

    public List<BidPriceList> getBidPriceLists() {
        return bidPriceLists;
    }

    public Boolean getConfirmed() {
        return isConfirmed;
    }

    public Long getId() {
        return id;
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

    public void setConfirmed(Boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public void setId(Long id) {
        this.id = id;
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
    public void writeToParcel(Parcel dest, int flags) {
        // The field order (list, id, orderStatus, post, userClass, isConfirmed) must match the
        // reads in the Parcel constructor.
        if (bidPriceLists == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(bidPriceLists);
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeParcelable(orderStatus, 1);
        dest.writeParcelable(post, 1);
        dest.writeParcelable(userClass, 1);
        if (isConfirmed == null) {
            dest.writeByte((byte) (2 & 0xff));
        } else {
            dest.writeByte((byte) (isConfirmed ? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BidPriceRequest> CREATOR = new Creator<BidPriceRequest>() {
        @Override
        public BidPriceRequest createFromParcel(Parcel in) {
            return new BidPriceRequest(in);
        }

        @Override
        public BidPriceRequest[] newArray(int size) {
            return new BidPriceRequest[size];
        }
    };

}

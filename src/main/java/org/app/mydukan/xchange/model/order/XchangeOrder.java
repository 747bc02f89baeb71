/*
 * Represents one exchange order with its id, validity and creation strings, creator id, line items
 * and a creator flag, mapped from JSON by Gson and sent between Android components as a
 * Parcelable. Each OrderItem in items is written and read with its own parcel code, so the whole
 * tree of items, IMEIs and user summaries is flattened into one parcel. The constructor must read
 * fields in the order writeToParcel writes them, which differs from the declaration order.
 */
package org.app.mydukan.xchange.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XchangeOrder implements Parcelable {

    @Expose
    @SerializedName("orderId")
    private Integer orderId;
    @Expose
    @SerializedName("validTill")
    private String validTill;
    @Expose
    @SerializedName("createdOn")
    private String createdOn;
    @Expose
    @SerializedName("creatorId")
    private String creatorId;
    @Expose
    @SerializedName("items")
    private List<OrderItem> items = null;
    @Expose
    @SerializedName("xchanges")
    private String xchanges;
    @Expose
    @SerializedName("isCreator")
    private Boolean isCreator;
    @Expose
    @SerializedName("orderType")
    private String orderType;

    protected XchangeOrder(Parcel in) {
        if (in.readByte() == 0) {
            orderId = null;
        } else {
            orderId = in.readInt();
        }
        // Reads the items list right after the id, matching writeToParcel. A null list, written as
        // length -1, comes back null.
        items = in.createTypedArrayList(OrderItem.CREATOR);
        orderType = in.readString();
        validTill = in.readString();
        createdOn = in.readString();
        creatorId = in.readString();
        xchanges = in.readString();
        byte tmpIsCreator = in.readByte();
        // Byte 0 restores null, 1 restores true and 2 restores false, so a three-state Boolean
        // survives the round trip.
        isCreator = tmpIsCreator == 0 ? null : tmpIsCreator == 1;
    }

    public static final Creator<XchangeOrder> CREATOR = new Creator<XchangeOrder>() {
        @Override
        public XchangeOrder createFromParcel(Parcel in) {
            return new XchangeOrder(in);
        }

        @Override
        public XchangeOrder[] newArray(int size) {
            return new XchangeOrder[size];
        }
    };

    public Boolean getIsCreator() {
        return isCreator;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getXchanges() {
        return xchanges;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (orderId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderId);
        }
        dest.writeTypedList(items);
        dest.writeString(orderType);
        dest.writeString(validTill);
        dest.writeString(createdOn);
        dest.writeString(creatorId);
        dest.writeString(xchanges);
        dest.writeByte((byte) (isCreator == null ? 0 : isCreator ? 1 : 2));
    }
}

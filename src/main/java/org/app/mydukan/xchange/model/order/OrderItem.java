/*
 * Describes one product line of an exchange order, with its IMEIs, price, quantity, lifecycle
 * stage, color and buyer and seller summaries, mapped from JSON by Gson and carried between
 * Android components as a Parcelable. The parcel constructor reads exactly what writeToParcel
 * writes. Nested IMEIs and user summaries are written by their own Parcelable code, while the
 * color is turned into a JSON string because ItemColor is not Parcelable. productId, userId and
 * orderType travel through the parcel but have no getter here.
 */
package org.app.mydukan.xchange.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.xchange.model.UserSummary;

public class OrderItem implements Parcelable {

    @Expose
    @SerializedName("itemId")
    private Integer itemId;
    @Expose
    @SerializedName("productId")
    private Integer productId;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("itemColor")
    private ItemColor itemColor;
    /**
     * This stays null unless the JSON has an imeis array, so callers of getImeis must handle null.
     */
    @Expose
    @SerializedName("imeis")
    private List<ImeiDetails> imeis = null;
    @Expose
    @SerializedName("expectedPrice")
    private Double expectedPrice;
    @Expose
    @SerializedName("quantity")
    private Integer quantity;
    @Expose
    @SerializedName("lifecycleStage")
    private Integer lifecycleStage;
    @Expose
    @SerializedName("buyerDetails")
    private UserSummary buyerDetails;
    @Expose
    @SerializedName("sellerDetails")
    private UserSummary sellerDetails;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("orderType")
    private String orderType;

    /**
     * The parcel order differs from the field declaration order: itemId, productName, imeis,
     * expectedPrice, productId, quantity, lifecycleStage, userId, orderType, buyer, seller, then
     * the item color as JSON. Keep this in step with writeToParcel.
     */
    protected OrderItem(Parcel in) {
        // Each boxed number is preceded by a presence byte: 0 means null and nothing else follows;
        // otherwise the value comes next.
        if (in.readByte() == 0) {
            itemId = null;
        } else {
            itemId = in.readInt();
        }
        productName = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a missing IMEI
        // list stays null rather than becoming empty.
        imeis = in.createTypedArrayList(ImeiDetails.CREATOR);
        if (in.readByte() == 0) {
            expectedPrice = null;
        } else {
            // Example: an expectedPrice of 499.5 is written as byte 1 followed by the double
            // 499.5, while null writes only byte 0.
            expectedPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readInt();
        }
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readInt();
        }
        if (in.readByte() == 0) {
            lifecycleStage = null;
        } else {
            lifecycleStage = in.readInt();
        }
        userId = in.readString();
        orderType = in.readString();
        // The UserSummary class loader lets the framework find that class when rebuilding the
        // nested parcelables. A null summary comes back as null.
        buyerDetails = in.readParcelable(UserSummary.class.getClassLoader());
        sellerDetails = in.readParcelable(UserSummary.class.getClassLoader());
        // Gson writes a null color as the JSON text null, which fromJson turns back into a null
        // ItemColor.
        itemColor = new Gson().fromJson(in.readString(), ItemColor.class);
    }

    public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
        @Override
        public OrderItem createFromParcel(Parcel in) {
            return new OrderItem(in);
        }

        @Override
        public OrderItem[] newArray(int size) {
            return new OrderItem[size];
        }
    };

    public UserSummary getBuyerDetails() {
        return buyerDetails;
    }

    public Double getExpectedPrice() {
        return expectedPrice;
    }

    public List<ImeiDetails> getImeis() {
        return imeis;
    }

    public ItemColor getItemColor() {
        return itemColor;
    }

    public Integer getItemId() {
        return itemId;
    }

    public Integer getLifecycleStage() {
        return lifecycleStage;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (itemId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(itemId);
        }
        dest.writeString(productName);
        // Writes the list length, then each ImeiDetails through its writeToParcel. A null list
        // writes a length of -1.
        dest.writeTypedList(imeis);
        if (expectedPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(expectedPrice);
        }
        if (productId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productId);
        }
        if (quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quantity);
        }
        if (lifecycleStage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lifecycleStage);
        }
        dest.writeString(userId);
        dest.writeString(orderType);
        dest.writeParcelable(buyerDetails, flags);
        dest.writeParcelable(sellerDetails, flags);
        // A fresh Gson instance serialises the color, so ItemColor needs no Parcelable code. Both
        // ends must agree on the same JSON shape.
        dest.writeString(new Gson().toJson(itemColor));
    }
}

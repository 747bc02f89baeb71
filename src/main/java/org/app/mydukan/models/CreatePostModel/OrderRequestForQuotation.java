/*
 * Describes one quoted line of an order: a phone model, a quantity, an expected price and a
 * description. It is mapped from JSON by Gson and passed between Android components as a Parcel.
 * The order classes' quotation lists hold elements of this type and rebuild them through its
 * CREATOR. Each nullable number is preceded by a marker byte so that null and zero stay distinct.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderRequestForQuotation implements Parcelable {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("phoneModel")
    @Expose
    private PhoneModel phoneModel;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("expectedPrice")
    @Expose
    private Integer expectedPrice;
    @SerializedName("description")
    @Expose
    private String description;

    public String getDescription() {
        return description;
    }

    public Integer getExpectedPrice() {
        return expectedPrice;
    }

    public Long getId() {
        return id;
    }

    public PhoneModel getPhoneModel() {
        return phoneModel;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpectedPrice(Integer expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPhoneModel(PhoneModel phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Marker 0 means null with nothing after it; marker 1 is followed by the long.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeParcelable(this.phoneModel, 1);
        // A quantity of 0 writes 1 then 0, while a null quantity writes only 0, so zero is never
        // confused with missing.
        if (this.quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.quantity);
        }
        if (this.expectedPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.expectedPrice);
        }
        // writeString carries null itself, so no marker byte is needed.
        dest.writeString(this.description);
    }

    public OrderRequestForQuotation() {
    }

    /**
     * Must read id, model, quantity, price and description in the same order writeToParcel wrote
     * them, or later values are misread.
     */
    protected OrderRequestForQuotation(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        // Passing PhoneModel's class loader lets the nested object be recreated.
        this.phoneModel = in.readParcelable(PhoneModel.class.getClassLoader());
        if (in.readByte() == 0) {
            this.quantity = null;
        } else {
            this.quantity = in.readInt();
        }
        if (in.readByte() == 0) {
            this.expectedPrice = null;
        } else {
            this.expectedPrice = in.readInt();
        }
        this.description = in.readString();
    }

    /**
     * Android finds this field by name when unparceling, including when the order classes read
     * their quotation lists.
     */
    public static final Creator<OrderRequestForQuotation> CREATOR = new Creator<OrderRequestForQuotation>() {
        @Override
        public OrderRequestForQuotation createFromParcel(Parcel source) {
            return new OrderRequestForQuotation(source);
        }

        @Override
        public OrderRequestForQuotation[] newArray(int size) {
            return new OrderRequestForQuotation[size];
        }
    };
}

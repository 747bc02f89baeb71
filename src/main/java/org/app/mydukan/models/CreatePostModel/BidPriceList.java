/*
 * Holds one priced entry of a bid (description, id, phone model, price, quantity and four optional
 * flags). Gson maps it to and from JSON by the serialized names, and Android passes it between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order with the same markers. A nullable number gets a presence byte (0 absent, 1
 * present) before its value, and a nullable Boolean takes one byte (0 false, 1 true, 2 null).
 * CREATOR is the entry point the platform uses to rebuild instances from a parcel.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BidPriceList implements Parcelable {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("limitedStock")
    @Expose
    private Boolean limitedStock;
    @SerializedName("limitedTime")
    @Expose
    private Boolean limitedTime;
    @SerializedName("phoneModel")
    @Expose
    private PhoneModel phoneModel;
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("priceDecreased")
    @Expose
    private Boolean priceDecreased;
    @SerializedName("priceIncreased")
    @Expose
    private Boolean priceIncreased;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    /**
     * The no-arg constructor leaves every field null; Gson fills the fields by reflection and
     * other callers use the setters.
     */
    public BidPriceList() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A change on one side must be
     * mirrored on the other, or every later field is read from the wrong bytes.
     */
    protected BidPriceList(Parcel in) {
        description = in.readString();
        // A leading 0 byte means id was null and no long follows; any other byte means a long
        // comes next.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        byte tmpLimitedStock = in.readByte();
        // Decodes the Boolean tri-state byte: 2 restores null, 0 gives false and any other value
        // gives true, so a written 1 comes back as true.
        limitedStock = tmpLimitedStock == 2 ? null : tmpLimitedStock != 0;
        byte tmpLimitedTime = in.readByte();
        limitedTime = tmpLimitedTime == 2 ? null : tmpLimitedTime != 0;
        // Passes PhoneModel's class loader so the nested parcelable's class can be found. A null
        // written by writeParcelable comes back as null.
        phoneModel = in.readParcelable(PhoneModel.class.getClassLoader());
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readInt();
        }
        byte tmpPriceDecreased = in.readByte();
        priceDecreased = tmpPriceDecreased == 2 ? null : tmpPriceDecreased != 0;
        byte tmpPriceIncreased = in.readByte();
        priceIncreased = tmpPriceIncreased == 2 ? null : tmpPriceIncreased != 0;
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readInt();
        }
    }

    /**
     * The Android framework looks up this factory by the name CREATOR to rebuild instances.
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<BidPriceList> CREATOR = new Creator<BidPriceList>() {
        @Override
        public BidPriceList createFromParcel(Parcel in) {
            return new BidPriceList(in);
        }

        @Override
        public BidPriceList[] newArray(int size) {
            return new BidPriceList[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public Boolean getLimitedStock() {
        return limitedStock;
    }

    public Boolean getLimitedTime() {
        return limitedTime;
    }

    public PhoneModel getPhoneModel() {
        return phoneModel;
    }

    public Integer getPrice() {
        return price;
    }

    public Boolean getPriceDecreased() {
        return priceDecreased;
    }

    public Boolean getPriceIncreased() {
        return priceIncreased;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLimitedStock(Boolean limitedStock) {
        this.limitedStock = limitedStock;
    }

    public void setLimitedTime(Boolean limitedTime) {
        this.limitedTime = limitedTime;
    }

    public void setPhoneModel(PhoneModel phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setPriceDecreased(Boolean priceDecreased) {
        this.priceDecreased = priceDecreased;
    }

    public void setPriceIncreased(Boolean priceIncreased) {
        this.priceIncreased = priceIncreased;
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
        // The write order here is the parcel layout: description, id, limitedStock, limitedTime,
        // phoneModel, price, priceDecreased, priceIncreased, quantity.
        dest.writeString(description);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (limitedStock == null) {
            // 2 & 0xff is simply 2, the marker that the constructor maps back to null.
            dest.writeByte((byte) (2 & 0xff));
        } else {
            dest.writeByte((byte) (limitedStock ? 1 : 0));
        }
        if (limitedTime == null) {
            dest.writeByte((byte) (2 & 0xff));
        } else {
            dest.writeByte((byte) (limitedTime ? 1 : 0));
        }
        dest.writeParcelable(phoneModel, 1);
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(price);
        }
        if (priceDecreased == null) {
            dest.writeByte((byte) (2 & 0xff));
        } else {
            dest.writeByte((byte) (priceDecreased ? 1 : 0));
        }
        if (priceIncreased == null) {
            dest.writeByte((byte) (2 & 0xff));
        } else {
            dest.writeByte((byte) (priceIncreased ? 1 : 0));
        }
        if (quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quantity);
        }
    }
}

/*
 * Models one priced phone entry of a price list, read by Gson and passed between components as a
 * Parcelable. In the parcel, nullable numbers carry a presence byte and nullable Booleans a
 * three-state byte, and the Parcel constructor mirrors writeToParcel step by step. The id appears
 * twice in the stream and is read twice at the same positions. The type and isSelected fields are
 * local state without Gson keys, and isSelected is not parcelled.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceList implements Parcelable {

    public static final Parcelable.Creator<PriceList> CREATOR = new Parcelable.Creator<PriceList>() {
        @Override
        public PriceList createFromParcel(Parcel source) {
            return new PriceList(source);
        }

        @Override
        public PriceList[] newArray(int size) {
            return new PriceList[size];
        }
    };
    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("phoneModel")
    @Expose
    private PhoneModel phoneModel;

    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    @SerializedName("price")
    @Expose
    private Integer price;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("limitedTime")
    @Expose
    private Boolean limitedTime;

    @SerializedName("limitedStock")
    @Expose
    private Boolean limitedStock;

    @SerializedName("priceIncreased")
    @Expose
    private Boolean priceIncreased;

    @SerializedName("priceDecreased")
    @Expose
    private Boolean priceDecreased;

    /**
     * Primitive int under the JSON key confirmQuantity, so a missing value reads as 0, and it is
     * parcelled without a flag byte.
     */
    @SerializedName("confirmQuantity")
    @Expose
    private int confirm_qty;

    private int type;

    private boolean isSelected;

    public PriceList() {
    }

    protected PriceList(Parcel in) {
        this.id = in.readByte() == 0x00 ? null : in.readLong();
        // readParcelable rebuilds the phone model through its own creator, loaded with the
        // PhoneModel class loader; its position must match writeParcelable in writeToParcel.
        this.phoneModel = in.readParcelable(PhoneModel.class.getClassLoader());
        this.quantity = in.readByte() == 0x00 ? null : in.readInt();
        this.price = in.readByte() == 0x00 ? null : in.readInt();
        this.description = in.readString();
        // Each flag decodes 0x02 to null, 0x00 to false and anything else to true; for example, a
        // limitedStock of true was written as 0x01.
        byte limitedTime = in.readByte();
        this.limitedTime = limitedTime == 0x02 ? null : limitedTime != 0x00;
        byte limitedStock = in.readByte();
        this.limitedStock = limitedStock == 0x02 ? null : limitedStock != 0x00;
        byte priceIncreased = in.readByte();
        this.priceIncreased = priceIncreased == 0x02 ? null : priceIncreased != 0x00;
        byte priceDecreased = in.readByte();
        this.priceDecreased = priceDecreased == 0x02 ? null : priceDecreased != 0x00;
        // Reads the second copy of the id that writeToParcel writes after the four flags; it
        // overwrites the first read with the same value, but removing only the read or only the
        // write would shift every later field.
        this.id = in.readByte() == 0x00 ? null : in.readLong();
        // Read without flags because both ints are primitive and written without flags; they must
        // stay last to match the writer.
        this.confirm_qty = in.readInt();
        this.type = in.readInt();
    }

    public int getConfirm_qty() {
        return confirm_qty;
    }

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

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setConfirm_qty(int confirm_qty) {
        this.confirm_qty = confirm_qty;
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

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.id == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(this.id);
        }
        // Flag 1 is the value of PARCELABLE_WRITE_RETURN_VALUE, passed on to the phone model's own
        // writeToParcel.
        dest.writeParcelable(this.phoneModel, 1);
        if (this.quantity == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.quantity);
        }
        if (this.price == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.price);
        }
        // description may be null; writeString and readString carry a null through.
        dest.writeString(this.description);
        if (this.limitedTime == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (this.limitedTime ? 0x01 : 0x00));
        }
        if (this.limitedStock == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (this.limitedStock ? 0x01 : 0x00));
        }
        if (this.priceIncreased == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (this.priceIncreased ? 0x01 : 0x00));
        }
        if (this.priceDecreased == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (this.priceDecreased ? 0x01 : 0x00));
        }
        // Writes the id a second time with its flag, matching the second read in the constructor.
        if (this.id == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(this.id);
        }
        dest.writeInt(this.confirm_qty);
        dest.writeInt(this.type);
    }
}

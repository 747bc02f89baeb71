/*
 * Carries one quotation request (phone model, quantity, expected price, description, id) that Gson
 * maps to and from the JSON keys named in @SerializedName, and that Android can pass between
 * components as a Parcelable. Each nullable number goes into the parcel behind a one-byte flag: 0
 * for null, or 1 followed by the value. The Parcel constructor reads the fields back in the same
 * order they were written, so writeToParcel and that constructor must always be changed together.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestForQuotation implements Parcelable {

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

    @SerializedName("id")
    @Expose
    private Long id;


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


    /**
     * Stores 0 in place of null, so a price set through this method is never null. Gson fills
     * fields by reflection without calling setters, so a parsed object can still hold a null
     * price.
     */
    public void setExpectedPrice(Integer expectedPrice) {
        if (expectedPrice != null)
            this.expectedPrice = expectedPrice;
        else
            this.expectedPrice = 0;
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

    public RequestForQuotation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.phoneModel, 1);
        // For quantity 5 this writes byte 1 then int 5. For null it writes only byte 0, which the
        // constructor turns back into null.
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
        dest.writeString(this.description);
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
    }

    protected RequestForQuotation(Parcel in) {
        // Uses PhoneModel's class loader to resolve the nested parcelable. The read order
        // phoneModel, quantity, expectedPrice, description, id mirrors writeToParcel exactly.
        this.phoneModel = in.readParcelable(PhoneModel.class.getClassLoader());
        this.quantity = in.readByte() == 0 ? null : in.readInt();
        this.expectedPrice = in.readByte() == 0 ? null : in.readInt();
        this.description = in.readString();
        this.id = in.readByte() == 0 ? null : in.readLong();
    }

    public static final Parcelable.Creator<RequestForQuotation> CREATOR = new Parcelable.Creator<RequestForQuotation>() {
        @Override
        public RequestForQuotation createFromParcel(Parcel source) {
            return new RequestForQuotation(source);
        }

        @Override
        public RequestForQuotation[] newArray(int size) {
            return new RequestForQuotation[size];
        }
    };
}

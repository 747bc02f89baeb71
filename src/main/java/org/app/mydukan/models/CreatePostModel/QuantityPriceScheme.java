/*
 * Describes a quantity-based price scheme, with range bounds, a discount as a percent or a value,
 * the price after discount, a forAll flag and an optional phone model, read by Gson and passed as
 * a Parcelable. writeToParcel and the Parcel constructor walk the fields in the same order, so
 * both must change together. Nothing here checks that the range is ordered or computes the
 * discounted price; it only stores what it is given.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuantityPriceScheme implements Parcelable {
    public static final Parcelable.Creator<QuantityPriceScheme> CREATOR = new Parcelable.Creator<QuantityPriceScheme>() {
        @Override
        public QuantityPriceScheme createFromParcel(Parcel source) {
            return new QuantityPriceScheme(source);
        }

        @Override
        public QuantityPriceScheme[] newArray(int size) {
            return new QuantityPriceScheme[size];
        }
    };
    /**
     * These JSON keys are snake case (start_range, end_range) while the other fields use camel
     * case, so any rename must keep these exact strings.
     */
    @SerializedName("start_range")
    @Expose
    private Integer startRange;

    @SerializedName("end_range")
    @Expose
    private Integer endRange;

    @SerializedName("percent")
    @Expose
    private Integer percent;

    @SerializedName("value")
    @Expose
    private Integer value;

    @SerializedName("priceAfterDiscount")
    @Expose
    private Integer priceAfterDiscount;

    @SerializedName("forAll")
    @Expose
    private Boolean forAll;

    /**
     * Starts null and stays null when the JSON has no phoneModel key; the parcel carries that null
     * through writeParcelable and readParcelable.
     */
    @SerializedName("phoneModel")
    @Expose
    private PhoneModel phoneModel = null;

    public QuantityPriceScheme() {
    }

    protected QuantityPriceScheme(Parcel in) {
        // Each of the five Integers has a flag byte before it; a startRange of 10 is written as
        // 0x01 then 10, and null as a lone 0x00.
        this.startRange = in.readByte() == 0x00 ? null : in.readInt();
        this.endRange = in.readByte() == 0x00 ? null : in.readInt();
        this.percent = in.readByte() == 0x00 ? null : in.readInt();
        this.value = in.readByte() == 0x00 ? null : in.readInt();
        this.priceAfterDiscount = in.readByte() == 0x00 ? null : in.readInt();
        // forAll uses three states: 0x02 is null, 0x00 is false and any other byte is true.
        byte forAll = in.readByte();
        this.forAll = forAll == 0x02 ? null : forAll != 0x00;
        // Last in the stream, matching the final writeParcelable in writeToParcel.
        this.phoneModel = in.readParcelable(PhoneModel.class.getClassLoader());
    }

    public Integer getEndRange() {
        return endRange;
    }

    public Boolean getForAll() {
        return forAll;
    }

    public Integer getPercent() {
        return percent;
    }

    public PhoneModel getPhoneModel() {
        return phoneModel;
    }

    public Integer getPriceAfterDiscount() {
        return priceAfterDiscount;
    }

    public Integer getStartRange() {
        return startRange;
    }

    public Integer getValue() {
        return value;
    }

    public void setEndRange(Integer endRange) {
        this.endRange = endRange;
    }

    public void setForAll(Boolean forAll) {
        this.forAll = forAll;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    public void setPhoneModel(PhoneModel phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPriceAfterDiscount(Integer priceAfterDiscount) {
        this.priceAfterDiscount = priceAfterDiscount;
    }

    public void setStartRange(Integer startRange) {
        this.startRange = startRange;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: the five flagged Integers, the forAll byte, then the phone model; the
        // constructor depends on this exact sequence.
        if (this.startRange == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.startRange);
        }
        if (this.endRange == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.endRange);
        }
        if (this.percent == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.percent);
        }
        if (this.value == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.value);
        }
        if (this.priceAfterDiscount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.priceAfterDiscount);
        }
        if (this.forAll == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (this.forAll ? 0x01 : 0x00));
        }
        // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, handed to the phone model's own writeToParcel.
        dest.writeParcelable(this.phoneModel, 1);
    }
}

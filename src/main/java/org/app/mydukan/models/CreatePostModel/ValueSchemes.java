/*
 * Holds one entry of numbers, namely a range start and end, a percent, a value and a price after
 * discount, read from JSON and passable as a Parcelable. Every field is boxed, so keys missing
 * from the JSON stay null. The parcel form writes each of the six fields behind a 0/1 presence
 * flag in the fixed order id, startRange, endRange, percent, value, priceAfterDiscount. The Parcel
 * constructor must read them back in that same order.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValueSchemes implements Parcelable {

    @SerializedName("id")
    @Expose
    private Long id;

    /**
     * The JSON keys for the range bounds are snake_case and differ from the field names. Renaming
     * a field is harmless, but changing the annotation string changes the wire format.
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


    public Integer getEndRange() {
        return endRange;
    }

    public Long getId() {
        return id;
    }

    public Integer getPercent() {
        return percent;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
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

    /**
     * Gson uses this no-argument constructor when it is present, so every field stays null until
     * parsing or a setter fills it.
     */
    public ValueSchemes() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With only id 7 set, the parcel holds byte 1, long 7, then five 0 bytes. A missing or
        // extra flag here shifts every later read.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        if (this.startRange == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.startRange);
        }
        if (this.endRange == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.endRange);
        }
        if (this.percent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.percent);
        }
        if (this.value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.value);
        }
        if (this.priceAfterDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.priceAfterDiscount);
        }
    }

    /**
     * Each readByte consumes the flag first, so a 0 yields null without reading a value.
     */
    protected ValueSchemes(Parcel in) {
        this.id = in.readByte() == 0 ? null : in.readLong();
        this.startRange = in.readByte() == 0 ? null : in.readInt();
        this.endRange = in.readByte() == 0 ? null : in.readInt();
        this.percent = in.readByte() == 0 ? null : in.readInt();
        this.value = in.readByte() == 0 ? null : in.readInt();
        this.priceAfterDiscount = in.readByte() == 0 ? null : in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild single objects and arrays from a parcel.
     */
    public static final Parcelable.Creator<ValueSchemes> CREATOR = new Parcelable.Creator<ValueSchemes>() {
        @Override
        public ValueSchemes createFromParcel(Parcel source) {
            return new ValueSchemes(source);
        }

        @Override
        public ValueSchemes[] newArray(int size) {
            return new ValueSchemes[size];
        }
    };
}

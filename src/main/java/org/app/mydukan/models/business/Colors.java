/*
 * Describes one colour option with a code, hex value, id, name and selected flag, which Gson fills
 * from JSON and which can pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor form a pair. CREATOR calls that constructor, which must read the four strings
 * and then the flag in exactly the order they were written, or values land in the wrong fields.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Colors implements Parcelable {
    @SerializedName("colorCode")
    @Expose
    private String colorCode;
    @SerializedName("colorHex")
    @Expose
    private String colorHex;
    @SerializedName("colorId")
    @Expose
    private String colorId;
    @SerializedName("colorName")
    @Expose
    private String colorName;
    /**
     * Primitive, so a JSON object without this key leaves it false.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

    /**
     * Android looks up this static field by name to rebuild instances from a parcel; newArray only
     * allocates a sized array of nulls.
     */
    public static final Parcelable.Creator<Colors> CREATOR = new Parcelable.Creator<Colors>() {
        @Override
        public Colors createFromParcel(Parcel source) {
            return new Colors(source);
        }

        @Override
        public Colors[] newArray(int size) {
            return new Colors[size];
        }
    };

    public Colors() {
    }

    public static Parcelable.Creator<Colors> getCREATOR() {
        return CREATOR;
    }

    public String getColorCode() {
        return this.colorCode;
    }

    public String getColorHex() {
        return this.colorHex;
    }

    public String getColorId() {
        return this.colorId;
    }

    public String getColorName() {
        return this.colorName;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.colorCode);
        dest.writeString(this.colorHex);
        dest.writeString(this.colorId);
        dest.writeString(this.colorName);
        // The flag travels as a byte: true becomes 1 and false becomes 0, and the constructor
        // treats any non-zero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected Colors(Parcel in) {
        this.colorCode = in.readString();
        this.colorHex = in.readString();
        this.colorId = in.readString();
        this.colorName = in.readString();
        this.isSelected = in.readByte() != 0;
    }
}

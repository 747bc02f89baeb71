/*
 * Describes one scheme choice with its id, name, image address, a selected flag, an integer payout
 * selection and a total value, mapped to the annotated JSON keys and passable between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the six fields
 * in the same order.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeType implements Parcelable {

    @SerializedName("schemeId")
    @Expose
    private String schemeId;

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    @SerializedName("schemeName")
    @Expose
    private String schemeName;

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    @SerializedName("selected")
    @Expose
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @SerializedName("payoutSelection")
    @Expose
    private int payoutSelection;

    public int getPayoutSelection() {
        return payoutSelection;
    }

    public void setPayoutSelection(int payoutSelection) {
        this.payoutSelection = payoutSelection;
    }

    @SerializedName("totalValue")
    @Expose
    private Double totalValue = 0d;

    public Double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    @SerializedName("schemeImageUrl")
    @Expose
    private String schemeImageUrl;

    public String getSchemeImageUrl() {
        return schemeImageUrl;
    }

    public void setSchemeImageUrl(String schemeImageUrl) {
        this.schemeImageUrl = schemeImageUrl;
    }

    /**
     * The only constructor, reached through CREATOR; it reads fields in exactly the order
     * writeToParcel writes them, since a Parcel has no keys.
     */
    protected SchemeType(Parcel in) {
        schemeId = in.readString();
        schemeName = in.readString();
        selected = in.readByte() != 0;
        payoutSelection = in.readInt();
        // A 0 flag byte means the writer found totalValue null and wrote no double after it; any
        // other value means a double follows.
        byte tmpTotalValue = in.readByte();
        totalValue = tmpTotalValue == 0 ? null : in.readDouble();
        schemeImageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeId);
        dest.writeString(schemeName);
        // The flag is stored as byte 1 or 0, matching the != 0 test on read.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(payoutSelection);
        // Passing a null Double to writeDouble would fail on unboxing, so a presence byte comes
        // first: for a totalValue of 12.5 the parcel holds 1 then 12.5, and for null it holds just
        // 0.
        if (totalValue == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(totalValue);
        }
        dest.writeString(schemeImageUrl);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SchemeType> CREATOR = new Parcelable.Creator<SchemeType>() {
        @Override
        public SchemeType createFromParcel(Parcel in) {
            return new SchemeType(in);
        }

        @Override
        public SchemeType[] newArray(int size) {
            return new SchemeType[size];
        }
    };
}

/*
 * Carries one IMEI record with a numeric id and two nullable validation flags, mapped from JSON by
 * Gson and passed between Android components as a Parcelable. The parcel constructor and
 * writeToParcel form one format and must handle the same fields in the same order: id, growbiz
 * flag, xchange flag, IMEI string.
 */
package org.app.mydukan.xchange.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImeiDetails implements Parcelable {

    @Expose
    @SerializedName("imeiId")
    private Integer imeiId;
    @Expose
    @SerializedName("growbizValidate")
    private Boolean growbizValidate;
    @Expose
    @SerializedName("xchangeValidate")
    private Boolean xchangeValidate;
    @Expose
    @SerializedName("imei")
    private String imei;

    /**
     * Boxed fields are encoded so that null survives the round trip. A 0 byte means null; for the
     * Integer, a 1 byte comes first and the int value follows it.
     */
    protected ImeiDetails(Parcel in) {
        if (in.readByte() == 0) {
            imeiId = null;
        } else {
            imeiId = in.readInt();
        }
        byte tmpGrowbizValidate = in.readByte();
        // Flags use three byte values: 0 for null, 1 for true and 2 for false. Reading a 2 gives 2
        // == 1, so false.
        growbizValidate = tmpGrowbizValidate == 0 ? null : tmpGrowbizValidate == 1;
        byte tmpXchangeValidate = in.readByte();
        xchangeValidate = tmpXchangeValidate == 0 ? null : tmpXchangeValidate == 1;
        imei = in.readString();
    }

    public static final Creator<ImeiDetails> CREATOR = new Creator<ImeiDetails>() {
        @Override
        public ImeiDetails createFromParcel(Parcel in) {
            return new ImeiDetails(in);
        }

        @Override
        public ImeiDetails[] newArray(int size) {
            return new ImeiDetails[size];
        }
    };

    public String getImei() {
        return imei;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (imeiId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(imeiId);
        }
        dest.writeByte((byte) (growbizValidate == null ? 0 : growbizValidate ? 1 : 2));
        dest.writeByte((byte) (xchangeValidate == null ? 0 : xchangeValidate ? 1 : 2));
        dest.writeString(imei);
    }
}

/*
 * Carries a product id and four optional status flags, mapped from JSON by Gson and made
 * Parcelable so it can pass between Android components. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order: the id string first, then one byte each for
 * isNewLaunch, isComingSoon, isLifeEnd and isFastMoving. The flags are Boolean objects, so null
 * has to survive a round trip; it is encoded as byte 2, beside 0 and 1.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Param implements Parcelable {

    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("isNewLaunch")
    @Expose
    private Boolean isNewLaunch;
    @SerializedName("isComingSoon")
    @Expose
    private Boolean isComingSoon;
    @SerializedName("isLifeEnd")
    @Expose
    private Boolean isLifeEnd;
    @SerializedName("isFastMoving")
    @Expose
    private Boolean isFastMoving;


    /**
     * This no-arg constructor builds the object without a parcel, and every field starts null.
     */
    public Param() {
    }

    /**
     * @return The isComingSoon
     */
    public Boolean getIsComingSoon() {
        return isComingSoon;
    }

    /**
     * @return The isFastMoving
     */
    public Boolean getIsFastMoving() {
        return isFastMoving;
    }

    /**
     * @return The isLifeEnd
     */
    public Boolean getIsLifeEnd() {
        return isLifeEnd;
    }

    /**
     * @return The isNewLaunch
     */
    public Boolean getIsNewLaunch() {
        return isNewLaunch;
    }

    /**
     * @return The productId
     */
    public String getProductId() {
        return productId;
    }

    /**
     * @param isComingSoon The isComingSoon
     */
    public void setIsComingSoon(Boolean isComingSoon) {
        this.isComingSoon = isComingSoon;
    }

    /**
     * @param isFastMoving The isFastMoving
     */
    public void setIsFastMoving(Boolean isFastMoving) {
        this.isFastMoving = isFastMoving;
    }

    /**
     * @param isLifeEnd The isLifeEnd
     */
    public void setIsLifeEnd(Boolean isLifeEnd) {
        this.isLifeEnd = isLifeEnd;
    }

    /**
     * @param isNewLaunch The isNewLaunch
     */
    public void setIsNewLaunch(Boolean isNewLaunch) {
        this.isNewLaunch = isNewLaunch;
    }

    /**
     * @param productId The productId
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }


    /**
     * The Parcelable contract requires this static field, which the system looks up to rebuild
     * single instances and arrays from a parcel.
     */
    public static final Creator<Param> CREATOR = new Creator<Param>() {
        @Override
        public Param createFromParcel(Parcel in) {
            return new Param(in);
        }

        @Override
        public Param[] newArray(int size) {
            return new Param[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing productId is written and read back as null.
        dest.writeString(productId);
        // Each flag becomes one byte: 2 for null, 1 for true and 0 for false. For example,
        // isNewLaunch = null writes 2, which reads back as null.
        if (isNewLaunch == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isNewLaunch ? 1 : 0));
        }
        if (isComingSoon == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isComingSoon ? 1 : 0));
        }
        if (isLifeEnd == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isLifeEnd ? 1 : 0));
        }
        if (isFastMoving == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isFastMoving ? 1 : 0));
        }
    }

    protected Param(Parcel in) {
        productId = in.readString();
        byte tmpIsNewLaunch = in.readByte();
        // Byte 2 restores null, any other nonzero byte reads as true and 0 reads as false, so 1
        // gives Boolean.TRUE.
        isNewLaunch = tmpIsNewLaunch == 2 ? null : tmpIsNewLaunch != 0;
        byte tmpIsComingSoon = in.readByte();
        isComingSoon = tmpIsComingSoon == 2 ? null : tmpIsComingSoon != 0;
        byte tmpIsLifeEnd = in.readByte();
        isLifeEnd = tmpIsLifeEnd == 2 ? null : tmpIsLifeEnd != 0;
        byte tmpIsFastMoving = in.readByte();
        isFastMoving = tmpIsFastMoving == 2 ? null : tmpIsFastMoving != 0;
    }
}

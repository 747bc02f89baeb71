/*
 * Holds one sub-user record that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. Each field's @SerializedName gives its JSON key, and @Expose only matters when
 * the Gson instance is built to skip unexposed fields. writeToParcel and the Parcel constructor
 * handle the same ten fields in the same order, and CREATOR uses that constructor to rebuild
 * instances. A new field therefore has to go at the same position in both methods.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubUsers implements Parcelable {
    @SerializedName("subUserName")
    @Expose
    private String subUserName;

    @SerializedName("subUserImg")
    @Expose
    private String subUserImg;

    @SerializedName("subUserPhone")
    @Expose
    private String subUserPhone;

    /**
     * Primitive, so it reads false when the JSON has no hasAccess key; in a parcel it travels as a
     * single byte.
     */
    @SerializedName("hasAccess")
    @Expose
    private boolean hasAccess;

    @SerializedName("accessCode")
    @Expose
    private String accessCode;

    @SerializedName("subUserId")
    @Expose
    private String subUserId;

    @SerializedName("subUserEmail")
    @Expose
    private String subUserEmail;

    @SerializedName("subUserAddress")
    @Expose
    private SubUserAddress subUserAddress;

    /**
     * Kept as a String rather than a boolean, so callers compare text; it stays null when the key
     * is absent.
     */
    @SerializedName("isOnboarded")
    @Expose
    private String isOnboarded;

    @SerializedName("parentUserId")
    @Expose
    private String parentUserId;

    public String getAccessCode() {
        return accessCode;
    }

    public boolean getHasAccess() {
        return hasAccess;
    }

    public String getIsOnboarded() {
        return isOnboarded;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    public SubUserAddress getSubUserAddress() {
        return subUserAddress;
    }

    public String getSubUserEmail() {
        return subUserEmail;
    }

    public String getSubUserId() {
        return subUserId;
    }

    public String getSubUserImg() {
        return subUserImg;
    }

    public String getSubUserName() {
        return subUserName;
    }

    public String getSubUserPhone() {
        return subUserPhone;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setHasAccess(boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    public void setIsOnboarded(String isOnboarded) {
        this.isOnboarded = isOnboarded;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public void setSubUserAddress(SubUserAddress subUserAddress) {
        this.subUserAddress = subUserAddress;
    }

    public void setSubUserEmail(String subUserEmail) {
        this.subUserEmail = subUserEmail;
    }

    public void setSubUserId(String subUserId) {
        this.subUserId = subUserId;
    }

    public void setSubUserImg(String subUserImg) {
        this.subUserImg = subUserImg;
    }

    public void setSubUserName(String subUserName) {
        this.subUserName = subUserName;
    }

    public void setSubUserPhone(String subUserPhone) {
        this.subUserPhone = subUserPhone;
    }

    /**
     * Builds a one-line debug string by concatenation; null fields print as "null" and
     * subUserAddress prints through its own toString.
     */
    @Override
    public String toString() {
        return "ClassPojo [subUserName = " + subUserName + ", subUserImg = " + subUserImg + ", subUserPhone = " + subUserPhone + ", hasAccess = " + hasAccess + ", accessCode = " + accessCode + ", subUserId = " + subUserId + ", subUserEmail = " + subUserEmail + ", subUserAddress = " + subUserAddress + ", isOnboarded = " + isOnboarded + "]";
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subUserName);
        dest.writeString(this.subUserImg);
        dest.writeString(this.subUserPhone);
        // Stored as a byte: true becomes 1 and false becomes 0, and the constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.hasAccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.accessCode);
        dest.writeString(this.subUserId);
        dest.writeString(this.subUserEmail);
        // The nested Parcelable is written with its class name so that readParcelable can rebuild
        // it; a null address is allowed and comes back as null.
        dest.writeParcelable(this.subUserAddress, flags);
        dest.writeString(this.isOnboarded);
        dest.writeString(this.parentUserId);
    }

    /**
     * No-argument constructor for building instances in code; Gson also uses it when one is
     * present.
     */
    public SubUsers() {
    }

    /**
     * Must read in exactly the order writeToParcel wrote. Two swapped strings would silently land
     * in the wrong fields, and a skipped read would shift every later value.
     */
    protected SubUsers(Parcel in) {
        this.subUserName = in.readString();
        this.subUserImg = in.readString();
        this.subUserPhone = in.readString();
        this.hasAccess = in.readByte() != 0;
        this.accessCode = in.readString();
        this.subUserId = in.readString();
        this.subUserEmail = in.readString();
        // Passes the SubUserAddress class loader so the nested object's class can be found while
        // unparcelling.
        this.subUserAddress = in.readParcelable(SubUserAddress.class.getClassLoader());
        this.isOnboarded = in.readString();
        this.parentUserId = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate SubUsers from a parcel, and newArray
     * gives correctly typed arrays for parcelled arrays.
     */
    public static final Parcelable.Creator<SubUsers> CREATOR = new Parcelable.Creator<SubUsers>() {
        @Override
        public SubUsers createFromParcel(Parcel source) {
            return new SubUsers(source);
        }

        @Override
        public SubUsers[] newArray(int size) {
            return new SubUsers[size];
        }
    };
}

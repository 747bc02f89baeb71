/*
 * Describes a user group as Gson reads it from JSON: id, name and criteria strings plus active,
 * scheme-group and price-group flags. It also implements Parcelable. writeToParcel writes three
 * strings and then three flag bytes, and CREATOR passes the Parcel to the protected constructor,
 * which reads them back in that order. The two methods must list fields identically, or values
 * shift into the wrong fields.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserGroups implements Parcelable {
    /**
     * The JSON key "userGroupId" feeds the field groupId.
     */
    @Expose
    @SerializedName("userGroupId")
    private String groupId;
    @Expose
    @SerializedName("groupName")
    private String groupName;
    @Expose
    @SerializedName("groupCriteria")
    private String groupCriteria;
    /**
     * The three flags are primitive booleans, so any flag missing from the JSON reads as false.
     */
    @Expose
    @SerializedName("isActive")
    private boolean isActive;
    @Expose
    @SerializedName("isSchemeGroup")
    private boolean isSchemeGroup;
    @Expose
    @SerializedName("isPriceGroup")
    private boolean isPriceGroup;

    /**
     * Declared because the Parcel constructor would otherwise remove the implicit no-argument
     * constructor that plain construction and Gson use.
     */
    public UserGroups(){

    }

    public String getGroupCriteria() {
        return groupCriteria;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isPriceGroup() {
        return isPriceGroup;
    }

    public boolean isSchemeGroup() {
        return isSchemeGroup;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setGroupCriteria(String groupCriteria) {
        this.groupCriteria = groupCriteria;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPriceGroup(boolean priceGroup) {
        isPriceGroup = priceGroup;
    }

    public void setSchemeGroup(boolean schemeGroup) {
        isSchemeGroup = schemeGroup;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.groupCriteria);
        // Each flag becomes one byte, 1 for true and 0 for false, in the order isActive,
        // isSchemeGroup, isPriceGroup.
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSchemeGroup ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPriceGroup ? (byte) 1 : (byte) 0);
    }

    /**
     * Reached only through CREATOR. It reads three strings, then three bytes in the write order,
     * and any nonzero byte means true.
     */
    protected UserGroups(Parcel in) {
        this.groupId = in.readString();
        this.groupName = in.readString();
        this.groupCriteria = in.readString();
        this.isActive = in.readByte() != 0;
        this.isSchemeGroup = in.readByte() != 0;
        this.isPriceGroup = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling; renaming it
     * breaks that lookup.
     */
    public static final Parcelable.Creator<UserGroups> CREATOR = new Parcelable.Creator<UserGroups>() {
        @Override
        public UserGroups createFromParcel(Parcel source) {
            return new UserGroups(source);
        }

        @Override
        public UserGroups[] newArray(int size) {
            return new UserGroups[size];
        }
    };
}

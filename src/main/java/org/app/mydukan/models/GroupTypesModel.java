/*
 * Holds a group base id and a criteria string, read from JSON by Gson and sent between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor keep the same two-field
 * order.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupTypesModel implements Parcelable {
    @SerializedName("groupBaseId")
    @Expose
    private String groupBaseId;
    @SerializedName("criteria")
    @Expose
    private String criteria;

    public String getCriteria() {
        return criteria;
    }

    public String getGroupBaseId() {
        return groupBaseId;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public void setGroupBaseId(String groupBaseId) {
        this.groupBaseId = groupBaseId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // groupBaseId is written first and criteria second. The Parcel constructor must read them
        // in that order, or the two values swap.
        dest.writeString(this.groupBaseId);
        dest.writeString(this.criteria);
    }

    /**
     * Declared explicitly because the Parcel constructor suppresses the implicit default one.
     */
    public GroupTypesModel() {
    }

    protected GroupTypesModel(Parcel in) {
        this.groupBaseId = in.readString();
        this.criteria = in.readString();
    }

    public static final Parcelable.Creator<GroupTypesModel> CREATOR = new Parcelable.Creator<GroupTypesModel>() {
        @Override
        public GroupTypesModel createFromParcel(Parcel source) {
            return new GroupTypesModel(source);
        }

        @Override
        public GroupTypesModel[] newArray(int size) {
            return new GroupTypesModel[size];
        }
    };
}

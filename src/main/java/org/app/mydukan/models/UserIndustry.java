/*
 * Holds an industry entry with id, name and description strings, which Gson reads from the JSON
 * keys id, name and desc. It implements Parcelable. writeToParcel writes the three strings in
 * order, and CREATOR hands the Parcel to the protected constructor, which reads them back in the
 * same order.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserIndustry implements Parcelable
{
    /**
     * The fields carry an Industry_ prefix, but their JSON keys are only "id", "name" and "desc".
     */
    @Expose
    @SerializedName("id")
    private String Industry_id;
    @Expose
    @SerializedName("name")
    private String Industry_name;

    @Expose
    @SerializedName("desc")
    private String Industry_description;

    /**
     * Needed because the Parcel constructor removes the implicit no-argument constructor used for
     * plain construction and by Gson.
     */
    public UserIndustry() {
    }

    public String getIndustry_description() {
        return Industry_description;
    }

    public String getIndustry_id() {
        return Industry_id;
    }

    public String getIndustry_name() {
        return Industry_name;
    }

    public void setIndustry_description(String industry_description) {
        Industry_description = industry_description;
    }

    public void setIndustry_id(String industry_id) {
        Industry_id = industry_id;
    }

    public void setIndustry_name(String industry_name) {
        Industry_name = industry_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, name, description is the order the Parcel constructor expects;
        // swapping two lines swaps those values after unparcelling.
        dest.writeString(this.Industry_id);
        dest.writeString(this.Industry_name);
        dest.writeString(this.Industry_description);
    }

    protected UserIndustry(Parcel in) {
        this.Industry_id = in.readString();
        this.Industry_name = in.readString();
        this.Industry_description = in.readString();
    }

    /**
     * Android requires the name CREATOR for this public static field when rebuilding instances;
     * newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<UserIndustry> CREATOR = new Parcelable.Creator<UserIndustry>() {
        @Override
        public UserIndustry createFromParcel(Parcel source) {
            return new UserIndustry(source);
        }

        @Override
        public UserIndustry[] newArray(int size) {
            return new UserIndustry[size];
        }
    };
}

/*
 * Wraps a response with a status code, a message and one RetailerProfile. Gson reads it from the
 * "status", "message" and "profile" keys, and it is carried across components as a Parcel.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRetailerModel implements Parcelable {

    /**
     * The field is an Integer rather than an int, so a response without "status" leaves it null
     * instead of 0. Callers unboxing it must check for null.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("profile")
    @Expose
    private RetailerProfile profile;

    public String getMessage() {
        return message;
    }

    public RetailerProfile getProfile() {
        return profile;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProfile(RetailerProfile profile) {
        this.profile = profile;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order status, message, profile is the format the Parcel constructor expects.
        // The nested RetailerProfile is flattened by its own writeToParcel via writeValue.
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(profile);
    }

    public ProfileRetailerModel() {
    }

    protected ProfileRetailerModel(Parcel in) {
        this.status = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        // The RetailerProfile class loader lets readValue find RetailerProfile.CREATOR to rebuild
        // the nested object.
        this.profile = ((RetailerProfile) in.readValue((RetailerProfile.class.getClassLoader())));
    }

    public static final Parcelable.Creator<ProfileRetailerModel> CREATOR = new Parcelable.Creator<ProfileRetailerModel>() {
        @Override
        public ProfileRetailerModel createFromParcel(Parcel source) {
            return new ProfileRetailerModel(source);
        }

        @Override
        public ProfileRetailerModel[] newArray(int size) {
            return new ProfileRetailerModel[size];
        }
    };
}

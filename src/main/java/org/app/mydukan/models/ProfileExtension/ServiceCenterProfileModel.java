/*
 * Wraps a response with a status code, a message and one ServiceCenterProfile. Gson fills it from
 * the "status", "message" and "profile" keys, and it can cross components as a Parcel.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceCenterProfileModel implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * May be null when the JSON has no "profile" key. writeValue and readValue carry a null
     * through the Parcel unchanged.
     */
    @SerializedName("profile")
    @Expose
    private ServiceCenterProfile profile;

    public String getMessage() {
        return message;
    }

    public ServiceCenterProfile getProfile() {
        return profile;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProfile(ServiceCenterProfile profile) {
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
        // Fields are written in the order status, message, profile. The nested profile's own
        // writeToParcel, including its brand-list flag byte, runs inside writeValue.
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(profile);
    }

    public ServiceCenterProfileModel() {
    }

    protected ServiceCenterProfileModel(Parcel in) {
        this.status = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        // Uses ServiceCenterProfile's class loader so that readValue can find its CREATOR and read
        // the nested fields in their written order.
        this.profile = ((ServiceCenterProfile) in.readValue((ServiceCenterProfile.class.getClassLoader())));
    }

    public static final Parcelable.Creator<ServiceCenterProfileModel> CREATOR = new Parcelable.Creator<ServiceCenterProfileModel>() {
        @Override
        public ServiceCenterProfileModel createFromParcel(Parcel source) {
            return new ServiceCenterProfileModel(source);
        }

        @Override
        public ServiceCenterProfileModel[] newArray(int size) {
            return new ServiceCenterProfileModel[size];
        }
    };


}

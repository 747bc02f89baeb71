/*
 * Wraps a response carrying a status code, a message and one CompanyProfile. Gson fills it from
 * the "status", "message" and "profile" keys, and it can be passed through a Parcel.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileCompanyModel implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("profile")
    @Expose
    private CompanyProfile profile;

    public String getMessage() {
        return message;
    }

    public CompanyProfile getProfile() {
        return profile;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProfile(CompanyProfile profile) {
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
        // The profile goes through writeValue, which for a Parcelable writes its class name and
        // then calls CompanyProfile.writeToParcel. The reading constructor must keep this status,
        // message, profile order.
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(profile);
    }

    /**
     * Gson and callers build instances through this empty constructor; the protected one below
     * serves CREATOR.
     */
    public ProfileCompanyModel() {
    }

    protected ProfileCompanyModel(Parcel in) {
        this.status = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        // readValue uses CompanyProfile's class loader to locate its CREATOR. A null profile
        // written above comes back as null.
        this.profile = ((CompanyProfile) in.readValue((CompanyProfile.class.getClassLoader())));
    }

    public static final Parcelable.Creator<ProfileCompanyModel> CREATOR = new Parcelable.Creator<ProfileCompanyModel>() {
        @Override
        public ProfileCompanyModel createFromParcel(Parcel source) {
            return new ProfileCompanyModel(source);
        }

        @Override
        public ProfileCompanyModel[] newArray(int size) {
            return new ProfileCompanyModel[size];
        }
    };

}

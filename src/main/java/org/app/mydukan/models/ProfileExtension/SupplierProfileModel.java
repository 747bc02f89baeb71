/*
 * Wraps a response carrying a status code, a message and one SupplierProfile, mapped from JSON and
 * passable as a Parcelable. All three fields go through writeValue/readValue, which tag each value
 * with its type. A null status, message or profile therefore survives the round trip. The
 * constructor reads them back in the order written.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupplierProfileModel implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key is "profile" while the field is supplierProfile; the accessors use the JSON
     * name (getProfile/setProfile).
     */
    @SerializedName("profile")
    @Expose
    private SupplierProfile supplierProfile;
    public static final Creator<SupplierProfileModel> CREATOR = new Creator<SupplierProfileModel>() {
        @Override
        public SupplierProfileModel createFromParcel(Parcel in) {
            return new SupplierProfileModel(in);
        }

        @Override
        public SupplierProfileModel[] newArray(int size) {
            return new SupplierProfileModel[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public SupplierProfile getProfile() {
        return supplierProfile;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProfile(SupplierProfile supplierProfile) {
        this.supplierProfile = supplierProfile;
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
        // writeValue writes a boxed Integer, a String and a nested Parcelable, each with a type
        // tag, so none of them needs its own null check.
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(supplierProfile);
    }

    @SuppressWarnings("unused")
    protected SupplierProfileModel(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        // SupplierProfile's class loader lets readValue find SupplierProfile.CREATOR and rebuild
        // the nested profile.
        supplierProfile = (SupplierProfile) in.readValue(SupplierProfile.class.getClassLoader());
    }

    public SupplierProfileModel() {
    }


}

/*
 * Wraps a single string read from the JSON key "userId" and serves as the userId object inside
 * SupplierProfile. It parcels that one value with writeValue/readValue, so a null id survives the
 * round trip unchanged.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserIdModel implements Parcelable {

    @SerializedName("userId")
    @Expose
    private String userId;
    public static final Creator<UserIdModel> CREATOR = new Creator<UserIdModel>() {
        @Override
        public UserIdModel createFromParcel(Parcel in) {
            return new UserIdModel(in);
        }

        @Override
        public UserIdModel[] newArray(int size) {
            return new UserIdModel[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single field is tagged with its type, which the constructor's readValue relies on.
        dest.writeValue(userId);
    }

    @SuppressWarnings("unused")
    protected UserIdModel(Parcel in) {
        userId = (String) in.readValue(String.class.getClassLoader());
    }

    public UserIdModel() {
    }


}

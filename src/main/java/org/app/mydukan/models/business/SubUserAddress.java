/*
 * Holds a single address line that Gson reads from the key addresslineOne and that Android can
 * pass between components as a Parcelable.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubUserAddress implements Parcelable {

    @SerializedName("addresslineOne")
    @Expose
    private String addresslineOne;

    public SubUserAddress() {
    }

    public String getAddresslineOne() {
        return addresslineOne;
    }

    protected SubUserAddress(Parcel in) {
        // readValue mirrors the writeValue call in writeToParcel, which tags the value's type, so
        // a null address line comes back as null.
        this.addresslineOne = (String) in.readValue(SubUserAddress.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(addresslineOne);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SubUserAddress> CREATOR = new Parcelable.Creator<SubUserAddress>() {
        @Override
        public SubUserAddress createFromParcel(Parcel in) {
            return new SubUserAddress(in);
        }

        @Override
        public SubUserAddress[] newArray(int size) {
            return new SubUserAddress[size];
        }
    };
}

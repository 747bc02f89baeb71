/*
 * Wraps one brand id string so that Gson can write it as {"brandId": ...} and Android components
 * can pass it as a Parcelable.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandId implements Parcelable {

    @SerializedName("brandId")
    @Expose
    private String brandId;

    public BrandId() {
    }

    /**
     * Reads the single value that writeToParcel wrote; if fields are added, reads must follow the
     * same order as the writes.
     */
    protected BrandId(Parcel in) {
        brandId = (String) in.readValue(String.class.getClassLoader());
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Android looks up this public static field, named CREATOR, to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<BrandId> CREATOR = new Parcelable.Creator<BrandId>() {
        @Override
        public BrandId createFromParcel(Parcel in) {
            return new BrandId(in);
        }

        @Override
        public BrandId[] newArray(int size) {
            return new BrandId[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value's type, so a null brandId comes back as null.
        dest.writeValue(brandId);
    }
}

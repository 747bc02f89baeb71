/*
 * Stores a brand's id, name and url as Gson reads them, plus a selected flag with no Gson
 * annotations that callers set to mark the chosen row. All four values, selected included, survive
 * a Parcel round trip through writeToParcel and the Parcel constructor that CREATOR calls.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A phone brand as the server lists it; selected marks the brand chosen in a list.
 */
public class PhoneBrand implements Parcelable {

    public static final Parcelable.Creator<PhoneBrand> CREATOR = new Parcelable.Creator<PhoneBrand>() {
        @Override
        public PhoneBrand createFromParcel(Parcel source) {
            return new PhoneBrand(source);
        }

        @Override
        public PhoneBrand[] newArray(int size) {
            return new PhoneBrand[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * This is a plain boolean, so it is false on every brand built by the empty constructor until
     * setSelected changes it.
     */
    private boolean selected;

    public PhoneBrand() {
    }

    protected PhoneBrand(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.url = (String) in.readValue(String.class.getClassLoader());
        // Selected comes back from a single byte written last: 1 means true and 0 means false, and
        // any non-zero byte reads as true.
        this.selected = in.readByte() != 0;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.name);
        dest.writeValue(this.url);
        // This is written after the three values and read last in the Parcel constructor; moving
        // it breaks the round trip.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }
}

/*
 * Holds one choice in a poll: its name, its vote count and whether the current user voted for it.
 * It is mapped from JSON by Gson and passed through Android Parcels. Instead of marker bytes, it
 * uses writeValue and readValue, which tag each value's type so that null passes through without
 * extra flags.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PollItem implements Parcelable {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("itemName")
    @Expose
    private String itemName;
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("userVoted")
    @Expose
    private Boolean userVoted;

    public Integer getCount() {
        return count;
    }

    public Long getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public Boolean getUserVoted() {
        return userVoted;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setUserVoted(Boolean userVoted) {
        this.userVoted = userVoted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type code before each value, so the boxed Long, Integer and
        // Boolean, or null, come back as the same type.
        dest.writeValue(this.id);
        dest.writeString(this.itemName);
        dest.writeValue(this.count);
        dest.writeValue(this.userVoted);
    }

    public PollItem() {
    }

    /**
     * Reads in the same order as writeToParcel; each cast matches the type that was written.
     */
    protected PollItem(Parcel in) {
        this.id = (Long) in.readValue(Integer.class.getClassLoader());
        this.itemName = in.readString();
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userVoted = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<PollItem> CREATOR = new Creator<PollItem>() {
        @Override
        public PollItem createFromParcel(Parcel source) {
            return new PollItem(source);
        }

        @Override
        public PollItem[] newArray(int size) {
            return new PollItem[size];
        }
    };
}

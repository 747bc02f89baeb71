/*
 * Holds which users may see a post, as an id and a list of users, read by Gson and carried between
 * components either as a Parcelable or through Java serialization. The Parcel constructor reads
 * back exactly what writeToParcel writes: a flagged id, then a flagged list.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostVisibility implements Parcelable , Serializable {
    public static final Parcelable.Creator<PostVisibility> CREATOR = new Parcelable.Creator<PostVisibility>() {
        @Override
        public PostVisibility createFromParcel(Parcel source) {
            return new PostVisibility(source);
        }

        @Override
        public PostVisibility[] newArray(int size) {
            return new PostVisibility[size];
        }
    };
    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Starts null; null and an empty list stay distinct across a parcel because of the flag byte
     * written before the list.
     */
    @SerializedName("visibleToUsers")
    @Expose
    private List<Network_User> visibleToUsers = null;

    public PostVisibility() {
    }

    protected PostVisibility(Parcel in) {
        // 0x00 means no id was written and the field stays null; otherwise a long follows.
        this.id = in.readByte() == 0x00 ? null : in.readLong();
        if (in.readByte() == 0x01) {
            visibleToUsers = new ArrayList<Network_User>();
            in.readList(this.visibleToUsers, Network_User.class.getClassLoader());
        } else {
            this.visibleToUsers = null;
        }
    }

    public Long getId() {
        return id;
    }

    public List<Network_User> getVisibleToUsers() {
        return visibleToUsers;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setVisibleToUsers(List<Network_User> visibleToUsers) {
        this.visibleToUsers = visibleToUsers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.id == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(this.id);
        }
        // writeList writes each user by value, and readList in the constructor rebuilds them using
        // the class loader of Network_User.
        if (this.visibleToUsers == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(this.visibleToUsers);
        }
    }
}

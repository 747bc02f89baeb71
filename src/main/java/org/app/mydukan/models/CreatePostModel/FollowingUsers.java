/*
 * Holds the same JSON fields and parcel layout as FollowerUsers: an id, the user, the
 * followingUser and two boxed flags. Gson reads it from JSON and Android passes it between
 * components as a Parcelable. writeToParcel and the Parcel constructor must stay in step, because
 * each reads by position and writes no field tags.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowingUsers implements Parcelable {
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("user")
    @Expose
    private Network_User user;
    @SerializedName("followingUser")
    @Expose
    private Network_User followingUser;
    @SerializedName("blockPostsOfFollowUser")
    @Expose
    private Boolean blockPostsOfFollowUser;
    @SerializedName("approved")
    @Expose
    private Boolean approved;

    public FollowingUsers() {
    }

    public Boolean getApproved() {
        return approved;
    }

    public Boolean getBlockPostsOfFollowUser() {
        return blockPostsOfFollowUser;
    }

    public Network_User getFollowingUser() {
        return followingUser;
    }

    public Long getId() {
        return id;
    }

    public Network_User getUser() {
        return user;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public void setBlockPostsOfFollowUser(Boolean blockPostsOfFollowUser) {
        this.blockPostsOfFollowUser = blockPostsOfFollowUser;
    }

    public void setFollowingUser(Network_User followingUser) {
        this.followingUser = followingUser;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUser(Network_User user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 then the long when the id is present, and only 0 when it is null, so the reader
        // knows whether a long follows.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        // Nested users carry their own class name and fields. A null user is written as a null
        // marker and reads back as null.
        dest.writeParcelable(this.user, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        dest.writeParcelable(this.followingUser, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        // Null becomes 2, true becomes 1 and false becomes 0, so the boxed flag's null survives
        // the round trip.
        if (this.blockPostsOfFollowUser == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (this.blockPostsOfFollowUser ? 1 : 0));
        }
        if (this.approved == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (this.approved ? 1 : 0));
        }
    }

    protected FollowingUsers(Parcel in) {
        // The order mirrors writeToParcel; changing one side without the other shifts every later
        // read.
        this.id = in.readByte() == 0 ? null : in.readLong();
        this.user = in.readParcelable(Network_User.class.getClassLoader());
        this.followingUser = in.readParcelable(Network_User.class.getClassLoader());
        byte b = in.readByte();
        // b is 2 only when the flag was null; 0 gives false and 1 gives true.
        this.blockPostsOfFollowUser = b == 2 ? null : b != 0;
        byte c = in.readByte();
        this.approved = c == 2 ? null : c != 0;
    }

    /**
     * Android uses this creator to build instances from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<FollowingUsers> CREATOR = new Parcelable.Creator<FollowingUsers>() {
        @Override
        public FollowingUsers createFromParcel(Parcel source) {
            return new FollowingUsers(source);
        }

        @Override
        public FollowingUsers[] newArray(int size) {
            return new FollowingUsers[size];
        }
    };
}

/*
 * Holds one follow link between two Network_User records, read from JSON by Gson and passed
 * between Android components as a Parcelable. The id and both flags are boxed and may be null.
 * writeToParcel and the Parcel constructor keep that null by writing a marker byte, and both must
 * use the same field order: id, user, followingUser, blockPostsOfFollowUser, approved.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowerUsers implements Parcelable {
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

    public FollowerUsers() {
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
        // A presence byte comes before the id. A 0 means null and no long follows; a 1 means a
        // long follows.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        // Each nested user is written with its class name, so the constructor reads it back with
        // Network_User's class loader. A null user round-trips as null.
        dest.writeParcelable(this.user, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        dest.writeParcelable(this.followingUser, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        // Each boxed flag fits in one byte: 2 for null, 1 for true, 0 for false. For example,
        // approved = FALSE writes 0 and reads back as FALSE.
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

    protected FollowerUsers(Parcel in) {
        // Reads in exactly the order writeToParcel wrote. A 0 presence byte gives null without
        // reading a long.
        this.id = in.readByte() == 0 ? null : in.readLong();
        this.user = in.readParcelable(Network_User.class.getClassLoader());
        this.followingUser = in.readParcelable(Network_User.class.getClassLoader());
        byte b = in.readByte();
        // Only a byte of 2 restores null; 0 gives false and any other byte gives true.
        this.blockPostsOfFollowUser = b == 2 ? null : b != 0;
        byte c = in.readByte();
        this.approved = c == 2 ? null : c != 0;
    }

    public static final Parcelable.Creator<FollowerUsers> CREATOR = new Parcelable.Creator<FollowerUsers>() {
        @Override
        public FollowerUsers createFromParcel(Parcel source) {
            return new FollowerUsers(source);
        }

        @Override
        public FollowerUsers[] newArray(int size) {
            return new FollowerUsers[size];
        }
    };
}

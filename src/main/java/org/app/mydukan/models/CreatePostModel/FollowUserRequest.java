/*
 * Describes one follow relation between a user and the user being followed, with nullable flags
 * for blocking that user's posts and for approval, for Gson and for Android parcelling.
 * writeToParcel and the Parcel constructor agree on a byte layout where each nullable value
 * carries a marker byte, so nulls survive the round trip. Both must change together.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FollowUserRequest implements Parcelable, Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("user")
    private Network_User user;

    @Expose
    @SerializedName("followingUser")
    private Network_User followingUser;

    @Expose
    @SerializedName("blockPostsOfFollowUser")
    private Boolean blockPostsOfFollowUser;

    @Expose
    @SerializedName("approved")
    private Boolean approved;


    public FollowUserRequest() {

    }


    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    public Network_User getUser() {
        return user;
    }

    public void setUser(Network_User user) {
        this.user = user;
    }

    public Network_User getFollowingUser() {
        return followingUser;
    }

    public void setFollowingUser(Network_User followingUser) {
        this.followingUser = followingUser;
    }

    public Boolean getBlockPostsOfFollowUser() {
        return blockPostsOfFollowUser;
    }

    public void setBlockPostsOfFollowUser(Boolean blockPostsOfFollowUser) {
        this.blockPostsOfFollowUser = blockPostsOfFollowUser;
    }

    public Boolean getApproved() {
        return approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Marker 0 means no string follows, 1 means one does; the reader checks only for 0, so any
        // other marker makes it read a string.
        if (id == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeString(id);
        }
        dest.writeParcelable(this.user, 1);
        dest.writeParcelable(this.followingUser, 1);
        // Three-state byte: 2 for null, 1 for true, 0 for false, so that null and false stay
        // distinct after parcelling.
        if (blockPostsOfFollowUser == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (blockPostsOfFollowUser ? 0x01 : 0x00));
        }
        if (approved == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (approved ? 0x01 : 0x00));
        }



    }

    /**
     * Reads the same sequence writeToParcel writes: id marker and optional string, both users,
     * then the two three-state flag bytes.
     */
    protected FollowUserRequest(Parcel in) {
        byte followIdVal = in.readByte();
        id = followIdVal == 0x00 ? null : in.readString();
        this.user = in.readParcelable(Network_User.class.getClassLoader());
        this.followingUser = in.readParcelable(Network_User.class.getClassLoader());

        byte blockPostsOfFollowUserVal = in.readByte();
        // Example: byte 2 gives null, byte 0 gives false, byte 1 gives true; any other non-2 byte
        // also reads as true.
        blockPostsOfFollowUser = blockPostsOfFollowUserVal == 0x02 ? null : blockPostsOfFollowUserVal != 0x00;
        byte approvedVal = in.readByte();
        approved = approvedVal == 0x02 ? null : approvedVal != 0x00;

    }
    public static final Creator<FollowUserRequest> CREATOR = new Creator<FollowUserRequest>() {
        @Override
        public FollowUserRequest createFromParcel(Parcel in) {
            return new FollowUserRequest(in);
        }

        @Override
        public FollowUserRequest[] newArray(int size) {
            return new FollowUserRequest[size];
        }
    };

}

/*
 * Holds a user summary (id, name, distance, seller flag, address) that Gson maps and that Android
 * can parcel. Only the name, distance and address have getters. writeToParcel and the Parcel
 * constructor must stay in step field by field, with the address sent as a Gson JSON string.
 */
package org.app.mydukan.xchange.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSummary implements Parcelable {
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("userDistance")
    private Integer userDistance;
    @Expose
    @SerializedName("isSeller")
    private Boolean isSeller;

    @Expose
    @SerializedName("userAddress")
    private Address2 userAddress;

    /**
     * Reads must run in exactly the order writeToParcel writes them: userId, userName, distance
     * flag and value, the seller byte, then the address as JSON.
     */
    protected UserSummary(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        // A leading presence byte lets a null distance round-trip; 0 means absent, and any other
        // value is followed by the int.
        if (in.readByte() == 0) {
            userDistance = null;
        } else {
            userDistance = in.readInt();
        }
        byte tmpIsSeller = in.readByte();
        // Seller byte decoding: 0 is null, 1 is true, and any other value, such as the 2 written
        // for false, reads as false.
        isSeller = tmpIsSeller == 0 ? null : tmpIsSeller == 1;
        // The JSON text "null" reads back as a null address.
        userAddress = new Gson().fromJson(in.readString(), Address2.class);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<UserSummary> CREATOR = new Creator<UserSummary>() {
        @Override
        public UserSummary createFromParcel(Parcel in) {
            return new UserSummary(in);
        }

        @Override
        public UserSummary[] newArray(int size) {
            return new UserSummary[size];
        }
    };

    public Address2 getUserAddress() {
        return userAddress;
    }

    public Integer getUserDistance() {
        return userDistance;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userId);
        parcel.writeString(userName);
        if (userDistance == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(userDistance);
        }
        // Three states, so null survives the round trip: null writes 0, true writes 1 and false
        // writes 2.
        parcel.writeByte((byte) (isSeller == null ? 0 : isSeller ? 1 : 2));
        // A null address is written as the JSON text "null".
        parcel.writeString(new Gson().toJson(userAddress));
    }
}

/*
 * Wraps a server reply: a numeric status, a status text and a list of hashtags, mapped from JSON
 * by Gson and parceled to pass between components. The JSON key "statusCode" fills message, while
 * "statusCodeValue" fills status.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HashtagResponse implements Parcelable {

    @SerializedName("statusCodeValue")
    @Expose
    private int status;
    @SerializedName("statusCode")
    @Expose
    private String message;
    @SerializedName("hashtagDtos")
    @Expose
    private List<Hashtag> hashtagList;

    protected HashtagResponse(Parcel in) {
        // Reads message then status, the same order writeToParcel uses.
        message = in.readString();
        status = in.readInt();
        // A flag of 1 means a list follows; 0 restores null rather than an empty list.
        if (in.readByte() == 1) {
            hashtagList = new ArrayList<Hashtag>();
            in.readList(hashtagList, Hashtag.class.getClassLoader());
        } else {
            hashtagList = null;
        }
    }

    public static final Creator<HashtagResponse> CREATOR = new Creator<HashtagResponse>() {
        @Override
        public HashtagResponse createFromParcel(Parcel in) {
            return new HashtagResponse(in);
        }

        @Override
        public HashtagResponse[] newArray(int size) {
            return new HashtagResponse[size];
        }
    };

    public List<Hashtag> getHashtagList() {
        return hashtagList;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setHashtagList(List<Hashtag> hashtagList) {
        this.hashtagList = hashtagList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(status);
        if (hashtagList == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            // writeList writes each Hashtag with its class name, which is why the reader passes
            // Hashtag's class loader.
            dest.writeList(hashtagList);
        }
    }
}

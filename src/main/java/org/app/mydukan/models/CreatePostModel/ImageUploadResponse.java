/*
 * Carries one file name, mapped from the JSON key "fileName" and parceled as a single string. A
 * null name writes and reads back as null.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageUploadResponse implements Parcelable {

    @SerializedName("fileName")
    @Expose
    private String fileName;

    public ImageUploadResponse() {
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
    }

    protected ImageUploadResponse(Parcel in) {
        this.fileName = in.readString();
    }

    /**
     * Android calls this creator to rebuild the object from a Parcel or to allocate arrays of it.
     */
    public static final Creator<ImageUploadResponse> CREATOR = new Creator<ImageUploadResponse>() {
        @Override
        public ImageUploadResponse createFromParcel(Parcel source) {
            return new ImageUploadResponse(source);
        }

        @Override
        public ImageUploadResponse[] newArray(int size) {
            return new ImageUploadResponse[size];
        }
    };
}

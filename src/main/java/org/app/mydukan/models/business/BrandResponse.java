/*
 * Wraps a brand listing reply (status, message, total count and a list of Brand) and makes it
 * Parcelable so it can move between Android components. writeToParcel and the Parcel constructor
 * must stay in step: each nullable field is preceded by a presence byte, and the reader consumes
 * exactly what the writer produced, in the same order.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BrandResponse implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;
    /**
     * Null here, rather than an empty list, means no brands field was present, and the Parcel
     * format keeps that distinction.
     */
    @SerializedName("brands")
    @Expose
    private List<Brand> brands = null;

    /**
     * Example: a status of 200 was written as byte 1 then int 200, so the first byte is 1 and
     * readInt restores 200; a null status was written as a lone byte 0, and nothing more is read
     * for it.
     */
    protected BrandResponse(Parcel in) {
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        message = in.readString();
        if (in.readByte() == 0) {
            totalCount = null;
        } else {
            totalCount = in.readInt();
        }
        if (in.readByte() == 1) {
            brands = new ArrayList<>();
            // Brand's class loader lets readList rebuild the serialized Brand elements into the
            // fresh list.
            in.readList(brands, Brand.class.getClassLoader());
        } else {
            brands = null;
        }
    }

    public static final Creator<BrandResponse> CREATOR = new Creator<BrandResponse>() {
        @Override
        public BrandResponse createFromParcel(Parcel in) {
            return new BrandResponse(in);
        }

        @Override
        public BrandResponse[] newArray(int size) {
            return new BrandResponse[size];
        }
    };

    public List<Brand> getBrands() {
        return brands;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setBrands(List<Brand> brands) {
        this.brands = brands;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(message);
        if (totalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalCount);
        }
        // A null list writes only byte 0. An empty list writes byte 1 then a zero-length list, so
        // it comes back empty rather than null.
        if (brands == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(brands);
        }
    }
}

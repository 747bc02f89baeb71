/*
 * Holds a header, a header name and description, and two separate lists of SpecificationModel
 * items read from the JSON keys specs and spec, and moves them across Android Parcels.
 * writeToParcel and the protected constructor must stay in the same order: three strings, then for
 * each list a presence byte followed by the list only when the byte is 1. Unlike a bare writeList,
 * the presence byte lets a null list come back as null rather than as an empty list.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DetailsModel implements Parcelable {

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("headerName")
    @Expose
    private String headerName;

    @SerializedName("headerDesc")
    @Expose
    private String headerDesc;

    @SerializedName("specs")
    @Expose
    private List<SpecificationModel> specs = null;

    /**
     * Independent of specs: Gson fills each from its own key, so a payload may set either, both or
     * neither.
     */
    @SerializedName("spec")
    @Expose
    private List<SpecificationModel> spec = null;

    public String getHeader() {
        return header;
    }

    public String getHeaderDesc() {
        return headerDesc;
    }

    public String getHeaderName() {
        return headerName;
    }

    /**
     * Reads spec, the list read from the JSON key spec.
     */
    public List<SpecificationModel> getSpec() {
        return spec;
    }

    public List<SpecificationModel> getSpecs() {
        return specs;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setHeaderDesc(String headerDesc) {
        this.headerDesc = headerDesc;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    /**
     * Writes to spec. The spec field is also assigned by Gson and by the Parcel constructor.
     */
    public void setSpec(List<SpecificationModel> spec) {
        this.spec = spec;
    }

    public void setSpecs(List<SpecificationModel> specs) {
        this.specs = specs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings go first, in the same order the constructor reads them; readString
        // returns null for a string written as null.
        dest.writeString(this.header);
        dest.writeString(this.headerName);
        dest.writeString(this.headerDesc);
        // A flag of 0 stands for a null list and 1 for a present one; an empty list still gets
        // flag 1 followed by a zero-length list, so empty and null stay distinct.
        if (this.specs == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.specs);
        }
        if (this.spec == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.spec);
        }
    }

    public DetailsModel() {
    }

    protected DetailsModel(Parcel in) {
        this.header = in.readString();
        this.headerName = in.readString();
        this.headerDesc = in.readString();
        // each list is preceded by its own presence flag, as written in writeToParcel
        if (in.readByte() == 1) {
            this.specs = new ArrayList<SpecificationModel>();
            in.readList(this.specs, SpecificationModel.class.getClassLoader());
        } else {
            this.specs = null;
        }
        if (in.readByte() == 1) {
            this.spec = new ArrayList<SpecificationModel>();
            in.readList(this.spec, SpecificationModel.class.getClassLoader());
        } else {
            this.spec = null;
        }
    }

    public static final Parcelable.Creator<DetailsModel> CREATOR = new Parcelable.Creator<DetailsModel>() {
        @Override
        public DetailsModel createFromParcel(Parcel source) {
            return new DetailsModel(source);
        }

        @Override
        public DetailsModel[] newArray(int size) {
            return new DetailsModel[size];
        }
    };
}

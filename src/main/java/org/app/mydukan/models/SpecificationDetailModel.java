/*
 * Pairs a product id with its list of detail entries, filled by Gson from the "productId" and
 * "productDetails" keys, and flattens both into an Android Parcel. A marker byte ahead of the list
 * records whether it was null, so the rebuilt object has a null list exactly when the written one
 * did.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SpecificationDetailModel implements Parcelable {

    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productDetails")
    @Expose
    private List<DetailsModel> productDetails = null;

    public SpecificationDetailModel() {
    }

    public List<DetailsModel> getProductDetails() {
        return productDetails;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductDetails(List<DetailsModel> productDetails) {
        this.productDetails = productDetails;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        // 0 means no list follows; 1 means writeList follows, which writes each element as a value
        // that Parcel must be able to read back.
        if (this.productDetails == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.productDetails);
        }
    }

    protected SpecificationDetailModel(Parcel in) {
        this.productId = in.readString();
        // Only a marker of exactly 1 reads a list, into a fresh ArrayList, resolving element
        // classes with DetailsModel's class loader; an empty list comes back empty, not null.
        if (in.readByte() == 1) {
            this.productDetails = new ArrayList<DetailsModel>();
            in.readList(this.productDetails, DetailsModel.class.getClassLoader());
        } else {
            this.productDetails = null;
        }
    }

    public static final Creator<SpecificationDetailModel> CREATOR = new Creator<SpecificationDetailModel>() {
        @Override
        public SpecificationDetailModel createFromParcel(Parcel source) {
            return new SpecificationDetailModel(source);
        }

        @Override
        public SpecificationDetailModel[] newArray(int size) {
            return new SpecificationDetailModel[size];
        }
    };
}

/*
 * Wraps a JSON response that has a numeric status, a message and a list of ProductStock entries,
 * and makes it Parcelable so it can cross Android components. Each nullable field is written
 * behind a one-byte presence flag, 0 for null and 1 for a value. The Parcel constructor reads the
 * flags back in the same order: status, message, products. Changing the order or a flag in one
 * method without the other corrupts every field read after it.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MyStockResponse implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("products")
    @Expose
    private List<ProductStock> products = null;

    public String getMessage() {
        return message;
    }

    public List<ProductStock> getProducts() {
        return products;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProducts(List<ProductStock> products) {
        this.products = products;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    protected MyStockResponse(Parcel in) {
        // A flag of 0 means status was null and no int follows. For example, status 200 is written
        // as byte 1 and then int 200.
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        message = in.readString();
        // Any flag other than 1 gives null products, matching the 0 that writeToParcel writes for
        // a null list.
        if (in.readByte() == 0x01) {
            products = new ArrayList<>();
            in.readList(products, Product.class.getClassLoader());
        } else {
            products = null;
        }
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
        if (products == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // writeList writes each element with writeValue, so each ProductStock must be a type
            // that Parcel can write.
            dest.writeList(products);
        }
    }

    @SuppressWarnings("unused")
    public static final Creator<MyStockResponse> CREATOR = new Creator<MyStockResponse>() {
        @Override
        public MyStockResponse createFromParcel(Parcel in) {
            return new MyStockResponse(in);
        }

        @Override
        public MyStockResponse[] newArray(int size) {
            return new MyStockResponse[size];
        }
    };
}

/*
 * Describes one posted model entry with name, quantity, price, description, numeric model id and
 * brand, mapped from JSON by Gson and made Parcelable so it can pass between Android components.
 * Quantity and price are kept as strings, while model_id is a Long that may be null. writeToParcel
 * and the Parcel constructor process the six fields in the same order, so any added field must go
 * into both at matching positions.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostModel implements Parcelable {
    @SerializedName("model")
    @Expose
    String model;
    @SerializedName("qty")
    @Expose
    String qty;
    @SerializedName("price")
    @Expose
    String price;
    @SerializedName("desc")
    @Expose
    String desc;
    @SerializedName("model_id")
    @Expose
    Long model_id;
    @SerializedName("brand")
    @Expose
    String brand;

    /**
     * Leaves every field null, for building the object through its setters.
     */
    public PostModel() {
    }

    public String getBrand() {
        return brand;
    }

    public String getDesc() {
        return desc;
    }

    public String getModel() {
        return model;
    }

    public Long getModel_id() {
        return model_id;
    }

    public String getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModel_id(Long model_id) {
        this.model_id = model_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of these writes fixes the read order in PostModel(Parcel). Swapping two
        // writeString calls would silently swap those two values on read.
        out.writeString(model);
        out.writeString(qty);
        out.writeString(price);
        out.writeString(desc);
        // writeValue records whether model_id is null, so a missing value survives parceling.
        out.writeValue(model_id);
        out.writeString(brand);
    }

    /**
     * The Parcelable contract requires this static CREATOR to rebuild single instances and arrays.
     */
    public static final Creator<PostModel> CREATOR
            = new Creator<PostModel>() {
        public PostModel createFromParcel(Parcel in) {
            return new PostModel(in);
        }

        public PostModel[] newArray(int size) {
            return new PostModel[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes. A null model_id stays null.
     */
    public PostModel(Parcel in) {
        model = in.readString();
        qty = in.readString();
        price = in.readString();
        desc = in.readString();
        model_id = (Long) in.readValue(Long.class.getClassLoader());
        brand = in.readString();
    }
}

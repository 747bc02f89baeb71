/*
 * Groups four price lists for one product (user, store, main and group prices), filled by Gson
 * from JSON keys of the same names and carried as a Parcelable. ProductModel writes these objects
 * inside its productPrice list, so the layout produced here is read back through CREATOR during
 * ProductModel's own readList. Each list is written as a flag byte, followed by the list only when
 * the flag is 0x01, in the fixed order userPrice, storePrice, mainPrice, groupPrice.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductPrice implements Parcelable{
    @SerializedName("userPrice")
    @Expose
    private List<PriceModel> userPrice = null;
    @SerializedName("storePrice")
    @Expose
    private List<StorePriceModel> storePrice = null;
    @SerializedName("mainPrice")
    @Expose
    private List<PriceModel> mainPrice = null;
    @SerializedName("groupPrice")
    @Expose
    private List<GroupPriceModel> groupPrice = null;

    public ProductPrice() {
    }

    /**
     * Read order mirrors writeToParcel. userPrice and mainPrice share the element type PriceModel,
     * so swapping their order on one side would not fail; it would silently exchange the two
     * lists.
     */
    protected ProductPrice(Parcel in) {

        if (in.readByte() == 0x01) {
            userPrice = new ArrayList<PriceModel>();
            // The PriceModel class loader lets readList recreate the Parcelable elements.
            in.readList(userPrice, PriceModel.class.getClassLoader());
        } else {
            userPrice = null;
        }
        if (in.readByte() == 0x01) {
            storePrice = new ArrayList<StorePriceModel>();
            in.readList(storePrice, StorePriceModel.class.getClassLoader());
        } else {
            storePrice = null;
        }
        if (in.readByte() == 0x01) {
            mainPrice = new ArrayList<PriceModel>();
            in.readList(mainPrice, PriceModel.class.getClassLoader());
        } else {
            mainPrice = null;
        }
        if (in.readByte() == 0x01) {
            groupPrice = new ArrayList<GroupPriceModel>();
            in.readList(groupPrice, GroupPriceModel.class.getClassLoader());
        } else {
            groupPrice = null;
        }
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of the given size.
     */
    public static final Creator<ProductPrice> CREATOR = new Creator<ProductPrice>() {
        @Override
        public ProductPrice createFromParcel(Parcel in) {
            return new ProductPrice(in);
        }

        @Override
        public ProductPrice[] newArray(int size) {
            return new ProductPrice[size];
        }
    };

    public List<GroupPriceModel> getGroupPrice() {
        return groupPrice;
    }

    public List<PriceModel> getMainPrice() {
        return mainPrice;
    }

    public List<StorePriceModel> getStorePrice() {
        return storePrice;
    }

    public List<PriceModel> getUserPrice() {
        return userPrice;
    }

    public void setGroupPrice(List<GroupPriceModel> groupPrice) {
        this.groupPrice = groupPrice;
    }

    public void setMainPrice(List<PriceModel> mainPrice) {
        this.mainPrice = mainPrice;
    }

    public void setStorePrice(List<StorePriceModel> storePrice) {
        this.storePrice = storePrice;
    }

    public void setUserPrice(List<PriceModel> userPrice) {
        this.userPrice = userPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list writes a single 0x00 byte. An empty list writes 0x01 and an empty list, so
        // it reads back as empty rather than null.
        if (userPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(userPrice);
        }
        if (storePrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(storePrice);
        }
        if (mainPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mainPrice);
        }
        if (groupPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(groupPrice);
        }
    }
}

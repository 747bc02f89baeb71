/*
 * Holds one daily price-drop transaction for a retailer and product, filled by Gson from JSON and
 * able to travel between Android components as a Parcelable. Gson fills the fields by their
 * @SerializedName keys, and the accessors read and replace single fields. writeToParcel flattens
 * the object into a fixed sequence of values. The protected Parcel constructor reads that same
 * sequence back in the same order, and CREATOR is how Android reaches that constructor. Any field
 * added to the class must be added at the same position in both writeToParcel and the Parcel
 * constructor, or every value after it will be read into the wrong field.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PriceDropDailyTransaction implements Parcelable {

    @SerializedName("dailyTransactionId")
    @Expose
    private String dailyTransactionId;
    /**
     * The numeric fields are Integer wrappers, so each one can be null when its JSON key is
     * missing; this is why the parcel code writes a presence flag before each of them.
     */
    @SerializedName("activation")
    @Expose
    private Integer activation;
    @SerializedName("payoutPrice")
    @Expose
    private Integer payoutPrice;
    @SerializedName("priceDop")
    @Expose
    private Integer priceDop;
    @SerializedName("priceMrp")
    @Expose
    private Integer priceMrp;
    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("retailerId")
    @Expose
    private String retailerId;
    @SerializedName("sellInCount")
    @Expose
    private Integer sellInCount;
    @SerializedName("sellOutCount")
    @Expose
    private Integer sellOutCount;
    @SerializedName("stock")
    @Expose
    private Integer stock;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    /**
     * Stays null unless the JSON has the "imeis" key or setImeis is called. The parcel format
     * keeps that null separate from an empty list.
     */
    @SerializedName("imeis")
    @Expose
    private List<Imei> imeis = null;
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;
    @SerializedName("userGroupId")
    @Expose
    private String userGroupId;

    /**
     * Gson calls a no-arg constructor when the class has one, so this constructor leaves every
     * field at its default: null for all of them, since none are primitives.
     */
    public PriceDropDailyTransaction() {
    }

    public Integer getActivation() {
        return activation;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public String getDailyTransactionId() {
        return dailyTransactionId;
    }

    public List<Imei> getImeis() {
        return imeis;
    }

    public Integer getPayoutPrice() {
        return payoutPrice;
    }

    public Integer getPriceDop() {
        return priceDop;
    }



    public Integer getPriceMrp() {
        return priceMrp;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public String getProductId() {
        return productId;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public Integer getSellInCount() {
        return sellInCount;
    }

    public Integer getSellOutCount() {
        return sellOutCount;
    }

    public Integer getStock() {
        return stock;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setActivation(Integer activation) {
        this.activation = activation;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }

    public void setPayoutPrice(Integer payoutPrice) {
        this.payoutPrice = payoutPrice;
    }

    public void setPriceDop(Integer priceDop) {
        this.priceDop = priceDop;
    }

    public void setPriceMrp(Integer priceMrp) {
        this.priceMrp = priceMrp;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setSellInCount(Integer sellInCount) {
        this.sellInCount = sellInCount;
    }

    public void setSellOutCount(Integer sellOutCount) {
        this.sellOutCount = sellOutCount;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Strings are read directly,
     * because Parcel.readString gives back null for a null that was written. Each Integer and the
     * list are read after the presence byte that comes before them.
     */
    protected PriceDropDailyTransaction(Parcel in) {
        dailyTransactionId = in.readString();
        // A flag byte of 0 means writeToParcel found the field null and wrote no int after it, so
        // readInt must be skipped here to keep the rest of the parcel aligned. For example,
        // activation = 7 is written as byte 1 followed by int 7, while null is written as byte 0
        // alone.
        if (in.readByte() == 0) {
            activation = null;
        } else {
            activation = in.readInt();
        }
        if (in.readByte() == 0) {
            payoutPrice = null;
        } else {
            payoutPrice = in.readInt();
        }
        if (in.readByte() == 0) {
            priceDop = null;
        } else {
            priceDop = in.readInt();
        }
        if (in.readByte() == 0) {
            priceMrp = null;
        } else {
            priceMrp = in.readInt();
        }
        productBrandId = in.readString();
        productId = in.readString();
        primaryName = in.readString();
        retailerId = in.readString();
        if (in.readByte() == 0) {
            sellInCount = null;
        } else {
            sellInCount = in.readInt();
        }
        if (in.readByte() == 0) {
            sellOutCount = null;
        } else {
            sellOutCount = in.readInt();
        }
        if (in.readByte() == 0) {
            stock = null;
        } else {
            stock = in.readInt();
        }
        transactionDate = in.readString();
        // This check tests for 0x01 where the Integer checks test for 0, but both agree with a
        // writer that only ever emits 0x00 or 0x01.
        if (in.readByte() == 0x01) {
            imeis = new ArrayList<Imei>();
            // readList needs a class loader that can load the elements' classes, so Imei's own
            // loader is passed. The list is created first because readList only appends into an
            // existing list.
            in.readList(imeis, Imei.class.getClassLoader());
        } else {
            imeis = null;
        }
        criteriaType = in.readString();
        userGroupId = in.readString();
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor depends on; flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dailyTransactionId);
        // Each nullable Integer becomes byte 0x00 when null, or byte 0x01 followed by its value,
        // because writeInt cannot carry a null.
        if (activation == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(activation);
        }
        if (payoutPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(payoutPrice);
        }
        if (priceDop == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(priceDop);
        }
        if (priceMrp == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(priceMrp);
        }
        dest.writeString(productBrandId);
        dest.writeString(productId);
        dest.writeString(primaryName);
        dest.writeString(retailerId);
        if (sellInCount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(sellInCount);
        }
        if (sellOutCount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(sellOutCount);
        }
        if (stock == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(stock);
        }
        dest.writeString(transactionDate);
        // The list is written after its own presence byte, so a null list comes back as null and
        // an empty list comes back as an empty ArrayList.
        if (imeis == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(imeis);
        }
        dest.writeString(criteriaType);
        dest.writeString(userGroupId);
    }

    /**
     * Android finds this field by reflection under the exact name CREATOR, which is why no code
     * here refers to it and the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PriceDropDailyTransaction> CREATOR = new Parcelable.Creator<PriceDropDailyTransaction>() {
        @Override
        public PriceDropDailyTransaction createFromParcel(Parcel in) {
            return new PriceDropDailyTransaction(in);
        }

        @Override
        public PriceDropDailyTransaction[] newArray(int size) {
            return new PriceDropDailyTransaction[size];
        }
    };

}

/*
 * Maps one product's stock and transaction record from JSON with Gson and passes it between
 * Android components as a Parcelable. Most fields are typed Object, so they hold whatever value
 * Gson or a setter stored there, while the counts are nullable Integers. writeToParcel and the
 * Parcel constructor move all the fields in one fixed order that differs from the declaration
 * order. Object fields go through writeValue and readValue. Each Integer count is written as a
 * presence byte, followed by the int only when the count is non-null.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductStock implements Parcelable {

    /**
     * Gson fills an Object field with the natural type of the JSON value: a String, a Double for
     * any number, a list for an array or a map for an object. Code that reads these fields must
     * check the runtime type before casting.
     */
    @SerializedName("criteriaType")
    @Expose
    private Object criteriaType;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("imei")
    @Expose
    private Object imei;
    @SerializedName("dailyTxnImeiId")
    @Expose
    private Object dailyTxnImeiId;
    /**
     * The stock counts are boxed so a missing JSON key stays null; unboxing one of them without a
     * null check throws NullPointerException.
     */
    @SerializedName("newStock")
    @Expose
    private Integer newStock;
    @SerializedName("userEmail")
    @Expose
    private Object userEmail;
    @SerializedName("userPhoneNumber")
    @Expose
    private Object userPhoneNumber;
    @SerializedName("sellinCount")
    @Expose
    private Integer sellinCount;
    @SerializedName("sellInDate")
    @Expose
    private Object sellInDate;
    @SerializedName("activationDate")
    @Expose
    private Object activationDate;
    @SerializedName("priceDropClaimedDate")
    @Expose
    private Object priceDropClaimedDate;
    @SerializedName("sellOutDate")
    @Expose
    private Object sellOutDate;
    @SerializedName("payoutPrice")
    @Expose
    private Object payoutPrice;
    @SerializedName("priceDop")
    @Expose
    private Object priceDop;
    @SerializedName("priceMrp")
    @Expose
    private Object priceMrp;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("selloutCount")
    @Expose
    private Integer selloutCount;
    @SerializedName("transactionDate")
    @Expose
    private Object transactionDate;
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;
    @SerializedName("oldStock")
    @Expose
    private Integer oldStock;
    @SerializedName("dailyTransactionId")
    @Expose
    private Object dailyTransactionId;
    @SerializedName("stock")
    @Expose
    private Integer stock;
    @SerializedName("userName")
    @Expose
    private Object userName;
    /**
     * Android uses this to rebuild instances from a Parcel; it calls the protected Parcel
     * constructor, the only constructor the class declares.
     */
    public static final Creator<ProductStock> CREATOR = new Creator<ProductStock>() {
        @Override
        public ProductStock createFromParcel(Parcel in) {
            return new ProductStock(in);
        }

        @Override
        public ProductStock[] newArray(int size) {
            return new ProductStock[size];
        }
    };

    /**
     * Read order follows writeToParcel, not the field declarations, and the two must stay in step.
     * A single extra or missing read shifts every value after it.
     */
    protected ProductStock(Parcel in) {
        // readValue uses the type tag that writeValue stored, so each Object field comes back with
        // the runtime type it was written with, or null.
        dailyTxnImeiId = in.readValue(Object.class.getClassLoader());
        activationDate = in.readValue(Object.class.getClassLoader());
        criteriaType = in.readValue(Object.class.getClassLoader());
        imei = in.readValue(Object.class.getClassLoader());
        priceDop = in.readValue(Object.class.getClassLoader());
        priceDropClaimedDate = in.readValue(Object.class.getClassLoader());
        priceMrp = in.readValue(Object.class.getClassLoader());
        sellInDate = in.readValue(Object.class.getClassLoader());
        sellOutDate = in.readValue(Object.class.getClassLoader());
        transactionDate = in.readValue(Object.class.getClassLoader());
        payoutPrice = in.readValue(Object.class.getClassLoader());
        productId = in.readString();
        primaryName = in.readString();
        // A 0 byte means the count was null and no int follows. For totalCount = 7 the writer put
        // byte 1 then int 7, so this branch reads 7.
        if (in.readByte() == 0) {
            totalCount = null;
        } else {
            totalCount = in.readInt();
        }
        // These four Object fields sit between totalCount and the remaining counts in the stream,
        // so their position here must not move independently of writeToParcel.
        userName = in.readValue(Object.class.getClassLoader());
        userEmail = in.readValue(Object.class.getClassLoader());
        userPhoneNumber = in.readValue(Object.class.getClassLoader());
        dailyTransactionId = in.readValue(Object.class.getClassLoader());
        // The five remaining counts each use the same presence-byte scheme as totalCount, in the
        // order sellin, sellout, new, old, then stock.
        if (in.readByte() == 0) {
            sellinCount = null;
        } else {
            sellinCount = in.readInt();
        }
        if (in.readByte() == 0) {
            selloutCount = null;
        } else {
            selloutCount = in.readInt();
        }
        if (in.readByte() == 0) {
            newStock = null;
        } else {
            newStock = in.readInt();
        }
        if (in.readByte() == 0) {
            oldStock = null;
        } else {
            oldStock = in.readInt();
        }
        if (in.readByte() == 0) {
            stock = null;
        } else {
            stock = in.readInt();
        }
    }



    public Object getActivationDate() {
        return activationDate;
    }

    public Object getCriteriaType() {
        return criteriaType;
    }

    public Object getDailyTransactionId() {
        return dailyTransactionId;
    }

    public Object getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public Object getImei() {
        return imei;
    }

    public Integer getNewStock() {
        return newStock;
    }

    public Integer getOldStock() {
        return oldStock;
    }

    public Object getPayoutPrice() {
        return payoutPrice;
    }

    public Object getPriceDop() {
        return priceDop;
    }

    public Object getPriceDropClaimedDate() {
        return priceDropClaimedDate;
    }

    public Object getPriceMrp() {
        return priceMrp;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductId() {
        return productId;
    }

    public Object getSellInDate() {
        return sellInDate;
    }

    public Object getSellOutDate() {
        return sellOutDate;
    }

    public Integer getSellinCount() {
        return sellinCount;
    }

    public Integer getSelloutCount() {
        return selloutCount;
    }

    public Integer getStock() {
        return stock;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Object getTransactionDate() {
        return transactionDate;
    }

    public Object getUserEmail() {
        return userEmail;
    }

    public Object getUserName() {
        return userName;
    }

    public Object getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setActivationDate(Object activationDate) {
        this.activationDate = activationDate;
    }

    public void setCriteriaType(Object criteriaType) {
        this.criteriaType = criteriaType;
    }

    public void setDailyTransactionId(Object dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    public void setDailyTxnImeiId(Object dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    public void setImei(Object imei) {
        this.imei = imei;
    }

    public void setNewStock(Integer newStock) {
        this.newStock = newStock;
    }

    public void setOldStock(Integer oldStock) {
        this.oldStock = oldStock;
    }

    public void setPayoutPrice(Object payoutPrice) {
        this.payoutPrice = payoutPrice;
    }

    public void setPriceDop(Object priceDop) {
        this.priceDop = priceDop;
    }

    public void setPriceDropClaimedDate(Object priceDropClaimedDate) {
        this.priceDropClaimedDate = priceDropClaimedDate;
    }

    public void setPriceMrp(Object priceMrp) {
        this.priceMrp = priceMrp;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSellInDate(Object sellInDate) {
        this.sellInDate = sellInDate;
    }

    public void setSellOutDate(Object sellOutDate) {
        this.sellOutDate = sellOutDate;
    }

    public void setSellinCount(Integer sellinCount) {
        this.sellinCount = sellinCount;
    }

    public void setSelloutCount(Integer selloutCount) {
        this.selloutCount = selloutCount;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTransactionDate(Object transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setUserEmail(Object userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public void setUserPhoneNumber(Object userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }



    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue accepts only value types that Parcel knows, such as null, strings, boxed numbers,
     * lists and maps. Setting an Object field to any other kind of object makes this method throw
     * at write time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(dailyTxnImeiId);
        dest.writeValue(activationDate);
        dest.writeValue(criteriaType);
        dest.writeValue(imei);
        dest.writeValue(priceDop);
        dest.writeValue(priceDropClaimedDate);
        dest.writeValue(priceMrp);
        dest.writeValue(sellInDate);
        dest.writeValue(sellOutDate);
        dest.writeValue(transactionDate);
        dest.writeValue(payoutPrice);
        // productId and primaryName are the only String-typed fields, so they use writeString, and
        // the constructor reads them back with readString at the same position.
        dest.writeString(productId);
        dest.writeString(primaryName);
        // A nullable Integer cannot go through writeInt directly, so a flag byte comes first. For
        // null the output is the single byte 0. For 42 it is byte 1 followed by int 42.
        if (totalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalCount);
        }
        dest.writeValue(userName);
        dest.writeValue(userEmail);
        dest.writeValue(userPhoneNumber);
        dest.writeValue(dailyTransactionId);
        if (sellinCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sellinCount);
        }
        if (selloutCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(selloutCount);
        }
        if (newStock == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(newStock);
        }
        if (oldStock == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(oldStock);
        }
        // stock is the last value in the parcel; a new field can be appended after it as long as
        // the constructor reads it last as well.
        if (stock == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(stock);
        }
    }
}

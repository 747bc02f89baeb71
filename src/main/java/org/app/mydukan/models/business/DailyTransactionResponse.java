/*
 * Wraps a server reply that Gson builds from JSON: a message, a status, a list of Imeis items, a
 * list of DialyTransactionRequest records and a total count. It is also a Parcelable, so it can be
 * handed between Android components. Each nested list is written by its elements' own
 * writeToParcel and rebuilt through that element type's CREATOR. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyTransactionResponse implements Parcelable {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson fills this from either the key imeis or the key products, so one class can read two
     * reply shapes; when written back to JSON the key is imeis.
     */
    @SerializedName(alternate = {"products"}, value = "imeis")
    @Expose
    private List<Imeis> imeis = null;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("dialyTransactions")
    @Expose
    private List<DialyTransactionRequest> dialyTransactions = null;
    /**
     * Primitive, so a reply without totalCount reads as 0 rather than null.
     */
    @SerializedName("totalCount")
    @Expose
    private int totalCount;

    public static final Parcelable.Creator<DailyTransactionResponse> CREATOR = new Parcelable.Creator<DailyTransactionResponse>() {
        @Override
        public DailyTransactionResponse createFromParcel(Parcel source) {
            return new DailyTransactionResponse(source);
        }

        @Override
        public DailyTransactionResponse[] newArray(int size) {
            return new DailyTransactionResponse[size];
        }
    };

    public DailyTransactionResponse() {
    }

    public static Parcelable.Creator<DailyTransactionResponse> getCREATOR() {
        return CREATOR;
    }

    public List<DialyTransactionRequest> getDialyTransactions() {
        return dialyTransactions;
    }

    public List<Imeis> getImeis() {
        return imeis;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setDialyTransactions(List<DialyTransactionRequest> dialyTransactions) {
        this.dialyTransactions = dialyTransactions;
    }

    public void setImeis(List<Imeis> imeis) {
        this.imeis = imeis;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        // writeTypedList accepts a null list and marks it as such, so createTypedArrayList in the
        // constructor gives back null rather than an empty list.
        dest.writeTypedList(this.imeis);
        dest.writeString(this.status);
        dest.writeTypedList(this.dialyTransactions);
        dest.writeInt(this.totalCount);
    }

    protected DailyTransactionResponse(Parcel in) {
        this.message = in.readString();
        this.imeis = in.createTypedArrayList(Imeis.CREATOR);
        this.status = in.readString();
        this.dialyTransactions = in.createTypedArrayList(DialyTransactionRequest.CREATOR);
        this.totalCount = in.readInt();
    }
}

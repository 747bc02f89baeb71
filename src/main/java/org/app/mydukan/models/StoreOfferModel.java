/*
 * Holds one store offer's id, name, description and link as four Strings, filled by Gson from the
 * matching JSON keys, and passes it between Android components as a Parcelable. writeToParcel
 * writes the four Strings in declaration order, and the Parcel constructor, called through
 * CREATOR, reads them back in the same order; a null String comes back as null.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreOfferModel implements Parcelable {

    @SerializedName("offerId")
    @Expose
    private String offerId;
    @SerializedName("offerName")
    @Expose
    private String offerName;
    @SerializedName("offerDesc")
    @Expose
    private String offerDesc;
    @SerializedName("offerLink")
    @Expose
    private String offerLink;

    /**
     * Gson, and callers that build an offer through the setters, start from this instance with all
     * four fields null.
     */
    public StoreOfferModel() {
    }

    public String getOfferDesc() {
        return offerDesc;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOfferLink() {
        return offerLink;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferDesc(String offerDesc) {
        this.offerDesc = offerDesc;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOfferLink(String offerLink) {
        this.offerLink = offerLink;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, name, description, link must match the reads in the Parcel constructor.
        dest.writeString(this.offerId);
        dest.writeString(this.offerName);
        dest.writeString(this.offerDesc);
        dest.writeString(this.offerLink);
    }

    protected StoreOfferModel(Parcel in) {
        this.offerId = in.readString();
        this.offerName = in.readString();
        this.offerDesc = in.readString();
        this.offerLink = in.readString();
    }

    /**
     * Android finds this field by its name when unparceling; the readList call in StorePriceModel
     * rebuilds each offer through it.
     */
    public static final Creator<StoreOfferModel> CREATOR = new Creator<StoreOfferModel>() {
        @Override
        public StoreOfferModel createFromParcel(Parcel source) {
            return new StoreOfferModel(source);
        }

        @Override
        public StoreOfferModel[] newArray(int size) {
            return new StoreOfferModel[size];
        }
    };
}

/*
 * Holds a retailer business profile as seven flat strings, each bound to a JSON key by
 * @SerializedName; the user and role ids are also plain strings here. As a Parcelable,
 * writeToParcel stores the seven strings in a fixed order and the Parcel constructor reads them
 * back in that same order, so the two must change together.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerBusinessProfileRequest implements Parcelable {

    @SerializedName("outletName")
    @Expose
    private String outletName;
    @SerializedName("gstNumber")
    @Expose
    private String gstNumber;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("bizCardImgUrl")
    @Expose
    private String bizCardImgUrl;
    @SerializedName("bizDesc")
    @Expose
    private String bizDesc;
    @SerializedName("shopPhotoImgUrl")
    @Expose
    private String shopPhotoImgUrl;
    @SerializedName("typeRoleId")
    @Expose
    private String typeRoleId;

    /**
     * Rebuilds a request through the protected Parcel constructor. newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<RetailerBusinessProfileRequest> CREATOR = new Creator<RetailerBusinessProfileRequest>() {
        @Override
        public RetailerBusinessProfileRequest createFromParcel(Parcel in) {
            return new RetailerBusinessProfileRequest(in);
        }

        @Override
        public RetailerBusinessProfileRequest[] newArray(int size) {
            return new RetailerBusinessProfileRequest[size];
        }
    };

    public static Creator<RetailerBusinessProfileRequest> getCREATOR() {
        return CREATOR;
    }

    public String getBizCardImgUrl() {
        return bizCardImgUrl;
    }

    public String getBizDesc() {
        return bizDesc;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getOutletName() {
        return outletName;
    }

    public String getShopPhotoImgUrl() {
        return shopPhotoImgUrl;
    }

    public String getTypeRoleId() {
        return typeRoleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setBizCardImgUrl(String bizCardImgUrl) {
        this.bizCardImgUrl = bizCardImgUrl;
    }

    public void setBizDesc(String bizDesc) {
        this.bizDesc = bizDesc;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setShopPhotoImgUrl(String shopPhotoImgUrl) {
        this.shopPhotoImgUrl = shopPhotoImgUrl;
    }

    public void setTypeRoleId(String typeRoleId) {
        this.typeRoleId = typeRoleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The order must match writeToParcel field by field: outletName, gstNumber, userId,
     * bizCardImgUrl, bizDesc, shopPhotoImgUrl, typeRoleId. Swapping two lines on one side only
     * would, for example, put the GST number into outletName without any error.
     */
    protected RetailerBusinessProfileRequest(Parcel in) {
        outletName = in.readString();
        gstNumber = in.readString();
        userId = in.readString();
        bizCardImgUrl = in.readString();
        bizDesc = in.readString();
        shopPhotoImgUrl = in.readString();
        typeRoleId = in.readString();
    }

    /**
     * Builds an empty request for the setters or Gson to fill. Every field starts null.
     */
    public RetailerBusinessProfileRequest() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so fields never set keep
        // their null through the round trip.
        dest.writeString(outletName);
        dest.writeString(gstNumber);
        dest.writeString(userId);
        dest.writeString(bizCardImgUrl);
        dest.writeString(bizDesc);
        dest.writeString(shopPhotoImgUrl);
        dest.writeString(typeRoleId);
    }
}

/*
 * Holds a retailer business profile as read from JSON, where the user and the role come as nested
 * objects rather than plain ids: a UserIdModel under the key "user" and a TypeRoleIdModel under
 * "typeRoleId". As a Parcelable, its strings go through writeString/readString and its two nested
 * objects through writeParcelable/readParcelable. Both sides must keep one fixed order, because
 * the Parcel holds no field names.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.app.mydukan.models.ProfileExtension.TypeRoleIdModel;
import org.app.mydukan.models.ProfileExtension.UserIdModel;

public class RetailerBusinessProfileResponse implements Parcelable {

    @SerializedName("outletName")
    @Expose
    private String outletName;
    @SerializedName("gstNumber")
    @Expose
    private String gstNumber;
    /**
     * Bound to the JSON key "user", even though its getter and setter are named getUserId and
     * setUserId.
     */
    @SerializedName("user")
    @Expose
    private UserIdModel user;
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
    private TypeRoleIdModel typeRoleId;

    /**
     * Rebuilds a response through the protected Parcel constructor. newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<RetailerBusinessProfileResponse> CREATOR = new Creator<RetailerBusinessProfileResponse>() {
        @Override
        public RetailerBusinessProfileResponse createFromParcel(Parcel in) {
            return new RetailerBusinessProfileResponse(in);
        }

        @Override
        public RetailerBusinessProfileResponse[] newArray(int size) {
            return new RetailerBusinessProfileResponse[size];
        }
    };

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

    public TypeRoleIdModel getTypeRoleId() {
        return typeRoleId;
    }

    /**
     * Returns the nested user object stored under the "user" key, not a String id.
     */
    public UserIdModel getUserId() {
        return user;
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

    public void setTypeRoleId(TypeRoleIdModel typeRoleId) {
        this.typeRoleId = typeRoleId;
    }

    public void setUserId(UserIdModel userId) {
        this.user = userId;
    }

    /**
     * Reads in the order writeToParcel writes: outletName, gstNumber, user, bizCardImgUrl,
     * bizDesc, shopPhotoImgUrl, typeRoleId. readParcelable uses the given class loader to load the
     * class named in the Parcel, and it returns null where a null was written.
     */
    protected RetailerBusinessProfileResponse(Parcel in) {
        outletName = in.readString();
        gstNumber = in.readString();
        user = in.readParcelable(UserIdModel.class.getClassLoader());
        bizCardImgUrl = in.readString();
        bizDesc = in.readString();
        shopPhotoImgUrl = in.readString();
        typeRoleId = in.readParcelable(TypeRoleIdModel.class.getClassLoader());
    }

    /**
     * Builds an empty response for Gson or the setters. Both nested objects start null until set.
     */
    public RetailerBusinessProfileResponse() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(outletName);
        dest.writeString(gstNumber);
        // writeParcelable writes the object's class name and then its contents, or a null marker
        // if user is null. It passes flags on to the nested object.
        dest.writeParcelable(user, flags);
        dest.writeString(bizCardImgUrl);
        dest.writeString(bizDesc);
        dest.writeString(shopPhotoImgUrl);
        dest.writeParcelable(typeRoleId, flags);
    }
}

/*
 * Holds one retailer profile record: identifiers, outlet name, GST number, image URLs and a
 * business description. Gson fills it from JSON by the @SerializedName keys, and the class also
 * flattens itself into a Parcel and back. writeToParcel and the protected Parcel constructor must
 * visit the eight fields in the same order, and CREATOR ties the constructor to Android's
 * unparceling. Every field, nested objects included, goes through writeValue and readValue, so
 * each may be null. The nested UserIdModel and TypeRoleIdModel must be types that
 * Parcel.writeValue supports.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerProfile implements Parcelable {

    @SerializedName("retailerProfileId")
    @Expose
    private String retailerProfileId;
    @SerializedName("userId")
    @Expose
    private UserIdModel userId;
    @SerializedName("typeRoleId")
    @Expose
    private TypeRoleIdModel typeRoleId;
    @SerializedName("outletName")
    @Expose
    private String outletName;
    @SerializedName("gstNumber")
    @Expose
    private String gstNumber;
    @SerializedName("shopPhotoImgUrl")
    @Expose
    private String shopPhotoImgUrl;
    @SerializedName("bizCardImgUrl")
    @Expose
    private String bizCardImgUrl;
    @SerializedName("bizDesc")
    @Expose
    private String bizDesc;

    public String getBizCardImgUrl() {
        return bizCardImgUrl;
    }

    public void setBizCardImgUrl(String bizCardImgUrl) {
        this.bizCardImgUrl = bizCardImgUrl;
    }

    public String getBizDesc() {
        return bizDesc;
    }

    public void setBizDesc(String bizDesc) {
        this.bizDesc = bizDesc;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getRetailerProfileId() {
        return retailerProfileId;
    }

    public void setRetailerProfileId(String retailerProfileId) {
        this.retailerProfileId = retailerProfileId;
    }

    public String getShopPhotoImgUrl() {
        return shopPhotoImgUrl;
    }

    public void setShopPhotoImgUrl(String shopPhotoImgUrl) {
        this.shopPhotoImgUrl = shopPhotoImgUrl;
    }

    public TypeRoleIdModel getTypeRoleId() {
        return typeRoleId;
    }

    public void setTypeRoleId(TypeRoleIdModel typeRoleId) {
        this.typeRoleId = typeRoleId;
    }

    public UserIdModel getUserId() {
        return userId;
    }

    public void setUserId(UserIdModel userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Returns zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eight values in a fixed order. Adding a field means appending it here and reading
        // it at the same position in the constructor.
        dest.writeValue(retailerProfileId);
        dest.writeValue(userId);
        dest.writeValue(typeRoleId);
        dest.writeValue(outletName);
        dest.writeValue(gstNumber);
        dest.writeValue(shopPhotoImgUrl);
        dest.writeValue(bizCardImgUrl);
        dest.writeValue(bizDesc);
    }

    public RetailerProfile() {
    }

    protected RetailerProfile(Parcel in) {
        // Each cast matches the type written at the same position. Reading out of order throws a
        // ClassCastException or silently swaps two String fields.
        this.retailerProfileId = ((String) in.readValue((String.class.getClassLoader())));
        this.userId = ((UserIdModel) in.readValue((UserIdModel.class.getClassLoader())));
        this.typeRoleId = ((TypeRoleIdModel) in.readValue((TypeRoleIdModel.class.getClassLoader())));
        this.outletName = ((String) in.readValue((String.class.getClassLoader())));
        this.gstNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.shopPhotoImgUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.bizCardImgUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.bizDesc = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * This field must stay public static final and be named CREATOR, since Android looks it up by
     * name when reading this class from a Parcel.
     */
    public static final Parcelable.Creator<RetailerProfile> CREATOR = new Parcelable.Creator<RetailerProfile>() {
        @Override
        public RetailerProfile createFromParcel(Parcel source) {
            return new RetailerProfile(source);
        }

        @Override
        public RetailerProfile[] newArray(int size) {
            return new RetailerProfile[size];
        }
    };

}

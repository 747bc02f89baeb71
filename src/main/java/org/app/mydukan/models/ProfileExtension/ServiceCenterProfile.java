/*
 * Holds one service-centre profile record, including a list of brands. Gson fills it from JSON by
 * the @SerializedName keys, and it can also travel through a Parcel. writeToParcel and the
 * protected Parcel constructor share a fixed field order. Only the brand list is written with a
 * leading presence byte, so a null list and an empty list come back as different values. CREATOR
 * connects the constructor to Android's unparceling.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceCenterProfile implements Parcelable {

    @SerializedName("serviceCenterProfileId")
    @Expose
    private String serviceCenterProfileId;
    @SerializedName("userId")
    @Expose
    private UserIdModel userId;
    /**
     * Unlike the single BrandId in CompanyProfile, this key carries a JSON array, which is parsed
     * into an ArrayList. A missing key leaves the field null.
     */
    @SerializedName("brandId")
    @Expose
    private ArrayList<BrandId> brandId;
    @SerializedName("typeRoleId")
    @Expose
    private TypeRoleIdModel typeRoleId;
    @SerializedName("firmName")
    @Expose
    private String firmName;
    @SerializedName("gstNumber")
    @Expose
    private String gstNumber;
    @SerializedName("photoServiceCenterImgUrl")
    @Expose
    private String photoServiceCenterImgUrl;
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

    public ArrayList<BrandId> getBrandId() {
        return brandId;
    }

    public void setBrandId(ArrayList<BrandId> brandId) {
        this.brandId = brandId;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public String getPhotoServiceCenterImgUrl() {
        return photoServiceCenterImgUrl;
    }

    public void setPhotoServiceCenterImgUrl(String photoServiceCenterImgUrl) {
        this.photoServiceCenterImgUrl = photoServiceCenterImgUrl;
    }

    public String getServiceCenterProfileId() {
        return serviceCenterProfileId;
    }

    public void setServiceCenterProfileId(String serviceCenterProfileId) {
        this.serviceCenterProfileId = serviceCenterProfileId;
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(serviceCenterProfileId);
        dest.writeValue(userId);
        // A flag byte precedes the list: 0x00 for null, or 0x01 followed by writeList for a
        // present list. For example, a null brandId writes just 0x00, an empty list writes 0x01
        // then a size of 0, and two brands write 0x01, a size of 2 and both entries.
        if (brandId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(brandId);
        }
        // From typeRoleId onward, fields use writeValue again. Their order must match the
        // constructor's reads after the brand list.
        dest.writeValue(typeRoleId);
        dest.writeValue(firmName);
        dest.writeValue(gstNumber);
        dest.writeValue(photoServiceCenterImgUrl);
        dest.writeValue(bizCardImgUrl);
        dest.writeValue(bizDesc);
    }

    public ServiceCenterProfile() {
    }

    protected ServiceCenterProfile(Parcel in) {
        this.serviceCenterProfileId = ((String) in.readValue((String.class.getClassLoader())));
        this.userId = ((UserIdModel) in.readValue((UserIdModel.class.getClassLoader())));
        // Reads the flag at the same position it was written, between userId and typeRoleId. Any
        // byte other than 0x01 yields null, so a list written as empty comes back empty and a null
        // one comes back null.
        if (in.readByte() == 0x01) {
            this.brandId = new ArrayList<BrandId>();
            // Entries are read back with the BrandId class loader, so BrandId must be a type that
            // Parcel.writeValue accepts.
            in.readList(this.brandId, (BrandId.class.getClassLoader()));
        } else {
            this.brandId = null;
        }
        this.typeRoleId = ((TypeRoleIdModel) in.readValue((TypeRoleIdModel.class.getClassLoader())));
        this.firmName = ((String) in.readValue((String.class.getClassLoader())));
        this.gstNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.photoServiceCenterImgUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.bizCardImgUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.bizDesc = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Android reads this field by the name CREATOR to rebuild instances; newArray supplies typed
     * arrays.
     */
    public static final Parcelable.Creator<ServiceCenterProfile> CREATOR = new Parcelable.Creator<ServiceCenterProfile>() {
        @Override
        public ServiceCenterProfile createFromParcel(Parcel source) {
            return new ServiceCenterProfile(source);
        }

        @Override
        public ServiceCenterProfile[] newArray(int size) {
            return new ServiceCenterProfile[size];
        }
    };

}

/*
 * Holds one supplier profile as Gson reads it from JSON, with @SerializedName giving each key, and
 * lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the same fields in the same order, and the two must stay in step. The brandId
 * list is preceded by a flag byte, so a null list and an empty list come back as they went in. The
 * nested userId and typeRoleId objects go through writeValue/readValue, which tag each value with
 * its type and so also carry null.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class SupplierProfile implements Parcelable {

    @SerializedName("supplierProfileId")
    @Expose
    private String supplierProfileId;
    @SerializedName("userId")
    @Expose
    private UserIdModel userId;
    /**
     * Can be null, for example when the JSON has no "brandId" key; the parcel code keeps null
     * apart from an empty list.
     */
    @SerializedName("brandId")
    @Expose
    private ArrayList<BrandId> brandId;
    @SerializedName("typeRoleId")
    @Expose
    private TypeRoleIdModel typeRoleId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("gstNumber")
    @Expose
    private String gstNumber;
    @SerializedName("bizCardImgUrl")
    @Expose
    private String bizCardImgUrl;
    @SerializedName("bizDesc")
    @Expose
    private String bizDesc;
    /**
     * Android finds this field by the exact name CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<SupplierProfile> CREATOR = new Creator<SupplierProfile>() {
        @Override
        public SupplierProfile createFromParcel(Parcel in) {
            return new SupplierProfile(in);
        }

        @Override
        public SupplierProfile[] newArray(int size) {
            return new SupplierProfile[size];
        }
    };

    public String getBizCardImgUrl() {
        return bizCardImgUrl;
    }

    public String getBizDesc() {
        return bizDesc;
    }

    public ArrayList<BrandId> getBrandId() {
        return brandId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getSupplierProfileId() {
        return supplierProfileId;
    }

    public TypeRoleIdModel getTypeRoleId() {
        return typeRoleId;
    }

    public UserIdModel getUserId() {
        return userId;
    }

    public void setBizCardImgUrl(String bizCardImgUrl) {
        this.bizCardImgUrl = bizCardImgUrl;
    }

    public void setBizDesc(String bizDesc) {
        this.bizDesc = bizDesc;
    }

    public void setBrandId(ArrayList<BrandId> brandId) {
        this.brandId = brandId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;

    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setSupplierProfileId(String supplierProfileId) {
        this.supplierProfileId = supplierProfileId;
    }

    public void setTypeRoleId(TypeRoleIdModel typeRoleId) {
        this.typeRoleId = typeRoleId;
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
        // The write order here must be matched read for read in the Parcel constructor; adding a
        // field to one side only shifts every later read.
        dest.writeString(supplierProfileId);
        dest.writeValue(userId);
        // Flag byte 0 means null and 1 means a list follows; an empty list writes 1 and then zero
        // elements, so it comes back empty, not null.
        if (brandId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes each element with writeValue, so each BrandId must be a type Parcel
            // can write, or the call throws at runtime.
            dest.writeList(brandId);
        }
        dest.writeValue(typeRoleId);
        dest.writeString(firstName);
        dest.writeString(gstNumber);
        dest.writeString(bizCardImgUrl);
        dest.writeString(bizDesc);
    }

    @SuppressWarnings("unchecked")
    protected SupplierProfile(Parcel in) {
        // Mirrors the write order exactly.
        supplierProfileId = in.readString();
        userId = (UserIdModel) in.readValue(UserIdModel.class.getClassLoader());
        // Any byte other than 1 is treated as "no list" and leaves brandId null.
        if (in.readByte() == 0x01) {
            brandId = new ArrayList<BrandId>();
            // BrandId's class loader is passed so readList can find each element's class.
            in.readList(brandId, BrandId.class.getClassLoader());
        } else {
            brandId = null;
        }
        typeRoleId = (TypeRoleIdModel) in.readValue(TypeRoleIdModel.class.getClassLoader());
        firstName = in.readString();
        gstNumber = in.readString();
        bizCardImgUrl = in.readString();
        bizDesc = in.readString();
    }

    /**
     * Gson and callers use this; every field starts null.
     */
    public SupplierProfile() {
    }


}

/*
 * Holds one company-side profile record that Gson fills from JSON through the @SerializedName keys
 * and that Android can pass between components as a Parcel. writeToParcel and the Parcel
 * constructor walk the same eight fields in the same order, so the two must change together. The
 * CREATOR field links them when a Parcel is read back. The nested user, brand and type-role
 * objects are written with writeValue like the strings, so their types must be ones
 * Parcel.writeValue can carry.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyProfile implements Parcelable {

    @SerializedName("companyProfileId")
    @Expose
    private String companyProfileId;
    /**
     * The JSON key is "user", not the field name. Renaming this field keeps the Gson mapping
     * intact, but changing the key string breaks it. The same holds for "brand" and "typeRole"
     * below.
     */
    @SerializedName("user")
    @Expose
    private UserIdModel userIdModel;
    @SerializedName("brand")
    @Expose
    private BrandId brandId;
    @SerializedName("typeRole")
    @Expose
    private TypeRoleIdModel typeRoleId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("designation")
    @Expose
    private String designation;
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

    public BrandId getBrandId() {
        return brandId;
    }

    public void setBrandId(BrandId brandId) {
        this.brandId = brandId;
    }

    public String getCompanyProfileId() {
        return companyProfileId;
    }

    public void setCompanyProfileId(String companyProfileId) {
        this.companyProfileId = companyProfileId;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public TypeRoleIdModel getTypeRoleId() {
        return typeRoleId;
    }

    public void setTypeRoleId(TypeRoleIdModel typeRoleId) {
        this.typeRoleId = typeRoleId;
    }

    public UserIdModel getUserId() {
        return userIdModel;
    }

    public void setUserId(UserIdModel userIdModel) {
        this.userIdModel = userIdModel;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue first records a type tag, which lets a null field round-trip as null.
        // The order here is the wire format that the Parcel constructor reads back.
        dest.writeValue(companyProfileId);
        dest.writeValue(userIdModel);
        dest.writeValue(brandId);
        dest.writeValue(typeRoleId);
        dest.writeValue(email);
        dest.writeValue(designation);
        dest.writeValue(bizCardImgUrl);
        dest.writeValue(bizDesc);

    }

    public CompanyProfile() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A mismatch would hand one
     * field's value to another and fail the cast with a ClassCastException.
     */
    protected CompanyProfile(Parcel in) {
        this.companyProfileId = ((String) in.readValue((String.class.getClassLoader())));
        this.userIdModel = ((UserIdModel) in.readValue((UserIdModel.class.getClassLoader())));
        this.brandId = ((BrandId) in.readValue((BrandId.class.getClassLoader())));
        this.typeRoleId = ((TypeRoleIdModel) in.readValue((TypeRoleIdModel.class.getClassLoader())));
        this.email = ((String) in.readValue((String.class.getClassLoader())));
        this.designation = ((String) in.readValue((String.class.getClassLoader())));
        this.bizCardImgUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.bizDesc = ((String) in.readValue((String.class.getClassLoader())));

    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling. newArray serves
     * typed arrays of this class.
     */
    public static final Parcelable.Creator<CompanyProfile> CREATOR = new Parcelable.Creator<CompanyProfile>() {
        @Override
        public CompanyProfile createFromParcel(Parcel source) {
            return new CompanyProfile(source);
        }

        @Override
        public CompanyProfile[] newArray(int size) {
            return new CompanyProfile[size];
        }

    };



}

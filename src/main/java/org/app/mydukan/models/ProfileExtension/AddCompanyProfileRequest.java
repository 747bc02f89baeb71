/*
 * Holds the fields of a company profile, which Gson writes to JSON under the @SerializedName keys.
 * By default Gson leaves out null fields, so any setter that is not called simply drops that key
 * from the output.
 */
package org.app.mydukan.models.ProfileExtension;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCompanyProfileRequest {

    /**
     * Only the URL text is carried here; the class holds no image bytes.
     */
    @SerializedName("bizCardImgUrl")
    @Expose
    private String bizCardImgUrl;
    @SerializedName("bizDesc")
    @Expose
    private String bizDesc;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * This is stored as text, unlike the Long typeRoleId in TypeRoleId, so Gson writes it as a
     * JSON string. Callers holding a numeric id must convert it themselves, for example 12L
     * becomes "12".
     */
    @SerializedName("typeRoleId")
    @Expose
    private String typeRoleId;
    @SerializedName("userId")
    @Expose
    private String userId;

    public String getBizCardImgUrl() {
        return bizCardImgUrl;
    }

    public String getBizDesc() {
        return bizDesc;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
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

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTypeRoleId(String typeRoleId) {
        this.typeRoleId = typeRoleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

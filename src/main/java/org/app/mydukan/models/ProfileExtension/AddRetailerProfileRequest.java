/*
 * Holds a retailer profile for Gson to write as JSON. Five of its keys match fields that Gson
 * reads back into RetailerProfile. typeRoleId is a plain string here but an object there, and
 * userId appears only here. Null fields are left out of the output by default.
 */
package org.app.mydukan.models.ProfileExtension;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddRetailerProfileRequest {

    /**
     * This is image URL text only, and the same holds for shopPhotoImgUrl.
     */
    @SerializedName("bizCardImgUrl")
    @Expose
    private String bizCardImgUrl;
    @SerializedName("bizDesc")
    @Expose
    private String bizDesc;
    @SerializedName("gstNumber")
    @Expose
    private String gstNumber;
    @SerializedName("outletName")
    @Expose
    private String outletName;
    @SerializedName("shopPhotoImgUrl")
    @Expose
    private String shopPhotoImgUrl;
    /**
     * This is sent as a JSON string, whereas RetailerProfile reads the same key as a nested
     * object, so the two shapes cannot be swapped for each other.
     */
    @SerializedName("typeRoleId")
    @Expose
    private String typeRoleId;
    /**
     * The key exists only in this request; RetailerProfile carries an id key instead.
     */
    @SerializedName("userId")
    @Expose
    private String userId;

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
}

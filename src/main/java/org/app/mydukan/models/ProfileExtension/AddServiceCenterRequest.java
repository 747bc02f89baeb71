/*
 * Holds a service-centre profile for Gson to write as JSON. It handles the brands list the same
 * way AddDistributorSupplierRequest does and adds a firm name and a photo URL. Each field that is
 * still null when Gson runs is omitted from the body by default, so callers set only what they
 * want sent.
 */
package org.app.mydukan.models.ProfileExtension;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddServiceCenterRequest {

    @SerializedName("bizCardImgUrl")
    @Expose
    private String bizCardImgUrl;
    @SerializedName("bizDesc")
    @Expose
    private String bizDesc;
    /**
     * Written as a JSON array under brands, where each element is one {"brandId": ...} object. A
     * null list drops the key, and an empty list writes [].
     */
    @SerializedName("brands")
    @Expose
    private ArrayList<BrandId> brands;
    @SerializedName("firmName")
    @Expose
    private String firmName;
    @SerializedName("gstNumber")
    @Expose
    private String gstNumber;
    /**
     * This carries the photo as URL text, not image data.
     */
    @SerializedName("photoServiceCenterImgUrl")
    @Expose
    private String photoServiceCenterImgUrl;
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

    /**
     * Returns the stored brands list itself, so edits made through it change what Gson writes.
     */
    public ArrayList<BrandId> getBrandId() {
        return brands;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getPhotoServiceCenterImgUrl() {
        return photoServiceCenterImgUrl;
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

    /**
     * The raw ArrayList parameter leaves element types unchecked. Only BrandId objects should go
     * in, or readers of getBrandId get ClassCastException when they take elements out as BrandId.
     */
    public void setBrandId(ArrayList brands) {
        this.brands = brands;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setPhotoServiceCenterImgUrl(String photoServiceCenterImgUrl) {
        this.photoServiceCenterImgUrl = photoServiceCenterImgUrl;
    }

    public void setTypeRoleId(String typeRoleId) {
        this.typeRoleId = typeRoleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

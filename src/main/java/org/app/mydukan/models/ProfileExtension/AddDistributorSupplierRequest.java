/*
 * Holds a distributor or supplier profile for Gson to write as JSON. The brands list is written as
 * an array of objects, with each BrandId becoming one {"brandId": ...} entry; fields left null are
 * dropped from the output by default.
 */
package org.app.mydukan.models.ProfileExtension;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddDistributorSupplierRequest {

    @SerializedName("bizCardImgUrl")
    @Expose
    private String bizCardImgUrl;
    @SerializedName("bizDesc")
    @Expose
    private String bizDesc;
    /**
     * This is written under the key brands. A null list drops the key, and an empty list writes
     * [].
     */
    @SerializedName("brands")
    @Expose
    private ArrayList<BrandId> brands;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("gstNumber")
    @Expose
    private String gstNumber;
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
     * Despite its name, this returns the whole brands list, the same object that setBrandId
     * stored.
     */
    public ArrayList<BrandId> getBrandId() {
        return brands;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGstNumber() {
        return gstNumber;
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
     * Takes a raw ArrayList, so the compiler does not check its elements. The caller must put only
     * BrandId objects in it, or code that reads them back through getBrandId as BrandId throws
     * ClassCastException.
     */
    public void setBrandId(ArrayList brands) {
        this.brands = brands;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setTypeRoleId(String typeRoleId) {
        this.typeRoleId = typeRoleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

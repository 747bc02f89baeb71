/*
 * Maps a retailer profile JSON object onto fields through Gson. Its typeRoleId object is parsed
 * into TypeRoleId, which in turn holds a TypeId, so one JSON body decodes into a three-level tree.
 * Unlike FollowingUserModel it is not Serializable, and every field stays null when its key is
 * absent.
 */
package org.app.mydukan.models.MyNetwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerProfile {

    @SerializedName("bizCardImgUrl")
    @Expose
    private String bizCardImgUrl;
    @SerializedName("bizDesc")
    @Expose
    private String bizDesc;
    /**
     * Both timestamps are raw strings, and no date parsing happens here.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("gstNumber")
    @Expose
    private String gstNumber;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;
    @SerializedName("outletName")
    @Expose
    private String outletName;
    @SerializedName("shopPhotoImgUrl")
    @Expose
    private String shopPhotoImgUrl;
    /**
     * Gson reads this key as a nested JSON object, so a plain number under it makes Gson fail with
     * a JsonSyntaxException.
     */
    @SerializedName("typeRoleId")
    @Expose
    private TypeRoleId typeRoleId;

    public String getBizCardImgUrl() {
        return bizCardImgUrl;
    }

    public String getBizDesc() {
        return bizDesc;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getId() {
        return id;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public String getOutletName() {
        return outletName;
    }

    public String getShopPhotoImgUrl() {
        return shopPhotoImgUrl;
    }

    /**
     * Returns the nested object, which may be null; the numeric role id is reached through
     * getTypeRoleId().getTypeRoleId().
     */
    public TypeRoleId getTypeRoleId() {
        return typeRoleId;
    }

    public void setBizCardImgUrl(String bizCardImgUrl) {
        this.bizCardImgUrl = bizCardImgUrl;
    }

    public void setBizDesc(String bizDesc) {
        this.bizDesc = bizDesc;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setShopPhotoImgUrl(String shopPhotoImgUrl) {
        this.shopPhotoImgUrl = shopPhotoImgUrl;
    }

    public void setTypeRoleId(TypeRoleId typeRoleId) {
        this.typeRoleId = typeRoleId;
    }
}

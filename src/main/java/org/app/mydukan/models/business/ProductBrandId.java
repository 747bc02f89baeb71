/*
 * Gson-mapped record for a brand entry: an id, a description, an image string, a brand name, a
 * brand id and an active flag. It implements neither Parcelable nor Serializable. It is moved as a
 * plain Java object or converted through Gson, and getters and setters read and replace fields
 * without checks.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductBrandId {

    /**
     * id and brandId come from separate JSON keys, and nothing here links them or checks one
     * against the other.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("desc")
    private String desc;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("brandName")
    private String brandName;

    @Expose
    @SerializedName("brandId")
    private String brandId;

    /**
     * Boxed Boolean, so it is null when the JSON omits "active"; unboxing it without a check
     * throws a NullPointerException.
     */
    @Expose
    @SerializedName("active")
    private Boolean active;

    public Boolean getActive() {
        return active;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        // String fields are printed inside single quotes and active without them. A null image
        // therefore prints as image='null', while a null active prints as active=null.
        return "ProductBrandId{" +
                "id='" + id + '\'' +
                ", desc='" + desc + '\'' +
                ", image='" + image + '\'' +
                ", brandName='" + brandName + '\'' +
                ", brandId='" + brandId + '\'' +
                ", active=" + active +
                '}';
    }
}

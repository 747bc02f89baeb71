/*
 * Describes one brand as Gson reads it from JSON: an id, a display name, an image reference, an
 * active flag and a position number.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Brand {
    /**
     * All fields are boxed types, so any key absent from the JSON leaves null. Testing getActive()
     * in an if without a null check throws NullPointerException on unboxing.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("brandImg")
    @Expose
    private String brandImg;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Stored exactly as sent; nothing in this class sorts by it.
     */
    @SerializedName("position")
    @Expose
    private Integer position;

    public Boolean getActive() {
        return this.active;
    }

    public String getBrandImg() {
        return this.brandImg;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public String getId() {
        return this.id;
    }

    public Integer getPosition() {
        return this.position;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setBrandImg(String brandImg) {
        this.brandImg = brandImg;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}

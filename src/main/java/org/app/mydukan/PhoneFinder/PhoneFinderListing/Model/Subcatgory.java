/*
 * Holds one subcategory as Gson maps it from JSON: an active flag, a description, an icon, a name
 * and a position given both as text and as an integer. The class only stores values, and nothing
 * links the two position fields to each other.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Subcatgory implements Serializable
{

    /**
     * A Boolean wrapper, so a payload without isActive yields null, and a check such as if
     * (getIsActive()) would then throw NullPointerException.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("subcategoryDesc")
    @Expose
    private String subcategoryDesc;
    /**
     * Holds the icon value exactly as the payload sends it; nothing here checks or loads it.
     */
    @SerializedName("subcategoryIcon")
    @Expose
    private String subcategoryIcon;
    @SerializedName("subcategoryName")
    @Expose
    private String subcategoryName;
    /**
     * The position comes in twice under separate keys; setting one never updates the other, so a
     * caller must pick one source and keep using it.
     */
    @SerializedName("subcategoryPosition")
    @Expose
    private String subcategoryPosition;
    /**
     * An Integer that is null when the key is missing, so code that compares or unboxes it must
     * handle that case first.
     */
    @SerializedName("subcategoryPositionInt")
    @Expose
    private Integer subcategoryPositionInt;

    public Boolean getIsActive() {
        return isActive;
    }

    public String getSubcategoryDesc() {
        return subcategoryDesc;
    }

    public String getSubcategoryIcon() {
        return subcategoryIcon;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public String getSubcategoryPosition() {
        return subcategoryPosition;
    }

    public Integer getSubcategoryPositionInt() {
        return subcategoryPositionInt;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setSubcategoryDesc(String subcategoryDesc) {
        this.subcategoryDesc = subcategoryDesc;
    }

    public void setSubcategoryIcon(String subcategoryIcon) {
        this.subcategoryIcon = subcategoryIcon;
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    public void setSubcategoryPosition(String subcategoryPosition) {
        this.subcategoryPosition = subcategoryPosition;
    }

    public void setSubcategoryPositionInt(Integer subcategoryPositionInt) {
        this.subcategoryPositionInt = subcategoryPositionInt;
    }

}

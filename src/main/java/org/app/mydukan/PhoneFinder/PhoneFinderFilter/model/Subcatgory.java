/*
 * Describes one subcategory inside a ProductCategory: name, description, icon, active flag and
 * position. Like its parent, it keeps the position both as a String and as an Integer.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class Subcatgory implements Serializable{

    /**
     * Boxed, so it is null until set, and unboxing that null in a condition throws.
     */
    private Boolean isActive;
    private String subcategoryDesc;
    private String subcategoryName;
    private String subcategoryIcon;
    private String subcategoryPosition;
    /**
     * Set separately from subcategoryPosition; nothing here converts one into the other, so each
     * can be null while the other holds a value.
     */
    private Integer subcategoryPositionInt;

    public Boolean getIsActive() {
        return isActive;
    }

    public String getSubcategoryDesc() {
        return subcategoryDesc;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public String getSubcategoryIcon() {
        return subcategoryIcon;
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

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    public void setSubcategoryIcon(String subcategoryIcon) {
        this.subcategoryIcon = subcategoryIcon;
    }

    public void setSubcategoryPosition(String subcategoryPosition) {
        this.subcategoryPosition = subcategoryPosition;
    }

    public void setSubcategoryPositionInt(Integer subcategoryPositionInt) {
        this.subcategoryPositionInt = subcategoryPositionInt;
    }

}

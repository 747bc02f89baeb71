/*
 * Describes one product category: name, description, icon, an id, an active flag, a position and
 * its list of Subcatgory entries. It is a plain Serializable bean, and FilterObject keeps a list
 * of these. The accessors for isActive keep the "Is" in their names, as getIsActive and
 * setIsActive.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;
import java.util.List;

public class ProductCategory implements Serializable {

    private String categoryDesc;
    private String categoryName;
    /**
     * The position is kept twice, as a String and as an Integer; each setter writes only its own
     * field, and nothing here keeps the two in step.
     */
    private String categoryPosition;
    private Integer categoryPositionInt;
    private String id;

    private String categoryIcon;

    /**
     * Boxed, so it is null until set, and unboxing that null in a condition throws.
     */
    private Boolean isActive;
    private List<Subcatgory> subcatgory;

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryPosition() {
        return categoryPosition;
    }

    public Integer getCategoryPositionInt() {
        return categoryPositionInt;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public List<Subcatgory> getSubcatgory() {
        return subcatgory;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryPosition(String categoryPosition) {
        this.categoryPosition = categoryPosition;
    }

    public void setCategoryPositionInt(Integer categoryPositionInt) {
        this.categoryPositionInt = categoryPositionInt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setSubcatgory(List<Subcatgory> subcatgory) {
        this.subcatgory = subcatgory;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

}

/*
 * One category a store belongs to, parsed by Gson; StoresModel holds a list of these under
 * "storeCategories". Values are kept as received, and the timestamps and the id stay as strings.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreCategoriesModel {

    /**
     * An absent key reads as false, so a category with no "active" value looks inactive.
     */
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("categoryDesc")
    @Expose
    private String categoryDesc;
    @SerializedName("categoryIcon")
    @Expose
    private String categoryIcon;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    /**
     * The timestamp text is not parsed here; comparing createdOn with lastUpdatedOn requires the
     * caller to parse both in one format.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    /**
     * A String id, unlike the long id on StoresModel, so category and store ids can't be compared
     * without conversion.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;

    public boolean isActive() {
        return active;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getId() {
        return id;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }
}

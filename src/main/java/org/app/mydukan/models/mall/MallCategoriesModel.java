/*
 * One mall category as returned in JSON: numeric id, name, description, icon, an active flag, and
 * creation and update times.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallCategoriesModel {
    /**
     * Primitive, so a category whose JSON lacks active reads as inactive.
     */
    @SerializedName("active")
    @Expose
    private boolean active;

    @SerializedName("categoryDesc")
    @Expose
    private String categoryDesc;

    /**
     * Held as a plain String; whatever the server puts there is passed on unchanged.
     */
    @SerializedName("categoryIcon")
    @Expose
    private String categoryIcon;

    @SerializedName("categoryName")
    @Expose
    private String categoryName;

    /**
     * Timestamps stay as raw strings and nothing here parses them, so comparing or sorting by time
     * needs parsing by the caller.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;

    /**
     * A long id that is 0 when the key is missing, which can't be told apart from a real id of 0.
     */
    @SerializedName("id")
    @Expose
    private long id;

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

    public long getId() {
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

    public void setId(long id) {
        this.id = id;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }
}

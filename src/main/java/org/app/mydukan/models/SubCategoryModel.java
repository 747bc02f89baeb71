/*
 * Holds a sub-category's numeric id, name and description as parsed by Gson, plus a local
 * selection flag that is not part of the exposed JSON fields.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategoryModel {

    @SerializedName("subCategoryId")
    @Expose
    private long subCategoryId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;

    private boolean isSelected;

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public long getSubCategoryId() {
        return subCategoryId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSubCategoryId(long subCategoryId) {
        this.subCategoryId = subCategoryId;
    }
}

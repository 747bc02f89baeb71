/*
 * Pairs a category id with the list of FiltersModel groups parsed from the JSON key filters; the
 * list stays null when that key is absent.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Filters {

    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("filters")
    @Expose
    private ArrayList<FiltersModel> filtersModels = null;

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Returns the stored list itself, so changes through it alter this object.
     */
    public ArrayList<FiltersModel> getFiltersModels() {
        return filtersModels;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setFiltersModels(ArrayList<FiltersModel> filtersModels) {
        this.filtersModels = filtersModels;
    }
}

/*
 * Holds one filter group: a header string, its FiltersValuesModel entries from the JSON key
 * filterValues, and a selection flag, with getters, setters and a constructor that sets all three.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FiltersModel implements Serializable {

    @SerializedName("filterHeader")
    @Expose
    private String filterHeader;
    @SerializedName("filterValues")
    @Expose
    private ArrayList<FiltersValuesModel> filtersValuesModels = null;
    /**
     * A primitive boolean, so a missing isSelected key leaves it false; the getter is isSelected()
     * and the setter setSelected, following the JavaBeans pattern for booleans.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

    /**
     * Leaves the header and value list null and the flag false.
     */
    public FiltersModel() {
    }

    public String getFilterHeader() {
        return filterHeader;
    }

    public ArrayList<FiltersValuesModel> getFiltersValuesModels() {
        return filtersValuesModels;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFilterHeader(String filterHeader) {
        this.filterHeader = filterHeader;
    }

    public void setFiltersValuesModels(ArrayList<FiltersValuesModel> filtersValuesModels) {
        this.filtersValuesModels = filtersValuesModels;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public FiltersModel(String filterHeader, ArrayList<FiltersValuesModel> filtersValuesModels, boolean isSelected) {
        this.filterHeader = filterHeader;
        this.filtersValuesModels = filtersValuesModels;
        this.isSelected = isSelected;
    }
}

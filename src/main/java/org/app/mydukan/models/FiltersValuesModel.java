/*
 * Holds one selectable filter entry: an id, its value string and a checked flag, parsed from the
 * JSON keys id, filterValue and isChecked.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FiltersValuesModel {

    @SerializedName("id")
    @Expose
    private String filter_ID;
    @SerializedName("filterValue")
    @Expose
    private String filter_Value;
    /**
     * Starts false, and because the class has an implicit no-argument constructor Gson runs this
     * initialiser, so a missing isChecked key also gives false.
     */
    @SerializedName("isChecked")
    @Expose
    private boolean checked = false;

    public String getFilter_ID() {
        return filter_ID;
    }

    public String getFilter_Value() {
        return filter_Value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setFilter_ID(String filter_ID) {
        this.filter_ID = filter_ID;
    }

    public void setFilter_Value(String filter_Value) {
        this.filter_Value = filter_Value;
    }
}

/*
 * Holds an industry's id and name from JSON, plus a selected flag that Gson maps from the key
 * selected and that callers change through setSelected.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IndustryModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("industry_name")
    @Expose
    private String industry_name;

    /**
     * This is a primitive boolean, so a missing selected key leaves it false.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

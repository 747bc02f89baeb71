/*
 * Holds one industry entry from the API as four strings. Gson binds the JSON keys active,
 * description, id and name to the Industry_ fields.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model Class for IndustryList fetched from api
 */
public class IndustryList {
    /**
     * Kept as a String rather than a boolean, so a JSON true arrives as the text "true" and
     * callers must compare strings.
     */
    @SerializedName("active")
    @Expose
    private String Industry_active;
    @SerializedName("description")
    @Expose
    private String Industry_description;
    @SerializedName("id")
    @Expose
    private String Industry_id;
    @SerializedName("name")
    @Expose
    private String Industry_name;

    /**
     * Getter names follow the field names, not the JSON keys.
     */
    public String getIndustry_active() {
        return Industry_active;
    }

    public String getIndustry_description() {
        return Industry_description;
    }

    public String getIndustry_id() {
        return Industry_id;
    }

    public String getIndustry_name() {
        return Industry_name;
    }

    public void setIndustry_active(String industry_active) {
        this.Industry_active = industry_active;
    }

    public void setIndustry_description(String industry_description) {
        this.Industry_description = industry_description;
    }

    public void setIndustry_id(String industry_id) {
        this.Industry_id = industry_id;
    }

    public void setIndustry_name(String industry_name) {
        this.Industry_name = industry_name;
    }
}

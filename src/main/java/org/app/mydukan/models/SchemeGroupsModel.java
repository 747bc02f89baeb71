/*
 * Describes one scheme group as parsed from JSON: ids linking it to a scheme and a user group, a
 * name and description, the basis it is grouped on, location filters held as plain strings, and
 * three flags. It contains only accessors; nothing here validates or splits the string fields.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeGroupsModel {
    @SerializedName("schemeGroupId")
    @Expose
    private String schemeGroupId;
    /**
     * countries, districts, pincodes and states are each a single String rather than a list. Any
     * splitting into separate values happens outside this class.
     */
    @SerializedName("countries")
    @Expose
    private String countries;
    @SerializedName("districts")
    @Expose
    private String districts;
    @SerializedName("groupBasedOn")
    @Expose
    private String groupBasedOn;
    @SerializedName("groupDesc")
    @Expose
    private String groupDesc;
    @SerializedName("groupName")
    @Expose
    private String groupName;
    /**
     * The three flags are primitive booleans whose field names carry an is prefix, and each reads
     * as false when its JSON key is absent.
     */
    @SerializedName("isActive")
    @Expose
    private boolean isActive;
    @SerializedName("isPriceGroup")
    @Expose
    private boolean isPriceGroup;
    @SerializedName("isSchemeGroup")
    @Expose
    private boolean isSchemeGroup;
    @SerializedName("pincodes")
    @Expose
    private String pincodes;
    @SerializedName("schemeId")
    @Expose
    private String schemeId;
    @SerializedName("states")
    @Expose
    private String states;
    @SerializedName("userGroupId")
    @Expose
    private String userGroupId;

    public String getCountries() {
        return countries;
    }

    public String getDistricts() {
        return districts;
    }

    public String getGroupBasedOn() {
        return groupBasedOn;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPincodes() {
        return pincodes;
    }

    public String getSchemeGroupId() {
        return schemeGroupId;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public String getStates() {
        return states;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    /**
     * The getters reuse the field names isActive, isPriceGroup and isSchemeGroup. Because of that,
     * the setters drop the prefix (setActive, setPriceGroup, setSchemeGroup) and assign the field
     * without this.
     */
    public boolean isActive() {
        return isActive;
    }

    public boolean isPriceGroup() {
        return isPriceGroup;
    }

    public boolean isSchemeGroup() {
        return isSchemeGroup;
    }

    /**
     * The parameter active differs from the field isActive, so the assignment needs no this
     * qualifier; the same holds for the other two flag setters.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setCountries(String countries) {
        this.countries = countries;
    }

    public void setDistricts(String districts) {
        this.districts = districts;
    }

    public void setGroupBasedOn(String groupBasedOn) {
        this.groupBasedOn = groupBasedOn;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPincodes(String pincodes) {
        this.pincodes = pincodes;
    }

    public void setPriceGroup(boolean priceGroup) {
        isPriceGroup = priceGroup;
    }

    public void setSchemeGroup(boolean schemeGroup) {
        isSchemeGroup = schemeGroup;
    }

    /**
     * The two ids link this group to a scheme and to a user group. They are stored exactly as
     * given, with no format checks.
     */
    public void setSchemeGroupId(String schemeGroupId) {
        this.schemeGroupId = schemeGroupId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }
}

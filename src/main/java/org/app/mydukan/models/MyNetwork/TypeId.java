/*
 * This is the innermost level of the role data. Gson fills it from the typeId object nested inside
 * a TypeRoleId, and it carries a type's name, description, active flag and timestamps as plain
 * fields with accessors.
 */
package org.app.mydukan.models.MyNetwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TypeId {

    /**
     * This is null, not false, when the key is absent.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;
    @SerializedName("typeDescription")
    @Expose
    private String typeDescription;
    /**
     * A Long keeps the full 64-bit range of a JSON integer id, and the field is null when the key
     * is missing.
     */
    @SerializedName("typeId")
    @Expose
    private Long typeId;
    @SerializedName("typeName")
    @Expose
    private String typeName;

    public Boolean getActive() {
        return active;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public Long getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

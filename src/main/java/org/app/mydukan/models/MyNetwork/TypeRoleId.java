/*
 * This is the middle level of the role data, read by Gson from a RetailerProfile's typeRoleId
 * object. It names a role and holds the type it belongs to as a nested TypeId.
 */
package org.app.mydukan.models.MyNetwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TypeRoleId {

    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The JSON key typeId here holds an object, not an id number; the role's own number is in the
     * typeRoleId field.
     */
    @SerializedName("typeId")
    @Expose
    private TypeId typeId;
    @SerializedName("typeRoleId")
    @Expose
    private Long typeRoleId;

    public String getCreatedOn() {
        return createdOn;
    }

    public String getDescription() {
        return description;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public String getName() {
        return name;
    }

    public TypeId getTypeId() {
        return typeId;
    }

    /**
     * Returns the role's Long id, or null when the JSON lacked the key.
     */
    public Long getTypeRoleId() {
        return typeRoleId;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeId(TypeId typeId) {
        this.typeId = typeId;
    }

    public void setTypeRoleId(Long typeRoleId) {
        this.typeRoleId = typeRoleId;
    }
}

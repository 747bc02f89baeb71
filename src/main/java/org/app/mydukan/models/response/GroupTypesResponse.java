/*
 * Wraps a reply that lists group types as GroupTypesModel entries, with a message and a status,
 * read by Gson.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.app.mydukan.models.GroupTypesModel;

public class GroupTypesResponse {
    /**
     * The JSON key is types, while the field, getter and setter use GroupTypesModels. Gson follows
     * the annotation, so renaming the field does not change the key it reads. An absent key leaves
     * null.
     */
    @SerializedName("types")
    @Expose
    private ArrayList<GroupTypesModel> GroupTypesModels;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;

    public ArrayList<GroupTypesModel> getGroupTypesModels() {
        return this.GroupTypesModels;
    }

    public String getMessage() {
        return this.message;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setGroupTypesModels(ArrayList<GroupTypesModel> groupTypesModels) {
        this.GroupTypesModels = groupTypesModels;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

/*
 * Maps a JSON response that carries a list of SubUsers plus the string fields exists, message and
 * status. Unlike MyStockResponse and PlanResponse, status here is a String, so any check on it
 * must compare text, not numbers.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyStaffResponse {

    @SerializedName("subUsers")
    @Expose
    private List<SubUsers> subUsers;
    @SerializedName("exists")
    @Expose
    private String exists;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public String getExists() {
        return exists;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public List<SubUsers> getSubUsers() {
        return subUsers;
    }

    public void setExists(String exists) {
        this.exists = exists;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubUsers(List<SubUsers> subUsers) {
        this.subUsers = subUsers;
    }

    @Override
    public String
    toString() {
        // Output is labelled ClassPojo rather than the class name, and the list prints through
        // each SubUsers toString.
        return "ClassPojo [subUsers = " + subUsers + ", exists = " + exists + ", message = " + message + ", status = " + status + "]";
    }
}

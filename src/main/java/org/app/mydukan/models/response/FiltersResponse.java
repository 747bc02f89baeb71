/*
 * Wraps a filter list reply: Filters entries under the filters key, with a message and a status,
 * mapped by Gson.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.app.mydukan.models.Filters;

public class FiltersResponse {
    /**
     * Null when the reply omits filters, so callers must check before iterating. Because the field
     * is declared as ArrayList, Gson builds an ArrayList for it.
     */
    @SerializedName("filters")
    @Expose
    private ArrayList<Filters> filters = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;

    public ArrayList<Filters> getFilters() {
        return this.filters;
    }

    public String getMessage() {
        return this.message;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setFilters(ArrayList<Filters> filters) {
        this.filters = filters;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

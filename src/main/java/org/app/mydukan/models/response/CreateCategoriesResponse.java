/*
 * Reads a reply whose categories key holds CreatePriceListModel entries, along with a message and
 * a status.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.CreatePriceListModel;

public class CreateCategoriesResponse {
    /**
     * Null until Gson or setCategories assigns it. The setter keeps the given list object, so
     * later edits by the caller show through.
     */
    @SerializedName("categories")
    @Expose
    private List<CreatePriceListModel> categories = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;

    public List<CreatePriceListModel> getCategories() {
        return this.categories;
    }

    public String getMessage() {
        return this.message;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setCategories(List<CreatePriceListModel> categories) {
        this.categories = categories;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

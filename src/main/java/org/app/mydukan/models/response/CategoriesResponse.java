/*
 * Wraps a category list reply: CategoryListModel entries, a message and a status, all filled by
 * Gson from the matching JSON keys.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.app.mydukan.models.CategoryListModel;

public class CategoriesResponse {
    /**
     * This field has no explicit initializer, but as an object field it still starts as null, so a
     * reply without categories gives null.
     */
    @SerializedName("categories")
    @Expose
    private ArrayList<CategoryListModel> categories;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;

    public ArrayList<CategoryListModel> getCategories() {
        return this.categories;
    }

    public String getMessage() {
        return this.message;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setCategories(ArrayList<CategoryListModel> categories) {
        this.categories = categories;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

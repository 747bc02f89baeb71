/*
 * Carries one category's fields and its list of product strings, mapped to short JSON keys such as
 * id and name through @SerializedName, with plain getters and setters over each field.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CreatePriceListModel {

    /**
     * Fields have package access, so other classes in org.app.mydukan.models can read and write
     * them directly without the accessors. The value from isActive is stored as a String, not a
     * boolean.
     */
    @SerializedName("createdOn")
    @Expose
    String categoryCreatedOn;
    @SerializedName("description")
    @Expose
    String categoryDescription;
    @SerializedName("id")
    @Expose
    String categoryId;
    @SerializedName("isActive")
    @Expose
    String categoryIsActive;
    @SerializedName("lastUpdatedOn")
    @Expose
    String categoryLastUpdatedOn;
    @SerializedName("name")
    @Expose
    String categoryName;

    @SerializedName("products")
    @Expose
    ArrayList<String> category_Products = new ArrayList<>();

    public CreatePriceListModel(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryCreatedOn() {
        return categoryCreatedOn;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryIsActive() {
        return categoryIsActive;
    }

    public String getCategoryLastUpdatedOn() {
        return categoryLastUpdatedOn;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns the stored list itself, so adding products through it changes this model.
     */
    public ArrayList<String> getCategory_Products() {
        return category_Products;
    }

    public void setCategoryCreatedOn(String categoryCreatedOn) {
        this.categoryCreatedOn = categoryCreatedOn;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryIsActive(String categoryIsActive) {
        this.categoryIsActive = categoryIsActive;
    }

    public void setCategoryLastUpdatedOn(String categoryLastUpdatedOn) {
        this.categoryLastUpdatedOn = categoryLastUpdatedOn;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategory_Products(ArrayList<String> category_Products) {
        this.category_Products = category_Products;
    }
}

/*
 * Maps one tax category entry (an id, display text and an integer tax value) through plain
 * accessors.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallTaxCategories {
    @Expose
    @SerializedName("categoryId")
    private long categoryId;
    @Expose
    @SerializedName("taxText")
    private String taxText;
    /**
     * A missing key gives 0, and a fractional JSON value such as 5.5 makes Gson's int parsing
     * throw. Nothing keeps this value in step with taxText.
     */
    @Expose
    @SerializedName("taxValue")
    private int taxValue;


    public long getCategoryId() {
        return categoryId;
    }

    public String getTaxText() {
        return taxText;
    }


    public int getTaxValue() {
        return taxValue;
    }


    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setTaxText(String taxText) {
        this.taxText = taxText;
    }

    public void setTaxValue(int taxValue) {
        this.taxValue = taxValue;
    }
}

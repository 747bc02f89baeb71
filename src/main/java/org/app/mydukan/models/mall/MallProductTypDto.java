/*
 * Maps a product type from JSON: its id, type and description, all kept as strings and reached
 * through plain accessors.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallProductTypDto {
    @Expose
    @SerializedName("productTypeDescription")
    private String productTypeDescription;
    /**
     * The id is a String, unlike the long ids in the sibling models. Gson therefore accepts it
     * whether the reply sends it quoted or as a number, and comparisons must use equals.
     */
    @Expose
    @SerializedName("productTypeId")
    private String productTypeId;
    @Expose
    @SerializedName("type")
    private String type;


    public String getProductTypeDescription() {
        return productTypeDescription;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getType() {
        return type;
    }

    public void setProductTypeDescription(String productTypeDescription) {
        this.productTypeDescription = productTypeDescription;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setType(String type) {
        this.type = type;
    }
}

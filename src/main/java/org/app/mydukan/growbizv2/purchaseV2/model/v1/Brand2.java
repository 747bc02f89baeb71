/*
 * Brand entry decoded by Gson: the JSON keys "id" and "name" land in brandId and brandName. The
 * class has no setters.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Brand2 {
    @SerializedName("id")
    @Expose
    private String brandId;
    @SerializedName("name")
    @Expose
    private String brandName;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }
}

/*
 * One color option as decoded by Gson, holding an id, a name and two code strings under the JSON
 * keys named on each field. Product and Imei keep lists of these, and being Serializable lets
 * those lists go through Java serialization along with their owners. Every field is a String and
 * stays null when its key is missing.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Used as a POJO to hold colors of a product
 */
public class Color implements Serializable {
    @SerializedName("colorId")
    @Expose
    private String colorId;
    @SerializedName("colorName")
    @Expose
    private String colorName;
    @SerializedName("colorHex")
    @Expose
    private String colorHex;
    @SerializedName("colorCode")
    @Expose
    private String colorCode;

    public String getColorCode() {
        return colorCode;
    }

    public String getColorHex() {
        return colorHex;
    }

    public String getColorId() {
        return colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }
}

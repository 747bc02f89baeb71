/*
 * Holds one colour option as four strings that Gson maps from the JSON keys colorCode, colorHex,
 * colorId and colorName, with plain getters and setters. Implementing Serializable lets Color
 * objects travel inside serialized parents such as Product and Imei, whose colour lists hold this
 * type.
 */
package org.app.mydukan.growbizv2.purchaseV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Color implements Serializable {

    @SerializedName("colorCode")
    @Expose
    private String colorCode;
    @SerializedName("colorHex")
    @Expose
    private String colorHex;
    @SerializedName("colorId")
    @Expose
    private String colorId;
    @SerializedName("colorName")
    @Expose
    private String colorName;

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }
}

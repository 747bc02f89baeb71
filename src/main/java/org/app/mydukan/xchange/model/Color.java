/*
 * Holds one product colour mapped by Gson: a code, a hex value, an id and a name, all strings with
 * plain getters and setters. It is Serializable, so it can be stored inside Product's colour list
 * under Java serialization.
 */
package org.app.mydukan.xchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Color implements Serializable {

    @Expose
    @SerializedName("colorCode")
    private String colorCode;
    /**
     * Gson reads the hex value from either "colorHex" or "colorHexCode", but it always writes the
     * value back under "colorHex".
     */
    @Expose
    @SerializedName(value = "colorHex", alternate = "colorHexCode")
    private String colorHexCode;
    @Expose
    @SerializedName("colorId")
    private String colorId;
    @Expose
    @SerializedName("colorName")
    private String colorName;

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getColorHexCode() {
        return colorHexCode;
    }

    public void setColorHexCode(String colorHexCode) {
        this.colorHexCode = colorHexCode;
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

/*
 * Carries a minimum-quantity record from JSON: an id, display text and an integer value, each
 * reached through a getter and setter that do no checks.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallMinQuantityDto {
    @Expose
    @SerializedName("minQuantityId")
    private long minQuantityId;
    @Expose
    @SerializedName("minQuantityText")
    private String minQuantityText;
    /**
     * A missing key leaves 0 here, the same as an explicit zero, while the text field stays null
     * instead.
     */
    @Expose
    @SerializedName("minQuantityValue")
    private int minQuantityValue;


    public long getMinQuantityId() {
        return minQuantityId;
    }

    public String getMinQuantityText() {
        return minQuantityText;
    }

    public int getMinQuantityValue() {
        return minQuantityValue;
    }

    public void setMinQuantityId(long minQuantityId) {
        this.minQuantityId = minQuantityId;
    }

    public void setMinQuantityText(String minQuantityText) {
        this.minQuantityText = minQuantityText;
    }

    public void setMinQuantityValue(int minQuantityValue) {
        this.minQuantityValue = minQuantityValue;
    }
}

/*
 * Names a maximum-quantity choice: a long id, a display text and the int limit itself, each mapped
 * from the JSON key shown.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallMaxQuantityDto {
    @SerializedName("maxQuantityId")
    @Expose
    private long maxQuantityId;

    @SerializedName("maxQuantityText")
    @Expose
    private String maxQuantityText;

    /**
     * An int limit that is 0 when absent; no method here enforces it against any order quantity.
     */
    @SerializedName("maxQuantityValue")
    @Expose
    private int maxQuantityValue;

    public long getMaxQuantityId() {
        return maxQuantityId;
    }

    public String getMaxQuantityText() {
        return maxQuantityText;
    }

    public int getMaxQuantityValue() {
        return maxQuantityValue;
    }

    public void setMaxQuantityId(long maxQuantityId) {
        this.maxQuantityId = maxQuantityId;
    }

    public void setMaxQuantityText(String maxQuantityText) {
        this.maxQuantityText = maxQuantityText;
    }

    public void setMaxQuantityValue(int maxQuantityValue) {
        this.maxQuantityValue = maxQuantityValue;
    }
}

/*
 * One discount option read from JSON, with an id, display text and two int figures,
 * discountPercent and discountValue, stored side by side.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallDiscountModel {
    @SerializedName("discountId")
    @Expose
    private long discountId;

    /**
     * Both figures are ints, so a fractional JSON value such as 12.5 makes Gson fail rather than
     * round.
     */
    @SerializedName("discountPercent")
    @Expose
    private int discountPercent;

    /**
     * The text is kept separate from the numbers; nothing here builds one from the other.
     */
    @SerializedName("discountText")
    @Expose
    private String discountText;

    @SerializedName("discountValue")
    @Expose
    private int discountValue;

    public long getDiscountId() {
        return discountId;
    }

    public int getDiscountPercent() {
        return discountPercent;
    }

    public String getDiscountText() {
        return discountText;
    }

    public int getDiscountValue() {
        return discountValue;
    }

    public void setDiscountId(long discountId) {
        this.discountId = discountId;
    }

    public void setDiscountPercent(int discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }
}

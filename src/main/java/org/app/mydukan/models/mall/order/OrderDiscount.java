/*
 * Holds one discount entry from a JSON reply: an id, a display text, a gross value and percent,
 * the int fields keyed orderFormDiscount and usersOrdersDiscount, a final value and an added-on
 * string. Gson binds each field to its SerializedName key, and the accessors pass values in and
 * out unchanged.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDiscount
{

    @SerializedName("orderDiscountId")
    @Expose
    private long orderDiscountId;
    @SerializedName("discountText")
    @Expose
    private String discountText;
    /**
     * Gson binds by the SerializedName string, not the Java field name. The field and its
     * accessors can be renamed freely, but the key must match the reply character for character.
     */
    @SerializedName("grossDisountValue")
    @Expose
    private int grossDisountValue;
    /**
     * The amounts here are int, so a fractional number in the reply, such as 12.5, makes Gson fail
     * to parse instead of rounding.
     */
    @SerializedName("grossDiscountPercent")
    @Expose
    private int grossDiscountPercent;
    @SerializedName("orderFormDiscount")
    @Expose
    private int orderFormDiscount;
    @SerializedName("usersOrdersDiscount")
    @Expose
    private int usersOrdersDiscount;
    /**
     * Stored as delivered; nothing here derives it from the gross value, the percent or the other
     * discount fields.
     */
    @SerializedName("finalDiscountValue")
    @Expose
    private int finalDiscountValue;
    @SerializedName("addedOn")
    @Expose
    private String addedOn;

    public String getAddedOn() {
        return addedOn;
    }

    public String getDiscountText() {
        return discountText;
    }

    public int getFinalDiscountValue() {
        return finalDiscountValue;
    }

    public int getGrossDiscountPercent() {
        return grossDiscountPercent;
    }

    public int getGrossDisountValue() {
        return grossDisountValue;
    }

    public long getOrderDiscountId() {
        return orderDiscountId;
    }

    public int getOrderFormDiscount() {
        return orderFormDiscount;
    }

    public int getUsersOrdersDiscount() {
        return usersOrdersDiscount;
    }

    public void setAddedOn(String addedOn) {
        this.addedOn = addedOn;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public void setFinalDiscountValue(int finalDiscountValue) {
        this.finalDiscountValue = finalDiscountValue;
    }

    public void setGrossDiscountPercent(int grossDiscountPercent) {
        this.grossDiscountPercent = grossDiscountPercent;
    }

    public void setGrossDisountValue(int grossDisountValue) {
        this.grossDisountValue = grossDisountValue;
    }

    public void setOrderDiscountId(long orderDiscountId) {
        this.orderDiscountId = orderDiscountId;
    }

    public void setOrderFormDiscount(int orderFormDiscount) {
        this.orderFormDiscount = orderFormDiscount;
    }

    public void setUsersOrdersDiscount(int usersOrdersDiscount) {
        this.usersOrdersDiscount = usersOrdersDiscount;
    }
}

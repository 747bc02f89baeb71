/*
 * Describes one payment option read from JSON by Gson, plus a local isSelected flag that callers
 * can toggle. The flag has no @SerializedName or @Expose, so it sits outside the mapped keys.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentOptionsListModel {

    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Primitive booleans default to false when their key is absent, so a missing
     * "onlinePaymentRequired" reads as not required, and a missing "active" reads as inactive.
     */
    @SerializedName("onlinePaymentRequired")
    @Expose
    private boolean onlinePaymentRequired;
    @SerializedName("paymentType")
    @Expose
    private String paymentType;
    @SerializedName("primary")
    @Expose
    private String primary;
    @SerializedName("secondary")
    @Expose
    private String secondary;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isActive() {
        return active;
    }

    public String getDescription() {
        return description;
    }

    public boolean isOnlinePaymentRequired() {
        return onlinePaymentRequired;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPrimary() {
        return primary;
    }

    public String getSecondary() {
        return secondary;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOnlinePaymentRequired(boolean onlinePaymentRequired) {
        this.onlinePaymentRequired = onlinePaymentRequired;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    public void setSecondary(String secondary) {
        this.secondary = secondary;
    }

    /**
     * The setter name drops the "is" prefix that the field and its getter isSelected() keep.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

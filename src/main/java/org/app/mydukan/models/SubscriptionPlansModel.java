/*
 * Describes one purchasable subscription plan as Gson reads it from JSON: name, description,
 * price, duration, discount, time, position, paid and active flags, and a nested list of
 * SubscriptionDetail entries. Each of these fields carries @Expose with a @SerializedName equal to
 * its JSON key. Beside them sits isSelected, a local flag changed only through setSelected. The
 * class has no constructor of its own, so the implicit no-argument one runs and the field
 * initializers hold until JSON values replace them.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionPlansModel {
    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    /**
     * A primitive int, so a missing "position" key leaves 0, the same value as an explicit
     * position of zero.
     */
    @Expose
    @SerializedName("position")
    private int position;
    @Expose
    @SerializedName("subscriptionDesc")
    private String subscriptionDesc;
    @Expose
    @SerializedName("subscriptionDetails")
    private List<SubscriptionDetail> subscriptionDetails = null;
    @Expose
    @SerializedName("subscriptionDiscount")
    private String subscriptionDiscount;
    @Expose
    @SerializedName("subscriptionDuration")
    private String subscriptionDuration;
    @Expose
    @SerializedName("subscriptionId")
    private String subscriptionId;
    @Expose
    @SerializedName("subscriptionName")
    private String subscriptionName;
    /**
     * A primitive double, so a missing "subscriptionPrice" reads as 0.0 and cannot be told apart
     * from a price of zero.
     */
    @Expose
    @SerializedName("subscriptionPrice")
    private double subscriptionPrice;
    @Expose
    @SerializedName("subscriptionTime")
    private int subscriptionTime;
    /**
     * The false default holds when the key is absent, because the implicit constructor runs the
     * initializer before Gson sets fields that are present.
     */
    @Expose
    @SerializedName("isPaid")
    private boolean isPaid=false;
    @Expose
    @SerializedName("isActive")
    private boolean isActive=false;

    private boolean isSelected=false;

    public int getPosition() {
        return position;
    }

    public String getSubscriptionDesc() {
        return subscriptionDesc;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model.
     */
    public List<SubscriptionDetail> getSubscriptionDetails() {
        return subscriptionDetails;
    }
    public String getSubscriptionDiscount() {
        return subscriptionDiscount;
    }

    public String getSubscriptionDuration() {
        return subscriptionDuration;
    }


    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public double getSubscriptionPrice() {
        return subscriptionPrice;
    }

    public int getSubscriptionTime() {
        return subscriptionTime;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSubscriptionDesc(String subscriptionDesc) {
        this.subscriptionDesc = subscriptionDesc;
    }

    public void setSubscriptionDetails(List<SubscriptionDetail> subscriptionDetails) {
        this.subscriptionDetails = subscriptionDetails;
    }

    public void setSubscriptionDiscount(String subscriptionDiscount) {
        this.subscriptionDiscount = subscriptionDiscount;
    }

    public void setSubscriptionDuration(String subscriptionDuration) {
        this.subscriptionDuration = subscriptionDuration;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setSubscriptionName(String subscriptionName) {
        this.subscriptionName = subscriptionName;
    }

    public void setSubscriptionPrice(double subscriptionPrice) {
        this.subscriptionPrice = subscriptionPrice;
    }

    public void setSubscriptionTime(int subscriptionTime) {
        this.subscriptionTime = subscriptionTime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

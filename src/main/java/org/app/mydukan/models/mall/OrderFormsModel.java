/*
 * Holds one summary row of an order-form list: id, name, creation time, and the active and pending
 * flags, all mapped by Gson. It is the element type of the "orderForms" list in
 * OrderFormsResponse.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderFormsModel {

    @SerializedName("active")
    @Expose
    private boolean active;
    /**
     * The creation time is kept as the raw String from the JSON, and nothing here parses it into a
     * date.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    /**
     * The key is "orderformId", with a lower-case f. Gson matches keys case-sensitively, so this
     * field stays null for JSON spelled "orderFormId".
     */
    @SerializedName("orderformId")
    @Expose
    private String orderformId;
    @SerializedName("orderformName")
    @Expose
    private String orderformName;
    @SerializedName("pending")
    @Expose
    private boolean pending;


    public String getCreatedOn() {
        return createdOn;
    }

    public String getOrderformId() {
        return orderformId;
    }

    public String getOrderformName() {
        return orderformName;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isPending() {
        return pending;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setOrderformId(String orderformId) {
        this.orderformId = orderformId;
    }

    public void setOrderformName(String orderformName) {
        this.orderformName = orderformName;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

}

/*
 * Holds one descriptive entry of a subscription plan, which Gson reads from and writes to the JSON
 * keys desc, id, position and subscriptionId. Every field has @Expose, so it still takes part when
 * Gson is set to skip unannotated fields. Serializable lets instances pass through Java
 * serialization.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionDetail implements Serializable {
    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public Integer getPosition() {
        return position;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    @Expose
    @SerializedName("desc")
    private String desc;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * A boxed Integer, so a missing "position" key leaves it null and getPosition returns null
     * rather than 0. Unboxing it into an int without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("position")
    private Integer position;

    @Expose
    @SerializedName("subscriptionId")
    private String subscriptionId;
}

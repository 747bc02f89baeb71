/*
 * Reads a subscription reply that carries the status twice, once as the statusCode string and once
 * as the statusCodeValue number, plus the subscribed user's details as a nested
 * SubscripetionDetailsMyNetwork object.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyNetworkSubscriptionResponse {
    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    /**
     * A boxed Integer, so a missing key gives null. The string and number forms are set
     * independently, and nothing here keeps them in agreement.
     */
    @SerializedName("statusCodeValue")
    @Expose
    private Integer statusCodeValue;
    @SerializedName("subscribedUser")
    @Expose
    private SubscripetionDetailsMyNetwork subscribedUser;

    public String getStatusCode() {
        return this.statusCode;
    }

    public Integer getStatusCodeValue() {
        return this.statusCodeValue;
    }

    public SubscripetionDetailsMyNetwork getSubscribedUser() {
        return this.subscribedUser;
    }

    public void setStatusCode(String str) {
        this.statusCode = str;
    }

    public void setStatusCodeValue(Integer num) {
        this.statusCodeValue = num;
    }

    public void setSubscribedUser(SubscripetionDetailsMyNetwork networkSubscription) {
        this.subscribedUser = networkSubscription;
    }
}

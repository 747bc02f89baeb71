/*
 * Carries a subscription request body that Gson maps to and from JSON under the keys
 * subscriptionId and users, the latter holding a list of Users_Subscriprtion entries.
 */
package org.app.mydukan.models.paytm_DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddSubscriptionRequest {
    @SerializedName("subscriptionId")
    @Expose
    private String subscriptionId;
    @SerializedName("users")
    @Expose
    private List<Users_Subscriprtion> users;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public List<Users_Subscriprtion> getUsers() {
        return users;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    /**
     * The setter keeps the caller's list object itself, so later edits to that list change what
     * gets serialized.
     */
    public void setUsers(List<Users_Subscriprtion> users) {
        this.users = users;
    }
}

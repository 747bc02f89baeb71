/*
 * Response listing SubscriptionPlansModel entries under "subscriptions", alongside a status and a
 * message. An empty JSON array gives an empty list, while a missing key leaves getSubscriptions
 * returning null.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.app.mydukan.models.SubscriptionPlansModel;

import java.io.Serializable;
import java.util.List;

public class SubscriptionsResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("subscriptions")
    @Expose
    private List<SubscriptionPlansModel> subscriptions;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SubscriptionPlansModel> getSubscriptions() {
        return subscriptions;
    }
}

/*
 * Response with a status, a message and a list of UserPlacedOrdersModel entries under
 * usersOrderList; all are read-only, and the list is null, not empty, when the JSON lacks it.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserOrdersModel implements Serializable {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("usersOrderList")
    @Expose
    private List<UserPlacedOrdersModel> usersOrderList;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<UserPlacedOrdersModel> getUsersOrderList() {
        return usersOrderList;
    }
}

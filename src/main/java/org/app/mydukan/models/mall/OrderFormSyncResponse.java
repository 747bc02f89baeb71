/*
 * Wraps the reply to an order-form sync: an int status, a message, an exists flag, the list of
 * OrderFormSyncModel forms and a total count. Gson fills it from JSON, and no method here checks
 * the status or relates the count to the list.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderFormSyncResponse {
    /**
     * This is read from the key "exists". Gson goes by the annotation, not by the field or
     * accessor names.
     */
    @SerializedName("exists")
    @Expose
    private boolean isExist;

    @SerializedName("message")
    @Expose
    private String message;


    @SerializedName("response")
    @Expose
    private List<OrderFormSyncModel> orderFormSyncModelList;

    @SerializedName("status")
    @Expose
    private int status;

    /**
     * The total is taken as the server sends it and is not derived from the size of the list.
     */
    @SerializedName("totalNumberOfRecords")
    @Expose
    private int totalNumberOfRecords;

    public String getMessage() {
        return message;
    }

    public List<OrderFormSyncModel> getOrderFormSyncModelList() {
        return orderFormSyncModelList;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalNumberOfRecords() {
        return totalNumberOfRecords;
    }

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderFormSyncModelList(List<OrderFormSyncModel> orderFormSyncModelList) {
        this.orderFormSyncModelList = orderFormSyncModelList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalNumberOfRecords(int totalNumberOfRecords) {
        this.totalNumberOfRecords = totalNumberOfRecords;
    }
}

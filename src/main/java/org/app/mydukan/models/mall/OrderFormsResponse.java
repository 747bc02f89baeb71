/*
 * Wraps the reply that lists order forms: an int status, a message, the forms as OrderFormsModel
 * entries and a total record count, all filled by Gson.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderFormsResponse {
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * This is read from the key "orderForms". When the key is absent, the list stays null rather
     * than empty.
     */
    @SerializedName("orderForms")
    @Expose
    private List<OrderFormsModel> orderFormsModelList;

    @SerializedName("status")
    @Expose
    private int status;
    /**
     * The total is kept as sent, separate from the list, and nothing here compares the two.
     */
    @SerializedName("totalNumberOfRecords")
    @Expose
    private int totalNumberOfRecords;

    public String getMessage() {
        return message;
    }

    public List<OrderFormsModel> getOrderFormsModelList() {
        return orderFormsModelList;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalNumberOfRecords() {
        return totalNumberOfRecords;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderFormsModelList(List<OrderFormsModel> orderFormsModelList) {
        this.orderFormsModelList = orderFormsModelList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalNumberOfRecords(int totalNumberOfRecords) {
        this.totalNumberOfRecords = totalNumberOfRecords;
    }


}

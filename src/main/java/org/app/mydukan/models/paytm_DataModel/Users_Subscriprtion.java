/*
 * Subscription record for one user: user id, start and end date strings, an active flag and a
 * nested PaymentDetailsModel, each mapped by Gson to a key of the same name. The dates are plain
 * strings and are never parsed here. Only paymentDetails has a getter; the other fields are set
 * for sending and cannot be read back through this class.
 */
package org.app.mydukan.models.paytm_DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Users_Subscriprtion implements Serializable {

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("startDate")
    @Expose
    private String startDate;

    @SerializedName("endDate")
    @Expose
    private String endDate;

    @SerializedName("active")
    @Expose
    private Boolean active;

    @SerializedName("paymentDetails")
    @Expose
    private PaymentDetailsModel paymentDetails;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public PaymentDetailsModel getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(PaymentDetailsModel paymentDetails) {
        this.paymentDetails = paymentDetails;
    }
}

/*
 * Request body for placing an order, which the caller builds through setters and Gson turns into
 * JSON under the quoted keys. It carries the user, the order status and type, the payment type,
 * the transaction id, an awbNo string and two verification flags. No field is checked or derived
 * here, so the caller must fill in every value the receiving side expects.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceOrderRequestModel {

    /**
     * Primitive booleans can't be null, so an unset flag goes out as false rather than being
     * omitted.
     */
    @SerializedName("addressVerified")
    @Expose
    private boolean addressVerified;

    @SerializedName("awbNo")
    @Expose
    private String awbNo;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("orderType")
    @Expose
    private String orderType;
    @SerializedName("paymentType")
    @Expose
    private String paymentType;
    @SerializedName("paymentVerified")
    @Expose
    private boolean paymentVerified;
    /**
     * A plain string; this class does not tie it to any PaymentItemModel, so the caller copies in
     * whatever id it has.
     */
    @SerializedName("txnId")
    @Expose
    private String txnId;
    /**
     * Uses the same "userId" key as ValidateOrderForm, so both request bodies carry the user in
     * the same way.
     */
    @SerializedName("userId")
    @Expose
    private String userId;

    public boolean isAddressVerified() {
        return addressVerified;
    }

    public String getAwbNo() {
        return awbNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getTxnId() {
        return txnId;
    }

    public boolean isPaymentVerified() {
        return paymentVerified;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddressVerified(boolean addressVerified) {
        this.addressVerified = addressVerified;
    }

    public void setAwbNo(String awbNo) {
        this.awbNo = awbNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentVerified(boolean paymentVerified) {
        this.paymentVerified = paymentVerified;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Holds the details of one payment transaction as strings. Gson ties each field to the JSON key of
 * the same name, except checksumValid, which reads and writes the key checksumHash. Every field
 * starts as an empty string rather than null. The getters and setters only read and replace these
 * values, with no parsing or checks, so amounts, dates and codes stay as the text received and any
 * numeric or date handling belongs to the caller.
 */
package org.app.mydukan.models.paytm_DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetailsModel {

    @SerializedName("orderId")
    @Expose
    private String orderId = "";

    @SerializedName("txnId")
    @Expose
    private String txnId = "";

    @SerializedName("merchantId")
    @Expose
    private String merchantId = "";

    /**
     * Kept as text, so an amount such as "10.50" passes through unchanged, and comparing two
     * amounts as strings is not numeric ordering.
     */
    @SerializedName("txnAmount")
    @Expose
    private String txnAmount = "";

    @SerializedName("txnDate")
    @Expose
    private String txnDate = "";

    @SerializedName("paymentMode")
    @Expose
    private String paymentMode = "";

    @SerializedName("bankName")
    @Expose
    private String bankName = "";

    @SerializedName("bankTxnId")
    @Expose
    private String bankTxnId = "";

    @SerializedName("currency")
    @Expose
    private String currency = "";

    @SerializedName("gatewayName")
    @Expose
    private String gatewayName = "";

    @SerializedName("responseCode")
    @Expose
    private String responseCode = "";

    @SerializedName("responseMsg")
    @Expose
    private String responseMsg = "";

    /**
     * The JSON key here is checksumHash, while the field, getter and setter use checksumValid. Any
     * code that builds this JSON by hand must use the key, not the field name.
     */
    @SerializedName("checksumHash")
    @Expose
    private String checksumValid = "";

    public String getBankName() {
        return bankName;
    }

    public String getBankTxnId() {
        return bankTxnId;
    }

    public String getChecksumValid() {
        return checksumValid;
    }

    public String getCurrency() {
        return currency;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setBankName(String str) {
        this.bankName = str;
    }

    public void setBankTxnId(String str) {
        this.bankTxnId = str;
    }

    public void setChecksumValid(String pubKey) {
        this.checksumValid = pubKey;
    }

    public void setCurrency(String str) {
        this.currency = str;
    }

    public void setGatewayName(String str) {
        this.gatewayName = str;
    }

    public void setMerchantId(String str) {
        this.merchantId = str;
    }

    public void setOrderId(String str) {
        this.orderId = str;
    }

    public void setPaymentMode(String str) {
        this.paymentMode = str;
    }

    public void setResponseCode(String str) {
        this.responseCode = str;
    }

    public void setResponseMsg(String str) {
        this.responseMsg = str;
    }

    public void setTxnAmount(String str) {
        this.txnAmount = str;
    }

    public void setTxnDate(String str) {
        this.txnDate = str;
    }

    public void setTxnId(String str) {
        this.txnId = str;
    }

}

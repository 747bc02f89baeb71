/*
 * Holds one payment record as flat strings, bound to JSON by Gson, where @SerializedName maps each
 * field to the quoted key. Every value, amounts and dates included, stays a String, so any parsing
 * or arithmetic is the caller's job. The getters and setters read and write the fields directly,
 * with no checks or conversion, and a key missing from the JSON leaves its field null.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentItemModel {

    @SerializedName("authCode")
    @Expose
    private String authCode;
    @SerializedName("branch")
    @Expose
    private String branch;
    /**
     * The amount is kept as text exactly as it arrives, with no numeric check, so a value like
     * "1,200.50" or an empty string passes through unchanged.
     */
    @SerializedName("docAmt")
    @Expose
    private String docAmt;
    @SerializedName("docBank")
    @Expose
    private String docBank;
    @SerializedName("docNo")
    @Expose
    private String docNo;
    /**
     * The key is the lowercase "docdate", and no date format is enforced, so any text the JSON
     * carries is stored as is.
     */
    @SerializedName("docdate")
    @Expose
    private String docdate;
    @SerializedName("edcNo")
    @Expose
    private String edcNo;
    @SerializedName("ifscCode")
    @Expose
    private String ifscCode;
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    /**
     * The five udf fields share one pattern: free-form strings with no typed meaning in this
     * class, each mapped to the JSON key of the same name.
     */
    @SerializedName("udf1")
    @Expose
    private String udf1;
    @SerializedName("udf2")
    @Expose
    private String udf2;
    @SerializedName("udf3")
    @Expose
    private String udf3;
    @SerializedName("udf4")
    @Expose
    private String udf4;
    @SerializedName("udf5")
    @Expose
    private String udf5;
    /**
     * Stored apart from docAmt; nothing here ties the two amounts together or checks one against
     * the other.
     */
    @SerializedName("amountreceived")
    @Expose
    private String amountreceived;

    /**
     * Returns null when the JSON had no "amountreceived" key, since nothing in the class sets a
     * default.
     */
    public String getAmountreceived() {
        return amountreceived;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getBranch() {
        return branch;
    }

    public String getDocAmt() {
        return docAmt;
    }

    public String getDocBank() {
        return docBank;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getDocdate() {
        return docdate;
    }

    public String getEdcNo() {
        return edcNo;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getUdf1() {
        return udf1;
    }

    public String getUdf2() {
        return udf2;
    }

    public String getUdf3() {
        return udf3;
    }

    public String getUdf4() {
        return udf4;
    }

    public String getUdf5() {
        return udf5;
    }

    public void setAmountreceived(String amountreceived) {
        this.amountreceived = amountreceived;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setDocAmt(String docAmt) {
        this.docAmt = docAmt;
    }

    public void setDocBank(String docBank) {
        this.docBank = docBank;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public void setDocdate(String docdate) {
        this.docdate = docdate;
    }

    public void setEdcNo(String edcNo) {
        this.edcNo = edcNo;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public void setUdf2(String udf2) {
        this.udf2 = udf2;
    }

    public void setUdf3(String udf3) {
        this.udf3 = udf3;
    }

    public void setUdf4(String udf4) {
        this.udf4 = udf4;
    }

    public void setUdf5(String udf5) {
        this.udf5 = udf5;
    }
}

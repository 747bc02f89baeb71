/*
 * Holds a request's status record as six Strings, read and written by Gson under keys equal to the
 * field names. Its status is text, unlike the int status of OrderFormsResponse and
 * OrderFormSyncResponse, so callers compare strings rather than numbers.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderRequestStatusModel {

    @SerializedName("dsOrderNo")
    @Expose
    private String dsOrderNo;

    /**
     * errorDesc and dsOrderNo are independent. Nothing here clears one when the other is set, so
     * both may hold values or both may be null.
     */
    @SerializedName("errorDesc")
    @Expose
    private String errorDesc;

    @SerializedName("outputKey")
    @Expose
    private String outputKey;

    @SerializedName("requestKey")
    @Expose
    private String requestKey;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("uniqueKey")
    @Expose
    private String uniqueKey;

    public String getDsOrderNo() {
        return dsOrderNo;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public String getOutputKey() {
        return outputKey;
    }

    public String getRequestKey() {
        return requestKey;
    }

    public String getStatus() {
        return status;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setDsOrderNo(String dsOrderNo) {
        this.dsOrderNo = dsOrderNo;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setOutputKey(String outputKey) {
        this.outputKey = outputKey;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }
}

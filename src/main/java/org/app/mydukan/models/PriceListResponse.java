/*
 * Gson target for a price-list reply: a list of response entries plus a message and a numeric
 * status.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceListResponse {

    @Expose
    @SerializedName("responseDtos")
    private List<ResponseDto> responseDtos = null;

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Integer status;

    public String getMessage() {
        return message;
    }

    public List<ResponseDto> getResponseDtos() {
        return responseDtos;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseDtos(List<ResponseDto> responseDtos) {
        this.responseDtos = responseDtos;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

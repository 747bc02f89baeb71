/*
 * Envelope for a media-list reply: an id, a numeric status, a message, the record total, and the
 * list of MallMediaModel entries under the key mallMedias.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallMediaResponse {
    @SerializedName("id")
    @Expose
    private long id;

    /**
     * Null, not empty, when the reply has no mallMedias key, since no default list is assigned.
     */
    @SerializedName("mallMedias")
    @Expose
    private List<MallMediaModel> mallMediaModelList;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The status is an int, while the record count below is a String.
     */
    @SerializedName("status")
    @Expose
    private int status;

    /**
     * The record total arrives as text and must be parsed; Integer.parseInt("25") gives 25, and a
     * null or non-numeric value throws.
     */
    @SerializedName("totalNumberOfRecords")
    @Expose
    private String totalNumberOfRecords;

    public long getId() {
        return id;
    }

    public List<MallMediaModel> getMallMediaModelList() {
        return mallMediaModelList;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getTotalNumberOfRecords() {
        return totalNumberOfRecords;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMallMediaModelList(List<MallMediaModel> mallMediaModelList) {
        this.mallMediaModelList = mallMediaModelList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalNumberOfRecords(String totalNumberOfRecords) {
        this.totalNumberOfRecords = totalNumberOfRecords;
    }
}

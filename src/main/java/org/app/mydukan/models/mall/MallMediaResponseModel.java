/*
 * Holds one page of a mall-media reply as decoded by Gson: the item list, a message, a status
 * code, a total record count and an exists flag. Each value is read or replaced through its own
 * getter and setter, with no checks.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallMediaResponseModel {

    /**
     * Null when the reply has no "mallMedias" key, but an empty JSON array gives an empty list, so
     * callers must handle both cases.
     */
    @Expose
    @SerializedName("mallMedias")
    private List<MallMediaListItemModel> mallMediaListItems;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private int status;

    /**
     * Taken from the reply exactly as sent; nothing here ties it to the size of
     * mallMediaListItems.
     */
    @Expose
    @SerializedName("totalNumberOfRecords")
    private int totalNumberOfRecords;

    /**
     * A primitive boolean, so a missing "exists" key reads as false, the same as an explicit
     * false.
     */
    @Expose
    @SerializedName("exists")
    private boolean exists;

    public List<MallMediaListItemModel> getMallMediaListItems() {
        return mallMediaListItems;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalNumberOfRecords() {
        return totalNumberOfRecords;
    }

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public void setMallMediaListItems(List<MallMediaListItemModel> mallMediaListItems) {
        this.mallMediaListItems = mallMediaListItems;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalNumberOfRecords(int totalNumberOfRecords) {
        this.totalNumberOfRecords = totalNumberOfRecords;
    }
}

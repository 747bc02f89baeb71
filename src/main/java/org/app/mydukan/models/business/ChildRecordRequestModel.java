/*
 * Holds the two ids that pick out one child record, childRecordId and childUserId, under the same
 * JSON keys that ChildRecordsModel uses, so both values can be taken straight from a fetched
 * record.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildRecordRequestModel {
    @SerializedName("childRecordId")
    @Expose
    private String childRecordId;
    @SerializedName("childUserId")
    @Expose
    private String childUserId;

    public String getChildRecordId() {
        return childRecordId;
    }

    public String getChildUserId() {
        return childUserId;
    }

    public void setChildRecordId(String childRecordId) {
        this.childRecordId = childRecordId;
    }

    public void setChildUserId(String childUserId) {
        this.childUserId = childUserId;
    }
}

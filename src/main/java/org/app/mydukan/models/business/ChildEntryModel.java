/*
 * Groups one parent user and one child user with the pending, approved and rejected counts for the
 * child's records, plus the list of those records as ChildRecordsModel items. It is a plain
 * Gson-mapped holder with no logic; the counts arrive as given and are not checked against the
 * list.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChildEntryModel {
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("childUserName")
    @Expose
    private String childUserName;
    @SerializedName("childUserId")
    @Expose
    private String childUserId;
    /**
     * These counts are primitive ints, so a count missing from the JSON reads as 0 rather than
     * null.
     */
    @SerializedName("pendingCount")
    @Expose
    private int pendingCount;
    @SerializedName("approvedCount")
    @Expose
    private int approvedCount;
    @SerializedName("rejectedCount")
    @Expose
    private int rejectedCount;
    /**
     * The JSON key is childRecords while the field and accessors say childRecordsList; an absent
     * key leaves this null, not empty.
     */
    @SerializedName("childRecords")
    @Expose
    private List<ChildRecordsModel> childRecordsList;

    public int getApprovedCount() {
        return approvedCount;
    }

    /**
     * May return null, so callers iterating it need to check first.
     */
    public List<ChildRecordsModel> getChildRecordsList() {
        return childRecordsList;
    }

    public String getChildUserId() {
        return childUserId;
    }

    public String getChildUserName() {
        return childUserName;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public int getRejectedCount() {
        return rejectedCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setApprovedCount(int approvedCount) {
        this.approvedCount = approvedCount;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getChildRecordsList.
     */
    public void setChildRecordsList(List<ChildRecordsModel> childRecordsList) {
        this.childRecordsList = childRecordsList;
    }

    public void setChildUserId(String childUserId) {
        this.childUserId = childUserId;
    }

    public void setChildUserName(String childUserName) {
        this.childUserName = childUserName;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setRejectedCount(int rejectedCount) {
        this.rejectedCount = rejectedCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

/*
 * Pairs a user group id with its group criteria, both read by Gson from the JSON keys userGroupId
 * and groupCriteria. The class is Serializable for Java serialization.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserGroupIDsModel implements Serializable {
    public String getUserGroupIds() {
        return userGroupIds;
    }

    public void setUserGroupIds(String userGroupIds) {
        this.userGroupIds = userGroupIds;
    }

    /**
     * Bound to the same JSON key "userGroupId" that UserGroups maps to groupId, so one JSON id
     * fills either model.
     */
    @Expose
    @SerializedName("userGroupId")
    String userGroupIds;

    public String getGroupCriteria() {
        return groupCriteria;
    }

    public void setGroupCriteria(String groupCriteria) {
        this.groupCriteria = groupCriteria;
    }

    @Expose
    @SerializedName("groupCriteria")
    String groupCriteria;
}

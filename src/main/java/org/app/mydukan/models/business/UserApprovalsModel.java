/*
 * Response carrying a status, a message, a list of ChildEntryModel entries and a child-user flag,
 * all read-only once Gson fills them. The flag is a primitive boolean, so a missing isChildUser
 * key leaves it false, while a missing list stays null and must be checked before iterating.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserApprovalsModel implements Serializable {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("childEntryList")
    @Expose
    private List<ChildEntryModel> childEntryList;

    @SerializedName("isChildUser")
    @Expose
    private boolean isChildUser;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ChildEntryModel> getChildEntryList() {
        return childEntryList;
    }

    public boolean isChildUser() {
        return isChildUser;
    }
}

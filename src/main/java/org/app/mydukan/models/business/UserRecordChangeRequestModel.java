/*
 * Request body whose only content is a list of ChildRecordRequestModel entries, which Gson writes
 * under childRecordList; the list is set through the one setter.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserRecordChangeRequestModel implements Serializable {

    @SerializedName("childRecordList")
    @Expose
    private List<ChildRecordRequestModel> childRecordList;

    public void setChildRecordList(List<ChildRecordRequestModel> childRecordList) {
        this.childRecordList = childRecordList;
    }
}

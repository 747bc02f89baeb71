/*
 * Holds two values decoded from JSON: the isExists flag and the string under "valify_id", read
 * back through isExists and getValifyId.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendOTPData {

    @SerializedName("isExists")
    @Expose
    private boolean isExists;
    @SerializedName("valify_id")
    @Expose
    private String valifyId;

    public String getValifyId() {
        return valifyId;
    }

    public boolean isExists() {
        return isExists;
    }

    public void setExists(boolean exists) {
        isExists = exists;
    }

    public void setValifyId(String valifyId) {
        this.valifyId = valifyId;
    }
}

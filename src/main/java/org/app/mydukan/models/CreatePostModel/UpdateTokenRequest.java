/*
 * Request body holding two strings that Gson writes under the JSON keys gcmToken and userId.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTokenRequest {
    @SerializedName("gcmToken")
    @Expose
    private String gcmToken;

    @SerializedName("userId")
    @Expose
    private String userId;

    /**
     * Both fields start null and stay null until set. By default Gson leaves null fields out of
     * the JSON it writes.
     */
    public String getGcmToken() {
        return gcmToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}

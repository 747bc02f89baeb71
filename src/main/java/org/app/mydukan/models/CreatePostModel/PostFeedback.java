/*
 * Carries feedback counts for a post as read by Gson: the JSON keys true, false and notSure map to
 * three int counters, and userFeedback holds a string. Because it is Serializable, it can be
 * passed whole in a Bundle or Intent extra.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostFeedback implements Serializable {


    /**
     * The counter is a primitive int, so a missing key leaves it at 0 rather than null.
     */
    @SerializedName("true")
    @Expose
    private int feedbackTrue;

    @SerializedName("false")
    @Expose
    private int feedbackFalse;

    @SerializedName("notSure")
    @Expose
    private int feedBackNotSure;

    @SerializedName("userFeedback")
    @Expose
    private String userFeedback;

    public int getFeedBackNotSure() {
        return feedBackNotSure;
    }

    public int getFeedbackFalse() {
        return feedbackFalse;
    }

    public int getFeedbackTrue() {
        return feedbackTrue;
    }

    public String getUserFeedback() {
        return userFeedback;
    }

    public void setFeedBackNotSure(int feedBackNotSure) {
        this.feedBackNotSure = feedBackNotSure;
    }

    public void setFeedbackFalse(int feedbackFalse) {
        this.feedbackFalse = feedbackFalse;
    }

    public void setFeedbackTrue(int feedbackTrue) {
        this.feedbackTrue = feedbackTrue;
    }

    public void setUserFeedback(String userFeedback) {
        this.userFeedback = userFeedback;
    }
}

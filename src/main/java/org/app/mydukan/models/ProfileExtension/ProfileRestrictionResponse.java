/*
 * Gson target for a response holding a status code, a message, a ProfileRestrictionModel under the
 * "profile" key and an OnboardCompletedModel under "onboardCompleted". Unlike the sibling wrapper
 * models, it does not implement Parcelable, so it cannot be put in an Intent or Bundle as a
 * Parcelable.
 */
package org.app.mydukan.models.ProfileExtension;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.app.mydukan.models.OnboardCompletedModel;

public class ProfileRestrictionResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("profile")
    @Expose
    private ProfileRestrictionModel profileRestrictionModel;
    @SerializedName("onboardCompleted")
    @Expose
    private OnboardCompletedModel onboardCompletedModel;

    public String getMessage() {
        return message;
    }

    public OnboardCompletedModel getOnboardCompletedModel() {
        return onboardCompletedModel;
    }

    public ProfileRestrictionModel getProfileRestrictionModel() {
        return profileRestrictionModel;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnboardCompletedModel(OnboardCompletedModel onboardCompletedModel) {
        this.onboardCompletedModel = onboardCompletedModel;
    }

    public void setProfileRestrictionModel(ProfileRestrictionModel profileRestrictionModel) {
        this.profileRestrictionModel = profileRestrictionModel;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

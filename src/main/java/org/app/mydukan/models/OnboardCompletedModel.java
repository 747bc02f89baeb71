/*
 * Holds the result of an onboarding address check: a completion flag under JSON key
 * "isAddressComplete" and the address object under "userAddress".
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnboardCompletedModel {

    /**
     * This is a primitive boolean, so a missing key reads as false.
     */
    @SerializedName("isAddressComplete")
    @Expose
    private boolean isAddressComplete;
    /**
     * The field name differs from its JSON key "userAddress", so changing the annotation breaks
     * the mapping.
     */
    @SerializedName("userAddress")
    @Expose
    private RestrictAddressModel restrictAddressModel;

    public RestrictAddressModel getRestrictAddressModel() {
        return restrictAddressModel;
    }

    public boolean isAddressComplete() {
        return isAddressComplete;
    }

    public void setAddressComplete(boolean addressComplete) {
        isAddressComplete = addressComplete;
    }

    public void setRestrictAddressModel(RestrictAddressModel restrictAddressModel) {
        this.restrictAddressModel = restrictAddressModel;
    }
}

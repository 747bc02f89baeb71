/*
 * One store policy entry parsed by Gson: name, text, subtext, icon and link strings, plus an int
 * id. StoresModel holds one of these under the "policyDetails" key.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PolicyDetailsModel {

    /**
     * Kept as text; no URL or path check happens here.
     */
    @SerializedName("policyIcon")
    @Expose
    private String policyIcon;
    @SerializedName("policyLink")
    @Expose
    private String policyLink;
    @SerializedName("policyName")
    @Expose
    private String policyName;
    @SerializedName("policySubtext")
    @Expose
    private String policySubtext;
    @SerializedName("policyText")
    @Expose
    private String policyText;
    /**
     * A primitive int, so an absent "storePolicyDetailsId" reads as 0 rather than null, and a
     * number outside the int range makes Gson fail while parsing. Store ids elsewhere use String
     * (StoreDetailsModel) and long (StoresModel), so values need conversion before comparison.
     */
    @SerializedName("storePolicyDetailsId")
    @Expose
    private int storePolicyDetailsId;

    public String getPolicyIcon() {
        return policyIcon;
    }

    public String getPolicyLink() {
        return policyLink;
    }

    public String getPolicyName() {
        return policyName;
    }

    public String getPolicySubtext() {
        return policySubtext;
    }

    public String getPolicyText() {
        return policyText;
    }

    public int getStorePolicyDetailsId() {
        return storePolicyDetailsId;
    }

    public void setPolicyIcon(String policyIcon) {
        this.policyIcon = policyIcon;
    }

    public void setPolicyLink(String policyLink) {
        this.policyLink = policyLink;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public void setPolicySubtext(String policySubtext) {
        this.policySubtext = policySubtext;
    }

    public void setPolicyText(String policyText) {
        this.policyText = policyText;
    }

    public void setStorePolicyDetailsId(int storePolicyDetailsId) {
        this.storePolicyDetailsId = storePolicyDetailsId;
    }
}

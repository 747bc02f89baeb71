/*
 * Carries a business's description, email, link, phone and numeric id, each read from the JSON key
 * named beside it. The class only stores these values and does no checks or formatting.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessDetailsModel {
    @SerializedName("businessDescription")
    @Expose
    private String businessDescription;

    @SerializedName("businessEmail")
    @Expose
    private String businessEmail;

    /**
     * Declared as a long, so a non-numeric JSON value makes Gson fail to parse the reply; it is 0
     * when the key is absent.
     */
    @SerializedName("businessId")
    @Expose
    private long businessId;

    @SerializedName("businessLink")
    @Expose
    private String businessLink;

    /**
     * Phone is kept as text, so formatting such as spaces or a leading plus sign is preserved.
     */
    @SerializedName("businessPhone")
    @Expose
    private String businessPhone;

    public String getBusinessDescription() {
        return businessDescription;
    }

    public String getBusinessEmail() {
        return businessEmail;
    }

    public long getBusinessId() {
        return businessId;
    }

    public String getBusinessLink() {
        return businessLink;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessDescription(String businessDescription) {
        this.businessDescription = businessDescription;
    }

    public void setBusinessEmail(String businessEmail) {
        this.businessEmail = businessEmail;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public void setBusinessLink(String businessLink) {
        this.businessLink = businessLink;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }
}

/*
 * Describes one payment option read from JSON (id, text and description). It also carries a
 * selection flag that the JSON keys do not cover.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentModes {

    @SerializedName("modeDesc")
    @Expose
    private String modeDesc;
    @SerializedName("modeText")
    @Expose
    private String modeText;
    @SerializedName("paymentModeId")
    @Expose
    private String paymentModeId;
    private boolean setPaymentSelected;

    public boolean getIsPaymentSelected() {
        return setPaymentSelected;
    }

    public String getModeDesc() {
        return modeDesc;
    }

    public String getModeText() {
        return modeText;
    }

    public String getPaymentModeId() {
        return paymentModeId;
    }

    public void setModeDesc(String modeDesc) {
        this.modeDesc = modeDesc;
    }

    public void setModeText(String modeText) {
        this.modeText = modeText;
    }

    public void setPaymentModeId(String paymentModeId) {
        this.paymentModeId = paymentModeId;
    }


    public void setPaymentSelected(boolean setPaymentSelected) {
        this.setPaymentSelected = setPaymentSelected;
    }
}

/*
 * Gson target carrying an invoiceId read from the "invoiceId" key. getInvoiceId returns it as
 * decoded, or null when the key is absent.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NullValueProvider {
    @SerializedName("invoiceId")
    @Expose
    private String invoiceId;

    public String getValue() {
        throw null;
    }

    public String getInvoiceId() {
        return invoiceId;
    }
}

/*
 * Gson target holding only the invoiceUrl string from a reply; the field is null when the key is
 * absent.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceInfo {

    @SerializedName("invoiceUrl")
    @Expose
    private String invoiceUrl;

    public String getInvoiceUrl() {
        return invoiceUrl;
    }
}

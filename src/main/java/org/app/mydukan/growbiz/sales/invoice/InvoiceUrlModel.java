/*
 * Gson model that holds the invoiceUrl string read from JSON; the empty constructor lets Gson
 * create the object and fill the field by reflection.
 */
package org.app.mydukan.growbiz.sales.invoice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceUrlModel {

    @Expose
    @SerializedName("invoiceUrl")
    private String invoiceUrl;

    public InvoiceUrlModel() {
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }
}

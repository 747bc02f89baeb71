/*
 * Request body for creating an invoice, grouping a buyer, a retailer and the line items, which
 * Gson writes under the keys buyer, retailer and items.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceRequestModel {

    @SerializedName("buyer")
    @Expose
    private InvoiceBuyerModel invoiceBuyer;

    /**
     * The Java names differ from the JSON keys, so the annotations must stay if fields are
     * renamed; a default Gson leaves a null list out of the JSON.
     */
    @SerializedName("items")
    @Expose
    private List<InvoiceItemsModel> invoiceItemsList;

    @SerializedName("retailer")
    @Expose
    private InvoiceRetailerModel invoiceRetailer;

    public InvoiceBuyerModel getInvoiceBuyer() {
        return invoiceBuyer;
    }

    public void setInvoiceBuyer(InvoiceBuyerModel invoiceBuyer) {
        this.invoiceBuyer = invoiceBuyer;
    }

    public List<InvoiceItemsModel> getInvoiceItemsList() {
        return invoiceItemsList;
    }

    public void setInvoiceItemsList(List<InvoiceItemsModel> invoiceItemsList) {
        this.invoiceItemsList = invoiceItemsList;
    }

    public InvoiceRetailerModel getInvoiceRetailer() {
        return invoiceRetailer;
    }

    public void setInvoiceRetailer(InvoiceRetailerModel invoiceRetailer) {
        this.invoiceRetailer = invoiceRetailer;
    }
}

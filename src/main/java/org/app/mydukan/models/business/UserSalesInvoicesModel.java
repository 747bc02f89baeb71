/*
 * Wraps one page of sale invoices: Gson fills the list from the JSON key invoices and the page
 * count from totalPages.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSalesInvoicesModel {
    /**
     * Null when the reply has no invoices key, because no default list is assigned.
     */
    @SerializedName("invoices")
    @Expose
    private List<SaleInvoiceModel> saleInvoiceModelList;

    /**
     * Public and also reachable through a getter and setter; it is 0 when the key is absent.
     */
    @SerializedName("totalPages")
    @Expose
    public int totalPages;

    public List<SaleInvoiceModel> getSaleInvoiceModelList() {
        return saleInvoiceModelList;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setSaleInvoiceModelList(List<SaleInvoiceModel> saleInvoiceModelList) {
        this.saleInvoiceModelList = saleInvoiceModelList;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}

/*
 * Wraps a server response around an IMEI history payload: summary stock totals, two price-drop
 * lists, a status and message, and a generic data field mapped from the imeiHistory key. The type
 * argument T decides what Gson builds for data, so callers parse with a TypeToken carrying the
 * concrete type; with a raw class, Gson falls back to its own maps and lists for that field. All
 * accessors just read and write fields.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImeisHistoryResponse<T> {

    /**
     * Starts null, and Gson replaces it only if the key is present, so an absent list stays null
     * rather than empty.
     */
    @SerializedName("allPriceDrops")
    @Expose
    private List<PriceDrops> allPriceDrops = null;

    public List<PriceDrops> getAllPriceDrops() {
        return allPriceDrops;
    }

    public void setAllPriceDrops(List<PriceDrops> allPriceDrops) {
        this.allPriceDrops = allPriceDrops;
    }

    @SerializedName("retailerPriceDrops")
    @Expose
    private List<PriceDrops> retailerPriceDrops = null;

    public List<PriceDrops> getRetailerPriceDrops() {
        return retailerPriceDrops;
    }

    public void setRetailerPriceDrops(List<PriceDrops> retailerPriceDrops) {
        this.retailerPriceDrops = retailerPriceDrops;
    }

    /**
     * Totals are boxed Double, so a missing key leaves null, and unboxing that into a double
     * throws NullPointerException.
     */
    @SerializedName("totalStocksPriceDop")
    @Expose
    private Double totalStocksPriceDop;
    @SerializedName("stocksMoreThanOneMonthInQty")
    @Expose
    private Double stocksMoreThanOneMonthInQty;
    /**
     * total is a String while the neighbouring totals are numbers.
     */
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("totalStocksPriceMrp")
    @Expose
    private Double totalStocksPriceMrp;
    @SerializedName("totalStocksQty")
    @Expose
    private Double totalStocksQty;
    /**
     * status arrives as text here, unlike the int status in InvoicePaymentsModesResponse.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("imeiHistory")
    private T data = null;

    public Double getTotalStocksPriceDop() {
        return totalStocksPriceDop;
    }

    public void setTotalStocksPriceDop(Double totalStocksPriceDop) {
        this.totalStocksPriceDop = totalStocksPriceDop;
    }

    public Double getStocksMoreThanOneMonthInQty() {
        return stocksMoreThanOneMonthInQty;
    }

    public void setStocksMoreThanOneMonthInQty(Double stocksMoreThanOneMonthInQty) {
        this.stocksMoreThanOneMonthInQty = stocksMoreThanOneMonthInQty;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public Double getTotalStocksPriceMrp() {
        return totalStocksPriceMrp;
    }

    public void setTotalStocksPriceMrp(Double totalStocksPriceMrp) {
        this.totalStocksPriceMrp = totalStocksPriceMrp;
    }

    public Double getTotalStocksQty() {
        return totalStocksQty;
    }

    public void setTotalStocksQty(Double totalStocksQty) {
        this.totalStocksQty = totalStocksQty;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

}

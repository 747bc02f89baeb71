/*
 * Wraps a stock reply holding a status and a message, a generic payload, lists of all and of
 * retailer-specific price drops, and totals of stock quantity and price. Its fields and keys match
 * StocksHistoryResponse except for the payload's main key, so a change to the shared fields in one
 * class has to be made in the other by hand.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The caller chooses T and must pass Gson the full parameterized type, so that data is built as
 * that type rather than as generic maps and lists.
 */
public class StocksResponse<T> {

    /**
     * Filled from stocksByMonth or from one of the alternate keys brands, series or
     * priceDropsByMonth; when the JSON has more than one of them, the last key read sets the
     * value. Serialization always uses stocksByMonth.
     */
    @SerializedName(value = "stocksByMonth", alternate = {"brands", "series", "priceDropsByMonth"})
    private T data = null;

    @SerializedName("allPriceDrops")
    @Expose
    private List<PriceDrops> allPriceDrops;

    @SerializedName("retailerPriceDrops")
    @Expose
    private List<PriceDrops> retailerPriceDrops;

    /**
     * This quantity and the other numeric totals below are boxed, so a missing key leaves null
     * rather than 0.
     */
    @SerializedName("stocksMoreThanOneMonthInQty")
    @Expose
    private Double stocksMoreThanOneMonthInQty;

    @SerializedName("totalStocksPriceDop")
    @Expose
    private Double totalStocksPriceDop;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("totalStocksPriceMrp")
    @Expose
    private Double totalStocksPriceMrp;

    /**
     * Kept as a String, so the caller has to parse it before any numeric use.
     */
    @SerializedName("total")
    @Expose
    private String total;

    @SerializedName("totalStocksQty")
    @Expose
    private Double totalStocksQty;


    public List<PriceDrops> getAllPriceDrops() {
        return allPriceDrops;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public List<PriceDrops> getRetailerPriceDrops() {
        return retailerPriceDrops;
    }

    public String getStatus() {
        return status;
    }

    public Double getStocksMoreThanOneMonthInQty() {
        return stocksMoreThanOneMonthInQty;
    }

    public String getTotal() {
        return total;
    }

    public Double getTotalStocksPriceDop() {
        return totalStocksPriceDop;
    }

    public Double getTotalStocksPriceMrp() {
        return totalStocksPriceMrp;
    }

    public Double getTotalStocksQty() {
        return totalStocksQty;
    }

    public void setAllPriceDrops(List<PriceDrops> allPriceDrops) {
        this.allPriceDrops = allPriceDrops;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRetailerPriceDrops(List<PriceDrops> retailerPriceDrops) {
        this.retailerPriceDrops = retailerPriceDrops;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStocksMoreThanOneMonthInQty(Double stocksMoreThanOneMonthInQty) {
        this.stocksMoreThanOneMonthInQty = stocksMoreThanOneMonthInQty;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalStocksPriceDop(Double totalStocksPriceDop) {
        this.totalStocksPriceDop = totalStocksPriceDop;
    }

    public void setTotalStocksPriceMrp(Double totalStocksPriceMrp) {
        this.totalStocksPriceMrp = totalStocksPriceMrp;
    }

    public void setTotalStocksQty(Double totalStocksQty) {
        this.totalStocksQty = totalStocksQty;
    }
}

/*
 * Wraps a stock-history reply: a status and a message, a generic data payload, lists of all and of
 * retailer-specific price drops, and stock totals in quantity and price. The caller fixes the
 * payload type T, so one class serves replies whose main content arrives under different keys.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Because of type erasure, Gson can fill data as type T only when it is given the full
 * parameterized type, for example through a TypeToken; with the raw class it falls back to generic
 * maps and lists.
 */
public class StocksHistoryResponse<T> {

    /**
     * Gson reads data from whichever of imeiHistory, brands, series or priceDropsByMonth appears,
     * and if several appear the last one read wins; on output it is always written as imeiHistory.
     */
    @SerializedName(value = "imeiHistory", alternate = {"brands", "series", "priceDropsByMonth"})
    private T data = null;

    @SerializedName("allPriceDrops")
    @Expose
    private List<PriceDrops> allPriceDrops;

    @SerializedName("retailerPriceDrops")
    @Expose
    private List<PriceDrops> retailerPriceDrops;

    /**
     * Quantities and prices are boxed Doubles, so each stays null when its key is absent rather
     * than reading as 0.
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
     * Unlike the other totals, total is held as a String and is not parsed here.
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

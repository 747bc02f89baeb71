/*
 * Carries the summary reply that Gson parses from JSON: stock and accessory totals, scheme,
 * price-drop and current-month sales blocks, and a status and message pair. The nested blocks are
 * parsed into Schemes, PriceDropHistory and CurrentMonthSales. Every field is a reference type, so
 * any key the JSON omits simply stays null.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrowbizSummaryResponse {
    /**
     * The totals are Strings, not numbers, so a caller that needs arithmetic must parse them, for
     * example Integer.parseInt(getTotalStocksQty()), and handle null or non-numeric text, which
     * would throw NumberFormatException.
     */
    @SerializedName("totalStocksQty")
    @Expose
    private String totalStocksQty;
    @SerializedName("totalAccessoriesQty")
    @Expose
    private String totalAccessoriesQty;
    @SerializedName("schemes")
    @Expose
    private Schemes schemes;
    /**
     * message and status are plain strings; this class sets no rule on their values, so callers
     * decide what a success status looks like.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("priceDrop")
    @Expose
    private PriceDropHistory priceDrop;
    @SerializedName("currentMonthSales")
    @Expose
    private CurrentMonthSales currentMonthSales;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * 
     * @return
     *     The totalStocksQty
     */
    public String getTotalStocksQty() {
        return totalStocksQty;
    }

    /**
     * 
     * @param totalStocksQty
     *     The totalStocksQty
     */
    public void setTotalStocksQty(String totalStocksQty) {
        this.totalStocksQty = totalStocksQty;
    }

    /**
     * 
     * @return
     *     The totalAccessoriesQty
     */
    public String getTotalAccessoriesQty() {
        return totalAccessoriesQty;
    }

    /**
     * 
     * @param totalAccessoriesQty
     *     The totalAccessoriesQty
     */
    public void setTotalAccessoriesQty(String totalAccessoriesQty) {
        this.totalAccessoriesQty = totalAccessoriesQty;
    }

    /**
     * 
     * @return
     *     The schemes
     */
    public Schemes getSchemes() {
        return schemes;
    }

    /**
     * 
     * @param schemes
     *     The schemes
     */
    public void setSchemes(Schemes schemes) {
        this.schemes = schemes;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The priceDrop
     */
    public PriceDropHistory getPriceDrop() {
        return priceDrop;
    }

    /**
     * 
     * @param priceDrop
     *     The priceDrop
     */
    public void setPriceDrop(PriceDropHistory priceDrop) {
        this.priceDrop = priceDrop;
    }

    /**
     * 
     * @return
     *     The currentMonthSales
     */
    public CurrentMonthSales getCurrentMonthSales() {
        return currentMonthSales;
    }

    /**
     * 
     * @param currentMonthSales
     *     The currentMonthSales
     */
    public void setCurrentMonthSales(CurrentMonthSales currentMonthSales) {
        this.currentMonthSales = currentMonthSales;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString()
    {
        // Uses a ClassPojo prefix instead of the class name and prints strings without quotes, so
        // a null field and the literal text null look the same.
        return "ClassPojo [totalStocksQty = "+totalStocksQty+", totalAccessoriesQty = "+totalAccessoriesQty+", schemes = "+schemes+", message = "+message+", priceDrop = "+priceDrop+", currentMonthSales = "+currentMonthSales+", status = "+status+"]";
    }
}

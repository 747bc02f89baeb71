/*
 * Holds a brand's stock and movement counts for the dashboard: new stock, old stock, sell-in and
 * sell-out, each read by Gson from the matching JSON key.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardStock {

    /**
     * All four counts are boxed Integers, so any of them can be null when its key is missing; the
     * JSON keys use a lower-case "in" and "out", as in sellinCount.
     */
    @SerializedName("newStock")
    @Expose
    private Integer newStock;
    @SerializedName("oldStock")
    @Expose
    private Integer oldStock;
    @SerializedName("sellinCount")
    @Expose
    private Integer sellinCount;
    @SerializedName("selloutCount")
    @Expose
    private Integer selloutCount;

    public Integer getNewStock() {
        return newStock;
    }

    public Integer getOldStock() {
        return oldStock;
    }

    public Integer getSellinCount() {
        return sellinCount;
    }

    public Integer getSelloutCount() {
        return selloutCount;
    }

    public void setNewStock(Integer newStock) {
        this.newStock = newStock;
    }

    public void setOldStock(Integer oldStock) {
        this.oldStock = oldStock;
    }

    public void setSellinCount(Integer sellinCount) {
        this.sellinCount = sellinCount;
    }

    public void setSelloutCount(Integer selloutCount) {
        this.selloutCount = selloutCount;
    }
}

/*
 * Holds a month label and a month id for a price-list listing. Gson maps them from the keys month
 * and monthId, and the class is Serializable so it can be passed whole.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MonthwisePriceListModel implements Serializable {
    /**
     * The field name differs from its JSON key. Renaming the field leaves the key "month"
     * unchanged, while changing the annotation value changes the key.
     */
    @SerializedName("month")
    @Expose
    String pricelistMonth;
    @SerializedName("monthId")
    @Expose
    String monthId;

    public MonthwisePriceListModel(String pricelistMonth, String monthId) {
        this.pricelistMonth = pricelistMonth;
        this.monthId = monthId;
    }

    public String getMonthId() {
        return monthId;
    }

    public String getPricelistMonth() {
        return pricelistMonth;
    }

    public void setMonthId(String monthId) {
        this.monthId = monthId;
    }

    public void setPricelistMonth(String pricelistMonth) {
        this.pricelistMonth = pricelistMonth;
    }
}

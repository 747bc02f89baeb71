/*
 * Holds a month label and a month id for a price-drop listing. Gson maps them from the keys month
 * and monthId, and the class is Serializable so it can be passed whole.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MonthwisePriceDropModel implements Serializable {
    /**
     * The field name differs from its JSON key. Renaming the field leaves the key "month"
     * unchanged, while changing the annotation value changes the key.
     */
    @SerializedName("month")
    @Expose
    String pricedropMonth;
    @SerializedName("monthId")
    @Expose
    String monthId;

    public MonthwisePriceDropModel(String pricedropMonth, String monthId) {
        this.pricedropMonth = pricedropMonth;
        this.monthId = monthId;
    }

    public String getMonthId() {
        return monthId;
    }

    public String getPricedropMonth() {
        return pricedropMonth;
    }

    public void setMonthId(String monthId) {
        this.monthId = monthId;
    }

    public void setPricedropMonth(String pricedropMonth) {
        this.pricedropMonth = pricedropMonth;
    }
}

/*
 * Holds one month entry of a scheme listing, read by Gson from the JSON keys "month" and
 * "monthId", and Serializable so it can go through Java serialization.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MonthwiseSchemeModel implements Serializable
{
    @SerializedName("month")
    @Expose
    String schemeMonth;
    @SerializedName("monthId")
    @Expose
    String monthId;

    /**
     * This is the only declared constructor, and it stores both values as given, including null.
     */
    public MonthwiseSchemeModel(String schemeMonth, String monthId) {
        this.schemeMonth = schemeMonth;
        this.monthId = monthId;
    }

    public String getMonthId() {
        return monthId;
    }

    public String getSchemeMonth() {
        return schemeMonth;
    }

    public void setMonthId(String monthId) {
        this.monthId = monthId;
    }

    public void setSchemeMonth(String schemeMonth) {
        this.schemeMonth = schemeMonth;
    }
}

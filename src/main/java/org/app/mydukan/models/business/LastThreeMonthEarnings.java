/*
 * Gson-mapped pair of an earnings amount and its year-month label, both kept as strings.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastThreeMonthEarnings {

    @SerializedName("earnings")

    @Expose

    private String earnings;

    @SerializedName("yearMonth")

    @Expose

    private String yearMonth;

    public String getEarnings() {
        return earnings;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setEarnings(String earnings) {
        this.earnings = earnings;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    /**
     * The debug text labels the object ClassPojo rather than the class name and prints both
     * fields.
     */
    @Override
    public String toString() {
        return "ClassPojo [earnings = " + earnings + ", yearMonth = " + yearMonth + "]";
    }
}

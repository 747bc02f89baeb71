/*
 * Holds a month title and its list of DaySummary items; SummaryMonthAdapter reads both to draw one
 * month with its grid of days.
 */
package org.app.mydukan.growbiz.subuser;

import java.util.List;

class MonthSummary {

    private String title;

    private List<DaySummary> days;

    public MonthSummary(String title, List<DaySummary> days) {
        this.title = title;
        this.days = days;
    }

    public List<DaySummary> getDays() {
        return days;
    }

    public String getTitle() {
        return title;
    }
}

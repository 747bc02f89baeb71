/*
 * Wraps the list of Dp pairs with a filter string and a visible flag, as one of the four blocks in
 * ProductPricing.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;
import java.util.List;

public class DpPricing implements Serializable {

    private List<Dp> dp = null;
    private String dpFilter;
    /**
     * Boxed, so it is null until set, and unboxing that null in a condition throws.
     */
    private Boolean visible;

    public List<Dp> getDp() {
        return dp;
    }

    public String getDpFilter() {
        return dpFilter;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setDp(List<Dp> dp) {
        this.dp = dp;
    }

    public void setDpFilter(String dpFilter) {
        this.dpFilter = dpFilter;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

}

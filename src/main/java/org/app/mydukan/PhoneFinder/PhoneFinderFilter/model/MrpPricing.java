/*
 * Wraps the list of Mrp pairs with a filter string and a visible flag, as one of the four blocks
 * in ProductPricing.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;
import java.util.List;

public class MrpPricing implements Serializable {

    private List<Mrp> mrp = null;
    private String mrpFilter;
    /**
     * Boxed, so it is null until set, and unboxing that null in a condition throws.
     */
    private Boolean visible;

    public List<Mrp> getMrp() {
        return mrp;
    }

    public String getMrpFilter() {
        return mrpFilter;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setMrp(List<Mrp> mrp) {
        this.mrp = mrp;
    }

    public void setMrpFilter(String mrpFilter) {
        this.mrpFilter = mrpFilter;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

}

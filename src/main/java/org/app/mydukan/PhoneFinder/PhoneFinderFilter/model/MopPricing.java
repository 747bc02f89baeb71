/*
 * Wraps the list of Mop pairs with a filter string and a visible flag, as one of the four blocks
 * in ProductPricing.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;
import java.util.List;

public class MopPricing implements Serializable {

    private List<Mop> mop = null;
    private String mopFilter;
    /**
     * Boxed, so it is null until set, and unboxing that null in a condition throws.
     */
    private Boolean visible;

    public List<Mop> getMop() {
        return mop;
    }

    public String getMopFilter() {
        return mopFilter;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setMop(List<Mop> mop) {
        this.mop = mop;
    }

    public void setMopFilter(String mopFilter) {
        this.mopFilter = mopFilter;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

}

/*
 * Wraps a list of Nlc entries with a filter string and a visible flag, as one of the four blocks
 * in ProductPricing. Unlike Dp, Mop and Mrp, the Nlc type comes from the listing model package.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;
import java.util.List;

import org.app.mydukan.PhoneFinder.PhoneFinderListing.Model.Nlc;

public class NlcPricing implements Serializable{

    private List<Nlc> nlc = null;
    private String nlcFilter;
    /**
     * Boxed, so it is null until set, and unboxing that null in a condition throws.
     */
    private Boolean visible;

    public List<Nlc> getNlc() {
        return nlc;
    }

    public String getNlcFilter() {
        return nlcFilter;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setNlc(List<Nlc> nlc) {
        this.nlc = nlc;
    }

    public void setNlcFilter(String nlcFilter) {
        this.nlcFilter = nlcFilter;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

}

/*
 * Groups the four pricing blocks, DP, MOP, MRP and NLC, each holding its own list of value pairs,
 * a filter string and a visible flag. Any block is null until set, and reading through an unset
 * one throws a NullPointerException.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class ProductPricing implements Serializable {

    private DpPricing dpPricing;
    private MopPricing mopPricing;
    private MrpPricing mrpPricing;
    private NlcPricing nlcPricing;

    public DpPricing getDpPricing() {
        return dpPricing;
    }

    public MopPricing getMopPricing() {
        return mopPricing;
    }

    public MrpPricing getMrpPricing() {
        return mrpPricing;
    }

    public NlcPricing getNlcPricing() {
        return nlcPricing;
    }

    public void setDpPricing(DpPricing dpPricing) {
        this.dpPricing = dpPricing;
    }

    public void setMopPricing(MopPricing mopPricing) {
        this.mopPricing = mopPricing;
    }

    public void setMrpPricing(MrpPricing mrpPricing) {
        this.mrpPricing = mrpPricing;
    }

    public void setNlcPricing(NlcPricing nlcPricing) {
        this.nlcPricing = nlcPricing;
    }

}

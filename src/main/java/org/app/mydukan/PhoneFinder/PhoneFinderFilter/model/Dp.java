/*
 * Stores a high and a low DP value as plain strings, with no parsing or checking; DpPricing keeps
 * a list of these.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class Dp implements Serializable {

    private String highDp;
    private String lowDp;

    public String getHighDp() {
        return highDp;
    }

    public String getLowDp() {
        return lowDp;
    }

    public void setHighDp(String highDp) {
        this.highDp = highDp;
    }

    public void setLowDp(String lowDp) {
        this.lowDp = lowDp;
    }

}
